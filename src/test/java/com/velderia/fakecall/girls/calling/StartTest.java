/*
 * One launch test of the first screen. It checks that the splash created an interstitial that is
 * not loaded, that name and number start empty, and that the photo is the default_profile drawable
 * from the splash's resource URI. It also checks that exactly one analytics hit was logged under
 * the Tracker tag during launch. It then prints the activity's extras for reading in the test
 * output.
 */
package com.velderia.fakecall.girls.calling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensCustomizeScreenWithDefaultCaller() throws Exception {
        Customize_call_activity activity = AppDriver.launch();

        assertNotNull(Splash_Activity.mInterstitialAd);
        assertFalse(Splash_Activity.mInterstitialAd.isLoaded());
        assertEquals("", ((TextView) activity.findViewById(R.id.contact_name_edit)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.contact_num_edit)).getText().toString());
        ImageView photo = (ImageView) activity.findViewById(R.id.girl_imageview);
        assertEquals(R.drawable.default_profile, shadowOf(photo.getDrawable()).getCreatedFromResId());
        assertEquals(1, ShadowLog.getLogsForTag("Tracker").size());
        System.out.println("Opened " + activity.getLocalClassName() + " showing " + activity.getIntent().getExtras());
    }
}
