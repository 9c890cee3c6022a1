/*
 * Drives HomeActivity under Robolectric from the list to the detail screen and its actions. setUp
 * installs Notes as a normal app and Calculator with the system flag, then brings the activity to
 * resumed so the list exists. The tap helpers idle the main looper after each click, because
 * fragment transactions and posted work only run then. The extraction tests swap the AsyncTask
 * executor for a paused one, so the progress dialog can be checked before the background work is
 * run by hand.
 */
package com.mivelor.apkextractor;

import static com.mivelor.apkextractor.StartApp.installApp;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.mivelor.apkextractor.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	private File notesApk;
	private ActivityController<HomeActivity> controller;
	private HomeActivity activity;

	@Before
	public void setUp() throws Exception {
		// Kept so tests can compare the extracted bytes with it or delete it.
		notesApk = installApp("Notes", "com.example.notes", "2.1", 0);
		installApp("Calculator", "com.example.calculator", "1.0", ApplicationInfo.FLAG_SYSTEM);
		controller = Robolectric.buildActivity(HomeActivity.class).setup();
		activity = controller.get();
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void tapRow(int position) {
		shadowOf((ListView) activity.findViewById(R.id.app_list)).performItemClick(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void tap(int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listsLaunchableAppsInNameOrder() {
		ListView list = (ListView) activity.findViewById(R.id.app_list);
		// The app under test plus the two installed in setUp.
		assertEquals(3, list.getChildCount());
		String[] names = {"APK Extractor", "Calculator", "Notes"};
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.app_name)).getText());
		}
	}

	@Test
	public void rowShowsDetailAndBackReturnsToList() {
		// Position 2 is Notes in the sorted order the previous test checks.
		tapRow(2);
		assertEquals(new ComponentName("com.example.notes", "com.example.notes.MainActivity"), HomeFragment.componentName);
		assertEquals("Notes", text(R.id.app_name));
		assertEquals("com.example.notes", text(R.id.package_name));
		// Built from the versionName 2.1 given to installApp.
		assertEquals("Version - 2.1", text(R.id.version));
		assertTrue(text(R.id.first_installed).startsWith("Installed Date - "));
		assertTrue(text(R.id.last_updated).startsWith("Last updated - "));
		assertEquals("Notes", activity.getSupportActionBar().getTitle());

		// Pops the back stack entry added by the row tap.
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(activity.findViewById(R.id.app_list));
		assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
	}

	@Test
	public void extractCopiesApkToExternalStorage() throws Exception {
		// Work sent to the AsyncTask executor stays queued until runAll.
		PausedExecutorService executor = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(executor);
		tapRow(2);
		tap(R.id.btnExtract);
		// The background work has not run yet, so the dialog must still be showing.
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());

		// Runs the queued background work; idling the looper then delivers its results to the main
		// thread, which must close the dialog.
		executor.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(progress.isShowing());
		File folder = new File(Environment.getExternalStorageDirectory(), "APK_Extractor");
		// The copy is named from the label and version: Notes plus _2.1.apk.
		assertArrayEquals(Files.readAllBytes(notesApk.toPath()),
				Files.readAllBytes(new File(folder, "Notes_2.1.apk").toPath()));
		assertEquals("APK extracted successfully to path: " + folder, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void extractOfMissingApkWritesNothingAndEnds() {
		PausedExecutorService executor = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(executor);
		// Removes the source APK, so the copy has nothing to read.
		assertTrue(notesApk.delete());
		tapRow(2);
		tap(R.id.btnExtract);
		executor.runAll();
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(new File(Environment.getExternalStorageDirectory(), "APK_Extractor/Notes_2.1.apk").exists());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("APK extraction failed"));
	}

	@Test
	public void extractEndsAfterRotation() {
		PausedExecutorService executor = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(executor);
		tapRow(2);
		tap(R.id.btnExtract);
		// Recreates the activity while the task is still queued; the copy must still be written
		// afterward.
		controller.recreate();
		executor.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(new File(Environment.getExternalStorageDirectory(), "APK_Extractor/Notes_2.1.apk").exists());
	}

	@Test
	public void detailKeepsItsAppAfterProcessRecreation() {
		tapRow(2);
		// A new process starts with no chosen component.
		HomeFragment.componentName = null;
		// The detail must come back from saved state, since the static field was cleared.
		controller.recreate();
		activity = controller.get();
		assertEquals("Notes", text(R.id.app_name));
		// A second recreation must also complete without error.
		controller.recreate();
	}

	@Test
	public void shareSendsInstalledApk() {
		tapRow(2);
		tap(R.id.btnShare);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
		assertEquals("application/*", send.getType());
		// One file URI, pointing at the installed source APK.
		assertEquals(Collections.singletonList(Uri.fromFile(notesApk)),
				send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void uninstallAsksToDeleteAndReturnsToList() {
		tapRow(2);
		tap(R.id.btnUninstall);
		Intent delete = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DELETE, delete.getAction());
		assertEquals(Uri.parse("package:com.example.notes"), delete.getData());
		// The detail screen is gone and the list is back.
		assertNull(activity.findViewById(R.id.btnUninstall));
		assertNotNull(activity.findViewById(R.id.app_list));
	}

	@Test
	public void uninstallOfSystemAppStaysOnDetail() {
		// Row 1 is Calculator, installed with FLAG_SYSTEM; the delete request is still sent, but
		// the detail screen stays.
		tapRow(1);
		tap(R.id.btnUninstall);
		assertEquals(Intent.ACTION_DELETE, shadowOf(activity).getNextStartedActivity().getAction());
		assertEquals("Calculator", text(R.id.app_name));
	}
}
