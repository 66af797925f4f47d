/*
 * Robolectric helpers that drive the app through its real screens. launch() registers one
 * ContentProvider class under both the contacts authority and a test authority, seeds gallery and
 * audio rows, resolves the launcher activity, runs it, and builds the customize screen from the
 * intent it started. pick, setTime and schedule each click a view, then answer the picker or
 * dialog, or read the alarm back from the shadows. scheduledCall chains these into one full
 * scheduling. Provider.rows is static, so rows answered by one test stay until the same path is
 * answered again.
 */
package com.velderia.fakecall.girls.calling;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Drives the app as a person would: starts it from its launcher, answers pickers, schedules calls. */
class AppDriver {

    /**
     * The authority behind item() URIs; launch() registers Provider under it.
     */
    static final String AUTHORITY = "com.velderia.fakecall.test";

    /** Starts the app as a phone does, with a gallery and audio files to pick from, and answers the screen that the launcher opens. */
    static Customize_call_activity launch() throws Exception {
        // The same Provider answers contact lookups, so contact URIs picked in tests resolve to
        // rows answered by path.
        Robolectric.setupContentProvider(Provider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(Provider.class, AUTHORITY);
        Provider.answer("/images/1", new String[] { MediaStore.Images.Media.DATA }, new Object[] { "/sdcard/girl.png" });
        Provider.answer("/audio/ring", new String[] { OpenableColumns.DISPLAY_NAME }, new Object[] { "bells.mp3" });
        Provider.answer("/audio/voice", new String[] { OpenableColumns.DISPLAY_NAME }, new Object[] { "hello.m4a" });
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        // Takes the activity the launcher resolves to, so the test starts wherever the manifest
        // points.
        Class<? extends Activity> splashClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashClass, main).setup().get();
        // The splash starts the customize screen from onCreate; that recorded intent and its
        // extras build the next activity.
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(Customize_call_activity.class, next).setup().get();
    }

    /** Taps a view that opens a picker and answers it with the given item. */
    static void pick(Activity activity, int viewId, Uri picked) {
        activity.findViewById(viewId).performClick();
        // Throws if the click started nothing for a result, because the shadow then returns null.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Answers as a picker app would: RESULT_OK with the chosen URI as data.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picked));
    }

    static void setTime(Activity activity, int hour, int minute) {
        activity.findViewById(R.id.txtCustomTime).performClick();
        // Assumes the click showed a TimePickerDialog as the latest dialog; otherwise the cast
        // fails.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The hour is 0 to 23, so 14, 5 means 2:05 PM.
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static ShadowAlarmManager.ScheduledAlarm schedule(Activity activity) {
        activity.findViewById(R.id.schedule_call).performClick();
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Null when the click scheduled nothing, as after a validation toast; tests check for
        // that.
        return shadowOf(alarms).getNextScheduledAlarm();
    }

    /** The intent that a call scheduled with a number, a time, a voice clip, this look and, when given, this ringtone would open. */
    static Intent scheduledCall(int lookViewId, Uri ringtone) throws Exception {
        Customize_call_activity activity = launch();
        activity.findViewById(R.id.btn_interface).performClick();
        // Opens the look dialog and taps the chosen option in it.
        ShadowDialog.getLatestDialog().findViewById(lookViewId).performClick();
        ((TextView) activity.findViewById(R.id.contact_num_edit)).setText("5550100");
        pick(activity, R.id.voice_btn, item("audio/voice"));
        // With no ringtone the pick is skipped, so the ringer falls back to the phone's default.
        if (ringtone != null) pick(activity, R.id.btn_ringtone, ringtone);
        setTime(activity, 14, 5);
        // The intent saved in the alarm's PendingIntent is the one that would open the ringer
        // screen.
        return shadowOf(schedule(activity).operation).getSavedIntent();
    }

    /** Lets Picasso decode on its threads and hand the image back, as a phone's main loop would. */
    static void awaitImage(ImageView view, Drawable before) throws InterruptedException {
        // Polls at most 40 times, each a 50 ms sleep plus 250 ms of main-looper idling, and stops
        // once the view holds a drawable that differs from before.
        for (int i = 0; i < 40 && (view.getDrawable() == null || view.getDrawable() == before); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        }
        assertNotNull(view.getDrawable());
        assertNotSame(before, view.getDrawable());
    }

    static Uri item(String path) {
        return Uri.parse("content://" + AUTHORITY + "/" + path);
    }

    /** Contacts, gallery and audio files: rows by path, and one PNG for any file asked for. */
    public static class Provider extends ContentProvider {
        static final Map<String, Object[][]> rows = new HashMap<>();

        static void answer(String path, String[] columns, Object[]... values) {
            // Row 0 holds the column names and rows 1 onward the values; for example, two value
            // rows give a table of length 3.
            Object[][] table = new Object[values.length + 1][];
            table[0] = columns;
            System.arraycopy(values, 0, table, 1, values.length);
            rows.put(path, table);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A path with no answered rows gives null here and throws on table[0], so every
            // queried path must be answered first.
            Object[][] table = rows.get(uri.getPath());
            MatrixCursor cursor = new MatrixCursor((String[]) table[0]);
            for (int i = 1; i < table.length; i++) cursor.addRow(table[i]);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Every URI opens the same PNG from the project's res folder, resolved against the
            // working directory, so image loads succeed whatever is asked for.
            return ParcelFileDescriptor.open(new File("src/main/res/drawable/default_profile.png"), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
