package com.mivelor.apkextractor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.mivelor.apkextractor.fragment.HomeFragment;
import com.mivelor.apkextractor.util.UploadHelper;

/**
 * The launcher activity: holds HomeFragment, and DetailFragment over it, in its container.
 */
public class HomeActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		// Only on a fresh start. After recreation the fragment manager restores HomeFragment and
		// any DetailFragment itself, so adding here again would put a second list in the
		// container.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new HomeFragment()).commit();
		}
	}

	@Override
	protected void onDestroy() {
		// Releases this activity from the shared helper.
		UploadHelper.getInstance(null, null).destroy();
		super.onDestroy();
	}
}
