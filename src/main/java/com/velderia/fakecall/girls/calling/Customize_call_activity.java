/*
 * Lets the user set up a fake incoming call from a person handed over by the previous screen, then
 * registers that call with AlarmManager. onCreate reads the name, number and image URI from the
 * launching intent, fills the inputs and wires a click listener to each control. The contact,
 * gallery, ringtone and voice pickers all report back through onActivityResult, which updates the
 * shared fields photoURI, voice and ringtone and the on-screen labels. The interface dialog sets
 * layoutTheme, and the time picker fills calendar and clears setNow. The schedule button reads all
 * of this state to pick the ringer activity, build its extras and register a one-shot
 * PendingIntent.
 */
package com.velderia.fakecall.girls.calling;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Customize_call_activity extends AppCompatActivity {

    /**
     * Raw image URI string from the launching intent; it is parsed into photoURI once, in
     * onCreate.
     */
    String girl_image;
    ImageView buttonContactImg, share_btn, settings, interface_btn, ringtone_btn, voice_btn;
    EditText nameInput, numberInput;
    ImageView timeInput;
    TextView schedule, txtlolipop, txtnaugat, txtmarsh, txtcancel;
    TextView txtinterface, txtringtone, txtsettime, voiceInput;

    String name, number;
    /**
     * Current caller image, replaced by a contact photo, a gallery pick or an empty URI, and sent
     * to the ringer as its string form under "contactImage".
     */
    Uri photoURI;
    /**
     * Request code for the contact picker; it differs from the other request codes (10, 11, 1002,
     * 1003), so onActivityResult can tell the results apart.
     */
    static final int PICK_CONTACT = 1;
    /**
     * True until the time picker is opened, and while true the schedule button fires the call at
     * once. Nothing in this class sets it back to true.
     */
    private boolean setNow = true;
    /**
     * Chooses the ringer screen: 1 gives FakeRingerActivity, 2 gives
     * FakeRingerMarshmellowActivity, and any other value gives FakeRingerNoughtActivity. The
     * interface dialog sets it, and scheduling resets it to 1.
     */
    private int layoutTheme = 1;
    private Intent intent;
    /**
     * voice and ringtone stay null until an audio clip is picked; until then they are passed to
     * the ringer as null extras.
     */
    String applink, voice = null, ringtone = null;
    Dialog dialog;
    private AdView mAdView;
    /**
     * checkImg is raised when the gallery picker opens and is read by the contact branch of
     * onActivityResult.
     */
    private boolean checkImg = false, ishurry = false, ishurry1 = false;
    /**
     * Null until the time picker is opened; the schedule button reads it only when setNow is
     * false, and both are set in the same click.
     */
    private Calendar calendar = null;
    Tracker mTracker;
    ProjectUtils utils;
    private String hurryLink, hurryLink1, hurryMsg, hurryMsg1, hurryTitle, hurryTitle1;
      @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_customize_call_activity);

        // init must run first, because every view field used by the listeners below is null until
        // it has looked the views up.
        init();

        //------------Bannerad---------------------------------------------
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView = (AdView) findViewById(R.id.adView3);
        mAdView.loadAd(adRequest);

        //------------------------------analytics-----------------------------------
        GoogleAnalyticsApplication application = (GoogleAnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Customize_call_activity");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        //-----------fetch data of selected girl from the previous activity------------------------------------------------------------------------
        Intent custom_intent = getIntent();
        // The launching intent must carry extras under the keys name1, contactImage1 and number1;
        // this screen takes all of its starting values from them.
        Bundle extras = custom_intent.getExtras();
        name = extras.getString("name1");
        girl_image = extras.getString("contactImage1");
        number = extras.getString("number1");
        photoURI = Uri.parse(girl_image);
        // The first image is set directly from the URI, while later picks in onActivityResult load
        // through Picasso.
        buttonContactImg.setImageURI(photoURI);

        numberInput.setText(number);
        nameInput.setText(name);


        //---------setting option appear at right side of the toolbar and get clicked----------------------------------------------------------------------------
        settings.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {

                //Creating the instance of PopupMenu
                PopupMenu popup = new PopupMenu(getApplicationContext(), view);
                //Inflating the Popup using xml file
                popup.getMenuInflater().inflate(R.menu.menu, popup.getMenu());

                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        // Returns true for every item, so the click counts as handled even when
                        // the id matches neither case.
                        switch (item.getItemId()) {
                            case R.id.item1: {
                          /* "More apps" option is selected */

                                Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
                                startActivity(moreAppsIntent);
                            }
                            break;
                            case R.id.item2: {
                                 /* "Rating" option is selected */
                                //------------------rating implementation-------------------------------------------
                                try {
                                    // The market scheme opens an installed store app; when no
                                    // activity can handle it, the catch branch opens the same
                                    // resource string as a plain URI instead.
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://" + getResources().getString(R.string.strUriApp00)));
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(getResources().getString(R.string.strUriApp00)));
                                    startActivity(intent);
                                }
                            }
                            break;
                        }
                        return true;
                    }
                });
                //displaying the popupmenu
                popup.show();

            }
        });


           //---------share using other options-------------------------------------------------------------
        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the shared text from a fixed first line plus the app link string. It goes
                // to any app that handles text/plain.
                applink ="Fake Call Girlfriend Prank HD app by #acmeapps\n"+getString(R.string.applink);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, applink);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        //---------pick the image from gallery---------------------------------------------------------------
        buttonContactImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Records that the gallery was opened, so that a later contact pick with no photo
                // keeps this image instead of resetting it.
                checkImg = true;
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoPickerIntent, IMAGE_PICKER_SELECT);
            }
        });

        //---------------open the dialog for changing the interface(android versions) of the caller window-------------------------------------------------------------------------------------------
        interface_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click callbacks already run on the UI thread, so runOnUiThread runs the body at
                // once: a loaded interstitial is shown first, and the interface dialog opens right
                // after it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        if(Splash_Activity.mInterstitialAd.isLoaded() ) {
                            Splash_Activity.mInterstitialAd.show();

                        }

                        showInterfaceDialog();


                    }
                });

            }
        });


        //----------------pick the number from contact list--------------------------------------------------------------------------------------------
        nameInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pickContact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                // The chosen contact comes back to onActivityResult under PICK_CONTACT.
                startActivityForResult(pickContact, PICK_CONTACT);
            }
        });

        //------------selecting time for setting the alaram for scheduling the call------------------------------------------
        timeInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { if(Splash_Activity.mInterstitialAd.isLoaded() ) {
                Splash_Activity.mInterstitialAd.show();

            }
                // From this click on, scheduling uses calendar rather than firing at once, even if
                // no time is then confirmed in the picker.
                setNow = false;
                // calendar keeps today's date and onTimeSet changes only hour, minute and second,
                // so a time that has already passed today stays in the past, and AlarmManager
                // delivers an alarm whose time has passed right away.
                calendar = Calendar.getInstance();
                int cHour = calendar.get(Calendar.HOUR_OF_DAY);
                int cMinute = calendar.get(Calendar.MINUTE);
                TimePickerDialog timePickerDialog = new TimePickerDialog(Customize_call_activity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        calendar.set(Calendar.SECOND, 0);
                        Date scheduleTime = calendar.getTime();
                        // A picked 14:05 is shown as "02:05 PM". The schedule button checks this
                        // label, not calendar, to decide whether a time was set.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.US);
                        txtsettime.setText(dateFormat.format(scheduleTime));

                    }
                }, cHour, cMinute, false);
                // The false argument above makes it a 12-hour picker. Because the dialog is not
                // cancelable, only its own buttons close it.
                timePickerDialog.setCancelable(false);
                timePickerDialog.show();
            }
        });
        //---------------pick the ringtone audio--------------------------------------------
        ringtone_btn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick( View v ) { if(Splash_Activity.mInterstitialAd.isLoaded() ) {
                Splash_Activity.mInterstitialAd.show();

            }
                Intent insertAudio = new Intent( Intent.ACTION_GET_CONTENT);
                insertAudio.setType("audio/*");
                startActivityForResult( insertAudio , FILE_SELECT_RING );
            }
        });
        //---------the user can pick the voice audio-----------------------------------------------------------
        voice_btn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick( View v ) {
                Intent insertAudio = new Intent( Intent.ACTION_GET_CONTENT);
                insertAudio.setType("audio/*");
                startActivityForResult( insertAudio , FILE_SELECT_VOICE );
            }
        });
        //----------- schedule the call with selected girl---------------------------------
        schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { if(Splash_Activity.mInterstitialAd.isLoaded() ) {
                Splash_Activity.mInterstitialAd.show();

            }
                // These locals shadow the name and number fields, so the text read here never
                // changes the fields.
                String name = nameInput.getText().toString();
                String number = numberInput.getText().toString();
                String time = txtsettime.getText().toString();


                // Checks run in order: the number first, then the time. Only when both are present
                // does scheduling go ahead, and an empty name is then replaced by the unknown
                // string resource.
                if(number.equals("")){
                    Toast.makeText(getApplicationContext(), "Number can't be empty!", Toast.LENGTH_SHORT).show();
                }
                else if(time.equals("")){
                    Toast.makeText(getApplicationContext(), "Call time can't be empty", Toast.LENGTH_SHORT).show();
                }
                else{

                    if (name.equals("")) name = getResources().getString(R.string.unknown);

                    // Every branch sets layoutTheme back to 1, so the next scheduled call uses the
                    // first ringer unless the interface dialog is used again.
                    if (layoutTheme == 1) {
                        intent = new Intent(getApplicationContext(), FakeRingerActivity.class);
                        layoutTheme = 1;
                    } else if (layoutTheme == 2) {
                        intent = new Intent(getApplicationContext(), FakeRingerMarshmellowActivity.class);
                        layoutTheme = 1;
                    }
                    else {
                        intent = new Intent(getApplicationContext(), FakeRingerNoughtActivity.class);
                        layoutTheme = 1;
                    }
                    intent.putExtra("name", name);
                    // The number is prefixed for display, so "5550100" reaches the ringer as
                    // "Mobile 5550100".
                    intent.putExtra("number", "Mobile " + number);
                    intent.putExtra("contactImage", String.valueOf(photoURI));
                    // The voice clip and the picked ringtone go to the ringer screen.
                    intent.putExtra("voice",voice);
                    intent.putExtra("ringtone",ringtone);
                    // The cast keeps only the low 32 bits of the clock. The value serves as the
                    // request code, so each scheduled call gets its own PendingIntent instead of
                    // replacing an earlier one, and FLAG_ONE_SHOT lets it be sent once.
                    int fakeCallID = (int) System.currentTimeMillis();
                    PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), fakeCallID, intent, PendingIntent.FLAG_ONE_SHOT);
                    AlarmManager alarmManager = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
                    // When setNow is true, the same int widened to long is at most about 2.1
                    // billion ms, far below any present-day epoch time in milliseconds. The alarm
                    // is therefore already due, and RTC_WAKEUP delivers it immediately.
                    if (setNow)
                        alarmManager.set(AlarmManager.RTC_WAKEUP, fakeCallID, pendingIntent);
                    else{
                        // calendar is in wall-clock time, which matches RTC_WAKEUP. Only this
                        // scheduled branch shows a confirmation toast.
                        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                        Toast.makeText(getApplicationContext(), "Fake call scheduled", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    //-------------------------dialog for showing the interface(different interface of android) here also user can choose the interface as per wish--------------------------------------------------------------------
    private void showInterfaceDialog() {

        // A new dialog is built on each call; the field keeps it so the option listeners can
        // dismiss it.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // The transparent window background leaves only the dialog layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.uiinterface_dialogbox);//set layout for dialog


        // These views live in the dialog layout, so they must be looked up on the dialog rather
        // than on the activity.
        txtlolipop = dialog.findViewById(R.id.text_lolipop);
        txtnaugat = dialog.findViewById(R.id.text_naugat);
        txtmarsh = dialog.findViewById(R.id.text_marsh);
        txtcancel = dialog.findViewById(R.id.text_cancel);


        txtlolipop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option stores its theme number and updates the label; the number is used
                // only when the schedule button is pressed.
                layoutTheme = 1;
                txtinterface.setText("Lolipop 5.1");
                dialog.dismiss();
            }
        });

        txtmarsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutTheme = 2;
                txtinterface.setText("Marshmallow 6.0");
                dialog.dismiss();
            }
        });

        txtnaugat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutTheme = 3;
                txtinterface.setText("Naugat 7.1");
                dialog.dismiss();
            }
        });

        txtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cancel only closes the dialog, leaving layoutTheme and the label unchanged.
                dialog.dismiss();

            }
        });

        dialog.show();
    }



    //----------initialization of the buttons either on click basis or action performed or selected anything-------------
    private void init() {
        // Every id must exist in the activity layout, otherwise findViewById returns null and
        // wiring the listeners in onCreate fails.
        buttonContactImg = (ImageView) findViewById(R.id.girl_imageview);
        share_btn = (ImageView) findViewById(R.id.btn_share);
        settings = (ImageView) findViewById(R.id.btn_option);
        timeInput = (ImageView) findViewById(R.id.txtCustomTime);
        interface_btn = (ImageView) findViewById(R.id.btn_interface);
        ringtone_btn = (ImageView) findViewById(R.id.btn_ringtone);
        voice_btn = (ImageView) findViewById(R.id.voice_btn);
        nameInput = (EditText) findViewById(R.id.contact_name_edit);
        numberInput = (EditText) findViewById(R.id.contact_num_edit);
        txtinterface = (TextView) findViewById(R.id.txt_interface);
        txtringtone = (TextView) findViewById(R.id.txt_ringtone);
        txtsettime = (TextView) findViewById(R.id.txt_settime);
        voiceInput = (TextView) findViewById(R.id.txt_voice);
        schedule = (TextView) findViewById(R.id.schedule_call);
    }


    //--------------------request codes for the picker results-----------------
    private static final int RESULT_SELECT_IMG = 11, FILE_SELECT_VOICE = 1002, IMAGE_PICKER_SELECT = 10 ,FILE_SELECT_RING = 1003;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call comes first so that the activity's own result handling still runs before
        // the pickers are processed.
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("APP_DEBUG",String.valueOf(requestCode));

        // A cancelled or failed picker skips every branch, so no field or label changes.
        if (resultCode == RESULT_OK) {
           // If the first contact query has no row, these empty strings are written back: both
           // inputs are cleared, and the non-null empty photo takes the Picasso branch.
           String name = "", phone = "", photo = "";

            switch (requestCode) {
                case PICK_CONTACT:
                    Uri uri = data.getData();

                    // The first query reads the contact row itself: its id, display name, phone
                    // flag and photo URI.
                    Cursor cursor = this.getApplicationContext().getContentResolver().query(uri, null, null, null, null);
                    if (cursor.moveToFirst()) {


                        int idx = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                        String id = cursor.getString(idx);

                        idx = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                        name = cursor.getString(idx);
                        idx = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
                        int hasNumber = cursor.getInt(idx);
                        idx = cursor.getColumnIndex(ContactsContract.Contacts.PHOTO_URI);
                        photo = cursor.getString(idx);

                        // With no phone number the contact is refused. break leaves the whole
                        // switch, so the inputs and image stay as they were, and the cursor is
                        // closed here because the close below is skipped.
                        if (hasNumber != 1) {
                            Toast.makeText(getApplicationContext(), "Contact doesn't have a phone number!", Toast.LENGTH_SHORT).show();
                            cursor.close();
                            break;
                        }

                        else {
                            // The Contacts/<id>/entities URI returns one row per data item across
                            // all raw contacts of the contact, sorted here by raw contact id.
                            Uri.Builder b = Uri.withAppendedPath(
                                    ContactsContract.Contacts.CONTENT_URI, id).buildUpon();

                            b.appendPath("entities");
                            Uri contactUri = b.build();

                            String[] projection = new String[] { ContactsContract.CommonDataKinds.GroupMembership.RAW_CONTACT_ID,
                                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                                    ContactsContract.CommonDataKinds.Phone.MIMETYPE,
                                    ContactsContract.Contacts.PHOTO_URI };

                            String sortOrder =
                                    ContactsContract.CommonDataKinds.GroupMembership.RAW_CONTACT_ID
                                            + " ASC";

                            // The first cursor is closed before the variable is reused; the second
                            // one is closed after the if block.
                            cursor.close();
                            cursor = this.getApplicationContext().getContentResolver().query(contactUri, projection, null, null, sortOrder);
                            int mimeTypeIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.MIMETYPE);
                            int numberIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                            if (cursor.moveToFirst()) {
                                do {
                                    String mime = cursor.getString(mimeTypeIdx);
                                    // If a contact has two phone rows, 111 in raw contact 4 and
                                    // 222 in raw contact 7, the ascending sort puts 222 last, so
                                    // phone ends as 222.
                                    if (mime.equalsIgnoreCase(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) { //keeps the last phone number found
                                        phone = cursor.getString(numberIdx);
                                    }

                                } while (cursor.moveToNext());
                            }

                        }
                    }
                    cursor.close();

                    nameInput.setText(name);
                    numberInput.setText(phone);
                    // photo is null when the contact has no photo. Picasso's fit() scales the
                    // image to the view's measured size.
                    if (photo != null) {
                        // Clearing the flag means a later contact pick without a photo falls back
                        // to the default picture again.
                        checkImg = false;
                        photoURI = Uri.parse(photo);
                        Picasso
                                .with(getApplicationContext())
                                .load(photoURI)
                                .fit()
                                .into(buttonContactImg);
                    } else {
                        // checkImg is true right after the user opens the gallery picker. In that
                        // case the chosen gallery image and its URI are kept rather than reset to
                        // the default profile picture.
                        if (!checkImg) {
                            buttonContactImg.setImageResource(R.drawable.default_profile);
                            photoURI = Uri.parse("");
                        }
                        checkImg = false;
                    }
                    break;
                case IMAGE_PICKER_SELECT:

                    // The gallery URI replaces photoURI directly. checkImg stays raised, so a
                    // following contact without a photo keeps this image.
                    photoURI  = data.getData();
                    String[] filePathColumn = { MediaStore.Images.Media.DATA };
                    Cursor cursorcon = this.getApplicationContext().getContentResolver().query(photoURI,
                            filePathColumn, null, null, null);
                    cursorcon.moveToFirst();
                    int columnIndex = cursorcon.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursorcon.getString(columnIndex);
                    cursorcon.close();
                    // The image is loaded from the content URI, not from the file path read just
                    // above.
                    Picasso
                            .with(getApplicationContext())
                            .load(photoURI)
                            .fit()
                            .into(buttonContactImg);

                    break;

                case FILE_SELECT_VOICE:
                    // The URI string is kept for the ringer. OpenableColumns.DISPLAY_NAME gives a
                    // readable file name for the label.
                    voice = data.getDataString();
                    Cursor returnCursor = this.getApplicationContext().getContentResolver().query(Uri.parse(voice), null, null, null, null);

                    int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    returnCursor.moveToFirst();
                    voiceInput.setText(returnCursor.getString(nameIndex));
                    returnCursor.close();
                    break;

                   case FILE_SELECT_RING:
                    // Same steps as the voice branch: the ringtone URI is stored and its display
                    // name is shown in the ringtone label.
                    ringtone = data.getDataString();
                    Cursor returnCursor_ring = this.getApplicationContext().getContentResolver().query(Uri.parse(ringtone), null, null, null, null);

                    int nameIndex_ring = returnCursor_ring.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    returnCursor_ring.moveToFirst();
                    txtringtone.setText(returnCursor_ring.getString(nameIndex_ring));
                    returnCursor_ring.close();
                    break;
                default:
                    break;
            }

        }
    }

    //--------------banner ad fuction----------------------
    @Override
    public void onPause() {
        // The ad view is paused before the activity pauses and, in onResume, resumed only after it
        // has resumed.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // The ad view is destroyed before the activity is torn down.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
    //--------------banner ad fuction----------------------
}
