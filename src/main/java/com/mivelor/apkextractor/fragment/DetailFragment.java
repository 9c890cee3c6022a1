/*
 * Shows details of one installed app and offers three actions on it: extract its APK, share it, or
 * uninstall it. The app comes from the ComponentName held in HomeFragment, or from the saved state
 * when that is null. onViewCreated resolves it through the package manager into appInfo, which
 * every button handler reads. onSaveInstanceState writes the ComponentName back, so a recreated
 * fragment rebuilds the same appInfo. Extraction is handed to the shared UploadHelper, which runs
 * the copy off the main thread.
 */
package com.mivelor.apkextractor.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivelor.apkextractor.HomeActivity;
import com.mivelor.apkextractor.R;
import com.mivelor.apkextractor.model.AppInfo;
import com.mivelor.apkextractor.util.UploadHelper;
import com.mivelor.apkextractor.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class DetailFragment extends Fragment {

	/**
	 * Set only in onViewCreated; the click handlers dereference it, so they rely on a component
	 * having been found there.
	 */
	private AppInfo appInfo = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_detail, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Each button gets the same set-up: its icon, the shared floating-button styling from
		// Utils, then its listener field. The listener fields are created with the fragment, so
		// they exist before this runs.
		ImageButton btnExtract = view.findViewById(R.id.btnExtract);

        btnExtract.setImageDrawable(getResources().getDrawable(R.drawable.ic_download));
        Utils.configureFab(btnExtract);
        btnExtract.setOnClickListener(btnExtractListener);
        ImageButton btnShare = view.findViewById(R.id.btnShare);
        btnShare.setImageDrawable(getResources().getDrawable(R.drawable.ic_share));
        Utils.configureFab(btnShare);
        btnShare.setOnClickListener(btnShareListener);

        ImageButton btnUninstall = view.findViewById(R.id.btnUninstall);
        btnUninstall.setImageDrawable(getResources().getDrawable(R.drawable.ic_delete));
        Utils.configureFab(btnUninstall);
        btnUninstall.setOnClickListener(btnUninstallListener);

		// When no component was chosen (as in a new process), the one saved with this screen is used;
		// with neither, appInfo stays null so none of the detail fields are filled in.
		ComponentName componentName = HomeFragment.componentName;
		if (componentName == null && savedInstanceState != null) {
			componentName = savedInstanceState.getParcelable("appInfo");
		}
		if (componentName != null) {
			Intent intent = new Intent();
			intent.setComponent(componentName);
			// Flags 0 with an explicit component resolves that exact activity; the result is
			// passed with the activity to build appInfo.
			ResolveInfo app = getActivity().getPackageManager().resolveActivity(intent, 0);
			appInfo = new AppInfo(getActivity(), app);
		}
		// Install and update times are epoch milliseconds wrapped in Date and shown in Date's
		// default text form.
		if (appInfo != null) {
            ((HomeActivity) getActivity()).getSupportActionBar().setTitle(appInfo.getName());
			((ImageView) view.findViewById(R.id.app_icon)).setImageDrawable(appInfo.getIcon());
			((TextView) view.findViewById(R.id.app_name)).setText(appInfo.getName());
			((TextView) view.findViewById(R.id.package_name)).setText(appInfo.getPackageName());
			((TextView) view.findViewById(R.id.version)).setText("Version - " + appInfo.getVersionName());
			((TextView) view.findViewById(R.id.first_installed)).setText("Installed Date - " + new Date(appInfo.getFirstInstallTime()));
			((TextView) view.findViewById(R.id.last_updated)).setText("Last updated - " + new Date(appInfo.getLastUpdateTime()));
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Only the ComponentName is saved, under the key "appInfo", and only when an app is shown.
		if (appInfo != null) {
			outState.putParcelable("appInfo", appInfo.getComponentName());
		}
		super.onSaveInstanceState(outState);
	}

	private void uninstallApp() {
		Intent intent = new Intent(Intent.ACTION_DELETE);
		// The package: scheme URI tells ACTION_DELETE which app to remove, for example package:
		// followed by the shown package name.
		intent.setData(Uri.parse("package:" + appInfo.getPackageName()));
		startActivity(intent);
	}

	View.OnClickListener btnExtractListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			// getInstance puts this activity and app into the single shared helper before upload
			// starts a new background task.
			UploadHelper.getInstance((HomeActivity) getActivity(), appInfo).upload();
		}
	};

	View.OnClickListener btnShareListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {

			// sourceDir is the path of the installed base APK; that file itself is offered, not an
			// extracted copy.
			File file = new File(appInfo.getPackageInfo().applicationInfo.sourceDir);

            try {
                ArrayList<Uri> uris = new ArrayList<>();
                // A one-item list goes under EXTRA_STREAM with ACTION_SEND_MULTIPLE, and the
                // chooser has no title. Any exception while building or starting it is printed and
                // otherwise ignored.
                Intent sendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                sendIntent.setType("application/*");
                uris.add(Uri.fromFile(file));
                sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                startActivity(Intent.createChooser(sendIntent, null));
            } catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

    View.OnClickListener btnUninstallListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            // startActivity only launches the delete request, so going back below happens at once,
            // without waiting for the user's answer.
            uninstallApp();
			// System apps cannot be removed, so stay on the detail screen for them
			if ((appInfo.getFlag() & ApplicationInfo.FLAG_SYSTEM) == 0) {
                getActivity().onBackPressed();
            }
        }
    };
}
