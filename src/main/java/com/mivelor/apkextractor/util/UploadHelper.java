/*
 * Keeps one shared helper that copies the chosen app's APK in the background while a progress
 * dialog shows, then reports the result in a toast. getInstance creates the helper on its first
 * call. On later calls it replaces the helper's activity and app when an activity is given. upload
 * starts a new task each time, and destroy clears the activity so that a task finishing later
 * skips its toast.
 */
package com.mivelor.apkextractor.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;

import com.mivelor.apkextractor.R;
import com.mivelor.apkextractor.model.AppInfo;

import java.io.IOException;

public class UploadHelper {

	private static UploadHelper instance = null;

	AppInfo appInfo;
	private AppCompatActivity act;

	private UploadHelper(AppCompatActivity act, AppInfo appInfo) {
		this.act = act;
		this.appInfo = appInfo;
	}

	public static UploadHelper getInstance(AppCompatActivity act, AppInfo appInfo) {
		if (instance == null) {
			instance = new UploadHelper(act, appInfo);
		} else if (act != null) {
			instance.act = act;
			instance.appInfo= appInfo;
		}

		return instance;
	}

	public void destroy() {
		act=null;
	}

	public UploadComponentInfoTask upload() {
		UploadComponentInfoTask ucit = new UploadComponentInfoTask();
		ucit.execute();
		return ucit;
	}

	public class UploadComponentInfoTask extends AsyncTask<Void, Integer, String> {
		ProgressDialog mProgressDialog;
		// The app chosen when this task was made, kept even if a later click replaces the shared one.
		AppInfo appInfo = UploadHelper.this.appInfo;

		public void showProgress(Activity activity) {
			mProgressDialog = new ProgressDialog(activity);
			mProgressDialog.setTitle(R.string.extract_app);
			mProgressDialog.setMessage(activity.getString(R.string.please_wait));
			mProgressDialog.show();
		}

		@Override
		protected void onPreExecute() {
			// onPreExecute runs on the main thread before doInBackground, so the dialog is up
			// before the copy starts.
			showProgress(act);
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(Void... voids) {
			try {
				// The output name joins the app name and version, for example name Foo and version
				// 1.2 give Foo_1.2.apk.
				Utils.extractAPK(appInfo.getPackageInfo().applicationInfo.sourceDir, appInfo.getName() + "_" + appInfo.getVersionName() + ".apk");
			} catch (IOException e) {
				e.printStackTrace();
				// Only an IOException becomes an error message; the null below means success to
				// onPostExecute.
				return "APK extraction failed: " + e.getMessage();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String error) {
			if (mProgressDialog != null) {
				mProgressDialog.dismiss();
			}
            // error is null when the copy succeeded; act is null once the activity is destroyed.
            if (act != null) {
                Utils.showToast(act, error != null ? error : "APK extracted successfully to path: " + Environment.getExternalStorageDirectory() + "/APK_Extractor");
            }
			super.onPostExecute(error);
		}
	}
}
