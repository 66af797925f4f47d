/*
 * Robolectric tests of the customize screen, each starting from a fresh launch in setUp. They
 * click its buttons and answer its pickers, then check the text shown, the activities started, the
 * toasts, and the alarm it sets. Contact tests answer two Provider paths per contact, the contact
 * row with CONTACT columns and its data rows with ENTITY columns. Photo changes are checked
 * through awaitImage because Picasso loads off the main thread.
 */
package com.velderia.fakecall.girls.calling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CustomizeCallActivityTest {

    /**
     * Contact row columns: id, display name, has-number flag (1 or 0) and photo URI.
     */
    private static final String[] CONTACT = { ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.HAS_PHONE_NUMBER, ContactsContract.Contacts.PHOTO_URI };
    /**
     * Entity row columns: raw contact id, value, mimetype and photo; the mimetype separates phone
     * rows from email rows.
     */
    private static final String[] ENTITY = { Phone.RAW_CONTACT_ID, Phone.NUMBER, Phone.MIMETYPE, Phone.PHOTO_URI };

    private Customize_call_activity activity;

    @Before
    public void setUp() throws Exception {
        activity = AppDriver.launch();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void optionsMenuOpensMoreAppsAndRate() {
        // The listener is taken from the shadow so item clicks reach the activity's handler
        // directly.
        activity.findViewById(R.id.btn_option).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();

        listener.onMenuItemClick(menu.findItem(R.id.item1));
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer",
                shadowOf(activity).getNextStartedActivity().getDataString());
        listener.onMenuItemClick(menu.findItem(R.id.item2));
        assertEquals("market://details?id=com.velderia.fakecall.girls.calling",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Nothing handles market:, so the plain text is opened instead.
        Intent plain = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.strUriApp00)));
        // Registers a browser only for the plain intent, so the market intent still has no
        // handler.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(plain, browser);
        // With activity checking on, starting an intent that nothing resolves fails as it would on
        // a device, which drives the rate item to its fallback.
        shadowOf(activity.getApplication()).checkActivities(true);
        listener.onMenuItemClick(menu.findItem(R.id.item2));
        // Only the data URI is compared, not the target component.
        assertEquals(plain.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void shareSendsTheAppLink() {
        activity.findViewById(R.id.btn_share).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // Only the end of the shared text is checked; anything before the app link may vary.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getString(R.string.applink)));
    }

    @Test
    public void galleryPhotoIsShown() throws Exception {
        ImageView photo = (ImageView) activity.findViewById(R.id.girl_imageview);
        // Kept so awaitImage can tell when the new image has replaced it.
        Drawable before = photo.getDrawable();
        AppDriver.pick(activity, R.id.girl_imageview, AppDriver.item("images/1"));
        AppDriver.awaitImage(photo, before);
    }

    @Test
    public void lookDialogChoosesTheRingerAndCancelCloses() {
        activity.findViewById(R.id.btn_interface).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picking a look closes the dialog and writes that look's label.
        dialog.findViewById(R.id.text_marsh).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Marshmallow 6.0", text(R.id.txt_interface));

        activity.findViewById(R.id.btn_interface).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and keeps the look chosen before.
        dialog.findViewById(R.id.text_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Marshmallow 6.0", text(R.id.txt_interface));
    }

    @Test
    public void contactFillsTheFormOrWarnsWithoutNumber() throws Exception {
        // Anna's has-number flag is 1 and her photo URI lies under the test authority, so
        // Provider.openFile serves it.
        AppDriver.Provider.answer("/contacts/1", CONTACT, new Object[] { 1, "Anna", 1, AppDriver.item("photos/1").toString() });
        // Two phone rows and one email row; the expected 5550199 is the last phone row, from a
        // second raw contact, so the screen keeps the last phone number it reads and skips the
        // email.
        AppDriver.Provider.answer("/contacts/1/entities", ENTITY,
                new Object[] { 1, "5550101", Phone.CONTENT_ITEM_TYPE, null },
                new Object[] { 1, "anna@example.com", Email.CONTENT_ITEM_TYPE, null },
                new Object[] { 2, "5550199", Phone.CONTENT_ITEM_TYPE, null });
        // Bea's has-number flag is 0 and no entities path is answered for her.
        AppDriver.Provider.answer("/contacts/2", CONTACT, new Object[] { 2, "Bea", 0, null });
        ImageView photo = (ImageView) activity.findViewById(R.id.girl_imageview);
        Drawable before = photo.getDrawable();

        pickContact("1");
        assertEquals("Anna", text(R.id.contact_name_edit));
        assertEquals("5550199", text(R.id.contact_num_edit));
        AppDriver.awaitImage(photo, before);

        pickContact("2");
        assertEquals("Contact doesn't have a phone number!", ShadowToast.getTextOfLatestToast());
        // A rejected contact leaves the name from the earlier pick in place.
        assertEquals("Anna", text(R.id.contact_name_edit));

        pickContactWithoutPhoto();
        assertEquals("5550303", text(R.id.contact_num_edit));
        // A contact with a null photo URI sets the default_profile drawable.
        assertEquals(R.drawable.default_profile, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    private void pickContact(String id) {
        // The picked URI's path, /contacts/<id>, is what Provider looks up.
        AppDriver.pick(activity, R.id.contact_name_edit, Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, id));
    }

    /** Picks contact 3, Cleo, who has the number 5550303 and no photo. */
    private void pickContactWithoutPhoto() {
        AppDriver.Provider.answer("/contacts/3", CONTACT, new Object[] { 3, "Cleo", 1, null });
        AppDriver.Provider.answer("/contacts/3/entities", ENTITY, new Object[] { 3, "5550303", Phone.CONTENT_ITEM_TYPE, null });
        pickContact("3");
    }

    @Test
    public void timePickerShowsTheChosenTime() {
        AppDriver.setTime(activity, 14, 5);
        // 14:05 is shown in 12-hour form with zero padding.
        assertEquals("02:05 PM", text(R.id.txt_settime));
    }

    @Test
    public void ringtoneAndVoiceShowTheirFileNames() {
        AppDriver.pick(activity, R.id.btn_ringtone, AppDriver.item("audio/ring"));
        AppDriver.pick(activity, R.id.voice_btn, AppDriver.item("audio/voice"));
        // Each name is the DISPLAY_NAME answered for that path in launch().
        assertEquals("bells.mp3", text(R.id.txt_ringtone));
        assertEquals("hello.m4a", text(R.id.txt_voice));
    }

    @Test
    public void scheduleNeedsNumberAndTimeThenSetsTheAlarm() {
        // Nothing is filled in yet, so the number check fails first.
        AppDriver.schedule(activity);
        assertEquals("Number can't be empty!", ShadowToast.getTextOfLatestToast());
        ((TextView) activity.findViewById(R.id.contact_num_edit)).setText("5550100");
        // A number with no time still sets no alarm.
        assertNull(AppDriver.schedule(activity));
        assertEquals("Call time can't be empty", ShadowToast.getTextOfLatestToast());

        AppDriver.pick(activity, R.id.girl_imageview, AppDriver.item("images/1"));
        // A contact with no photo keeps the gallery photo.
        pickContactWithoutPhoto();
        AppDriver.pick(activity, R.id.voice_btn, AppDriver.item("audio/voice"));
        AppDriver.pick(activity, R.id.btn_ringtone, AppDriver.item("audio/ring"));
        AppDriver.setTime(activity, 14, 5);
        ShadowAlarmManager.ScheduledAlarm alarm = AppDriver.schedule(activity);

        assertEquals("Fake call scheduled", ShadowToast.getTextOfLatestToast());
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // Only hour and minute are compared, both in the default time zone; the date of
        // triggerAtTime is not checked.
        assertEquals("02:05 PM", new SimpleDateFormat("hh:mm a", Locale.US).format(new Date(alarm.triggerAtTime)));
        Intent ringer = shadowOf(alarm.operation).getSavedIntent();
        // With no look chosen, the base Lollipop ringer is scheduled.
        assertEquals(FakeRingerActivity.class.getName(), ringer.getComponent().getClassName());
        assertEquals("Cleo", ringer.getStringExtra("name"));
        // The number extra gets a "Mobile " prefix.
        assertEquals("Mobile 5550303", ringer.getStringExtra("number"));
        // The gallery photo is passed on because Cleo has none.
        assertEquals(AppDriver.item("images/1").toString(), ringer.getStringExtra("contactImage"));
        assertEquals(AppDriver.item("audio/voice").toString(), ringer.getStringExtra("voice"));
        assertEquals(AppDriver.item("audio/ring").toString(), ringer.getStringExtra("ringtone"));
    }
}
