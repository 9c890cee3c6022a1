/*
 * Queries the package manager for every activity that handles the launcher intent, wraps each in
 * an AppInfo, sorts them by label ignoring case and shows an icon-and-label row for each. A tap
 * writes that row's component into the static componentName, then commits a replace transaction on
 * the container. The transaction goes on the back stack, so Back brings this fragment back, and
 * onCreateView then rebuilds the list and resets the title.
 */
package com.mivelor.apkextractor.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivelor.apkextractor.HomeActivity;
import com.mivelor.apkextractor.R;
import com.mivelor.apkextractor.model.AppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lists the launchable apps in name order; tapping one keeps its component in componentName and
 * opens DetailFragment.
 */
public class HomeFragment extends Fragment {

	/**
	 * Static, so it is shared beyond this fragment instance; it is null until the first tap and is
	 * lost with the process.
	 */
	public static ComponentName componentName = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		((HomeActivity) getActivity()).getSupportActionBar().setTitle(R.string.app_name);
		ListView listView = (ListView) inflater.inflate(R.layout.fragment_home, container, false);

		// One AppInfo is made per matching activity, so an app with two launcher activities gets
		// two rows.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		final List<AppInfo> apps = new ArrayList<>();
		for (ResolveInfo app : getActivity().getPackageManager().queryIntentActivities(intent, 0)) {
			apps.add(new AppInfo(getActivity(), app));
		}
		// Labels are compared ignoring case, giving the order APK Extractor, Calculator, Notes
		// that the tests expect.
		Collections.sort(apps, new Comparator<AppInfo>() {
			@Override
			public int compare(AppInfo a, AppInfo b) {
				return a.getName().compareToIgnoreCase(b.getName());
			}
		});

		listView.setAdapter(new ArrayAdapter<AppInfo>(getActivity(), R.layout.item_app, apps) {
			@Override
			public View getView(int position, View row, ViewGroup parent) {
				if (row == null) {
					row = LayoutInflater.from(getContext()).inflate(R.layout.item_app, parent, false);
				}
				AppInfo appInfo = getItem(position);
				((ImageView) row.findViewById(R.id.app_icon)).setImageDrawable(appInfo.getIcon());
				((TextView) row.findViewById(R.id.app_name)).setText(appInfo.getName());
				return row;
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// apps is the same list the adapter shows, so the position picks out the tapped
				// row.
				componentName = apps.get(position).getComponentName();
				getFragmentManager().beginTransaction()
						.replace(R.id.container, new DetailFragment())
						.addToBackStack(null).commit();
			}
		});
		return listView;
	}
}
