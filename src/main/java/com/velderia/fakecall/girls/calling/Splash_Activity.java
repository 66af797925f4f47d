/*
 * Starts an interstitial ad loading into a static field, then at once opens
 * Customize_call_activity with an empty name and number and the default photo as the first caller,
 * and finishes itself.
 */
package com.velderia.fakecall.girls.calling;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash_Activity extends AppCompatActivity {

    // Shown by Customize_call_activity before its dialog, time, ringtone and schedule.
    static InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Customize_call_activity reads these extras without a null check.
        Intent intent = new Intent(this, Customize_call_activity.class);
        intent.putExtra("name1", "");
        intent.putExtra("number1", "");
        // An android.resource URI that addresses the bundled drawable by package name and resource
        // id.
        intent.putExtra("contactImage1", "android.resource://" + getPackageName() + "/" + R.drawable.default_profile);
        startActivity(intent);
        // Finishing here keeps Back from returning to this screen.
        finish();
    }
}
