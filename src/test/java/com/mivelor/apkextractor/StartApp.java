/*
 * Supplies installApp, which registers a fake app with Robolectric's package manager and writes a
 * small APK file for it. HomeActivityTest uses installApp as well. The start test launches
 * HomeActivity, prints the label of each list row laid out and draws the window into a PNG. Native
 * graphics mode makes that drawing produce real pixels.
 */
package com.mivelor.apkextractor;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here: installs two sample apps, opens HomeActivity,
 * prints the names the list shows and saves the screen to target/home.png.
 * Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	/** Installs an app with one launcher activity and an APK file of its own; returns that file. */
	static File installApp(String label, String packageName, String version, int flags) throws Exception {
		// One file per package in the app's cache directory, so installing the same package again
		// overwrites it.
		File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), packageName + ".apk");
		try (FileOutputStream out = new FileOutputStream(apk)) {
			// The contents differ per label, so byte comparisons can tell the APKs apart.
			out.write(("APK of " + label).getBytes());
		}
		ApplicationInfo applicationInfo = new ApplicationInfo();
		applicationInfo.packageName = packageName;
		// This is the path that share and extraction read, as the tests check.
		applicationInfo.sourceDir = apk.getPath();
		applicationInfo.nonLocalizedLabel = label;
		applicationInfo.flags = flags;
		PackageInfo packageInfo = new PackageInfo();
		packageInfo.packageName = packageName;
		packageInfo.versionName = version;
		// Fixed times keep the detail screen's dates the same on every run.
		packageInfo.firstInstallTime = 1500000000000L;
		packageInfo.lastUpdateTime = 1600000000000L;
		packageInfo.applicationInfo = applicationInfo;

		ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		// Makes getPackageInfo succeed for this package.
		packageManager.installPackage(packageInfo);
		ActivityInfo activityInfo = new ActivityInfo();
		activityInfo.packageName = packageName;
		activityInfo.name = packageName + ".MainActivity";
		activityInfo.applicationInfo = applicationInfo;
		packageManager.addOrUpdateActivity(activityInfo);
		// Without this launcher filter, the MAIN/LAUNCHER query would not return the activity.
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		packageManager.addIntentFilterForActivity(new ComponentName(packageName, activityInfo.name), filter);
		return apk;
	}

	@Test
	public void start() throws Exception {
		installApp("Notes", "com.example.notes", "2.1", 0);
		installApp("Calculator", "com.example.calculator", "1.0", ApplicationInfo.FLAG_SYSTEM);
		HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

		ListView list = (ListView) activity.findViewById(R.id.app_list);
		// getChildCount counts only the rows laid out on screen.
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.app_name)).getText());
		}

		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory.
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			// PNG ignores the quality value.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved to target/home.png");
	}
}
