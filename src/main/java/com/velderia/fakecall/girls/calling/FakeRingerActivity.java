/*
 * Shows a fake incoming call built from the launching intent's extras: caller name, number, an
 * optional photo URI, an optional voice clip and an optional ringtone. The ringtone loops until a
 * button is pressed. Answering releases the ringer, plays the voice clip once, and swaps answer
 * and decline for hang-up. Decline or hang-up releases both players and finishes the screen. The
 * ringer and voicePlayer fields are shared by onCreate, both listeners and onDestroy, and
 * release() returns null so each caller clears its field in the same statement.
 */
package com.velderia.fakecall.girls.calling;

import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

// The fake incoming call in the Lollipop look. The Marshmallow and Nougat screens differ only in
// the layout that contentLayout() gives.
public class FakeRingerActivity extends AppCompatActivity {

    /**
     * Package-private so the tests can read them; each is null when its sound was never created or
     * has been released.
     */
    MediaPlayer ringer, voicePlayer;

    /**
     * Subclasses override this to change the layout, which must keep every view id used below,
     * because onCreate uses the looked-up views without null checks.
     */
    protected int contentLayout() {
        return R.layout.activity_fake_ringer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentLayout());

        // Expects the extras a scheduled call carries; an intent without extras makes the next
        // line throw.
        Bundle extras = getIntent().getExtras();
        ((TextView) findViewById(R.id.caller_name)).setText(extras.getString("name"));
        ((TextView) findViewById(R.id.caller_number)).setText(extras.getString("number"));
        ImageView photo = (ImageView) findViewById(R.id.caller_image);
        // The "" default sends a missing key down the same path as an empty value, to the bundled
        // photo.
        String image = extras.getString("contactImage", "");
        if (image.isEmpty()) {
            photo.setImageResource(R.drawable.default_profile);
        } else {
            // If the URI fails to load, Picasso shows default_profile in its place.
            Picasso.with(this).load(Uri.parse(image)).error(R.drawable.default_profile).into(photo);
        }
        final String voice = extras.getString("voice");

        // The picked ringtone, else the phone's default; a phone without one (or a silent one)
        // gives no player.
        String ringtone = extras.getString("ringtone");
        ringer = MediaPlayer.create(this, ringtone != null ? Uri.parse(ringtone)
                : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        if (ringer != null) {
            // Looping keeps it ringing until answer, decline or destroy releases it.
            ringer.setLooping(true);
            ringer.start();
        }

        final View answer = findViewById(R.id.btn_answer);
        final View decline = findViewById(R.id.btn_decline);
        final View hangUp = findViewById(R.id.btn_hangup);
        answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing the returned null keeps stopSound and onDestroy from releasing this
                // player a second time.
                ringer = release(ringer);
                // With no voice extra the call is answered silently, but the buttons still switch
                // to hang-up.
                if (voice != null) {
                    voicePlayer = MediaPlayer.create(FakeRingerActivity.this, Uri.parse(voice));
                    if (voicePlayer != null) voicePlayer.start();
                }
                answer.setVisibility(View.GONE);
                decline.setVisibility(View.GONE);
                hangUp.setVisibility(View.VISIBLE);
            }
        });
        // Shared by decline and hang-up, so both end the call the same way.
        View.OnClickListener end = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopSound();
                finish();
            }
        };
        decline.setOnClickListener(end);
        hangUp.setOnClickListener(end);
    }

    /**
     * Stops and frees a player if there is one, and always returns null for the caller to store.
     */
    private static MediaPlayer release(MediaPlayer player) {
        if (player != null) {
            player.stop();
            player.release();
        }
        return null;
    }

    private void stopSound() {
        ringer = release(ringer);
        voicePlayer = release(voicePlayer);
    }

    // Sound is released however the screen goes away.
    @Override
    protected void onDestroy() {
        stopSound();
        super.onDestroy();
    }
}
