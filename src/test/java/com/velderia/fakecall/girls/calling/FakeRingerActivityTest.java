/*
 * Schedules a call through the real customize screen, then builds the ringer activity that the
 * alarm intent names and checks the caller text, the photo, and which sound plays through answer,
 * hang-up and decline. ShadowMediaPlayer needs media info for a data source before
 * MediaPlayer.create can prepare it, so setUp registers the default ringtone, the picked ringtone
 * and the voice clip. The tests read the ringer's package-private ringer and voicePlayer fields.
 */
package com.velderia.fakecall.girls.calling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FakeRingerActivityTest {

    private DataSource defaultRingtone, pickedRingtone;

    @Before
    public void describeTheSounds() {
        Context context = RuntimeEnvironment.getApplication();
        defaultRingtone = DataSource.toDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        pickedRingtone = DataSource.toDataSource(context, AppDriver.item("audio/ring"));
        // MediaInfo takes a duration in milliseconds and a preparation delay, here 0.
        ShadowMediaPlayer.addMediaInfo(defaultRingtone, new ShadowMediaPlayer.MediaInfo(30000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, AppDriver.item("audio/voice")),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer.addMediaInfo(pickedRingtone, new ShadowMediaPlayer.MediaInfo(20000, 0));
    }

    /** Opens the ringer screen that a call scheduled with this look and, when given, this ringtone brings up. */
    private FakeRingerActivity ring(int lookViewId, Uri ringtone) throws Exception {
        Intent call = AppDriver.scheduledCall(lookViewId, ringtone);
        // The class comes from the intent's component, so the look chosen decides which subclass
        // is built.
        Class<? extends FakeRingerActivity> screen = Class.forName(call.getComponent().getClassName()).asSubclass(FakeRingerActivity.class);
        return Robolectric.buildActivity(screen, call).setup().get();
    }

    @Test
    public void scheduledCallShowsTheCallerAndRings() throws Exception {
        FakeRingerActivity ringer = ring(R.id.text_naugat, AppDriver.item("audio/ring"));

        assertTrue(ringer instanceof FakeRingerNoughtActivity);
        // No name was entered, so the caller shows as "Unknown".
        assertEquals("Unknown", ((TextView) ringer.findViewById(R.id.caller_name)).getText().toString());
        assertEquals("Mobile 5550100", ((TextView) ringer.findViewById(R.id.caller_number)).getText().toString());
        // Passing null as before accepts any drawable that appears.
        AppDriver.awaitImage((ImageView) ringer.findViewById(R.id.caller_image), null);
        assertTrue(ringer.ringer.isPlaying());
        // The picked ringtone is used in place of the phone's default.
        assertEquals(pickedRingtone, shadowOf(ringer.ringer).getDataSource());
    }

    @Test
    public void answerStopsTheRingAndPlaysTheVoiceUntilHangUp() throws Exception {
        FakeRingerActivity ringer = ring(R.id.text_lolipop, null);

        ringer.findViewById(R.id.btn_answer).performClick();
        // Answering releases the ringer and clears its field.
        assertNull(ringer.ringer);
        assertTrue(ringer.voicePlayer.isPlaying());

        View hangUp = ringer.findViewById(R.id.btn_hangup);
        assertEquals(View.VISIBLE, hangUp.getVisibility());
        hangUp.performClick();
        assertNull(ringer.voicePlayer);
        assertTrue(ringer.isFinishing());
    }

    @Test
    public void declineStopsTheRingAndClosesTheScreen() throws Exception {
        FakeRingerActivity ringer = ring(R.id.text_marsh, null);
        // No ringtone was picked, so the default ringtone URI plays.
        assertEquals(defaultRingtone, shadowOf(ringer.ringer).getDataSource());

        ringer.findViewById(R.id.btn_decline).performClick();
        assertNull(ringer.ringer);
        assertTrue(ringer.isFinishing());
    }
}
