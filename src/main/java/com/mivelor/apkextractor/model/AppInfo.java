/*
 * Pairs a ResolveInfo with the PackageManager. Label, icon and component come from the resolve
 * info on each call, while version, install times and flags come from a PackageInfo fetched once
 * in the constructor.
 */
package com.mivelor.apkextractor.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/**
 * One launchable app, read from the package manager.
 */
public class AppInfo {

	private final PackageManager packageManager;
	private final ResolveInfo resolveInfo;
	/**
	 * Stays null when the constructor's lookup finds no package.
	 */
	private PackageInfo packageInfo = null;

	public AppInfo(Context context, ResolveInfo resolveInfo) {
		this.packageManager = context.getPackageManager();
		this.resolveInfo = resolveInfo;
		try {
			packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public String getName() {
		// Loaded anew on every call, including each comparison made while sorting.
		return resolveInfo.loadLabel(packageManager).toString();
	}

	public Drawable getIcon() {
		return resolveInfo.loadIcon(packageManager);
	}

	public String getPackageName() {
		return resolveInfo.activityInfo.packageName;
	}

	public String getVersionName() {
		return packageInfo.versionName;
	}

	public long getFirstInstallTime() {
		return packageInfo.firstInstallTime;
	}

	public long getLastUpdateTime() {
		return packageInfo.lastUpdateTime;
	}

	public ComponentName getComponentName() {
		// For example, com.example.notes and com.example.notes.MainActivity.
		return new ComponentName(getPackageName(), resolveInfo.activityInfo.name);
	}

	public PackageInfo getPackageInfo() {
		return packageInfo;
	}

	public int getFlag() {
		return packageInfo.applicationInfo.flags;
	}
}
