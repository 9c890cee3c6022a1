package com.mivelor.apkextractor.util;

import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Utils {

	/**
	 * Makes the button a round floating action button: clipped to an oval and raised, where the
	 * platform has outlines and elevation.
	 */
	public static void configureFab(View fab) {
		// Outlines and elevation exist only from Lollipop on. Older platforms keep the plain
		// button.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			fab.setOutlineProvider(new ViewOutlineProvider() {
				@Override
				public void getOutline(View view, Outline outline) {
					// The oval fills the view's current bounds, so a square view is clipped to a
					// circle.
					outline.setOval(0, 0, view.getWidth(), view.getHeight());
				}
			});
			fab.setClipToOutline(true);
			// 6dp converted to pixels. At density 2.0 the elevation is 12 px.
			fab.setElevation(6 * fab.getResources().getDisplayMetrics().density);
		}
	}

	/**
	 * Copies the APK at sourceDir to fileName in the APK_Extractor folder of external storage.
	 */
	public static void extractAPK(String sourceDir, String fileName) throws IOException {
		File folder = new File(Environment.getExternalStorageDirectory() + "/APK_Extractor");
		// mkdirs also creates missing parent folders. If it fails, the error surfaces when the
		// output stream below is opened.
		if (!folder.exists()) {
			folder.mkdirs();
		}
		// Both streams close even if the copy throws. An existing file with the same name is
		// overwritten.
		try (InputStream in = new FileInputStream(sourceDir);
			 OutputStream out = new FileOutputStream(new File(folder, fileName))) {
			byte[] buffer = new byte[8192];
			int read;
			while ((read = in.read(buffer)) > 0) {
				out.write(buffer, 0, read);
			}
		}
	}

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}
}
