// Stand-in for Google Mobile Ads' banner AdView (an ad service, not rebuilt here): a plain view
// for layouts that never loads an ad; the layout gives it a placeholder colour.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // No ad server is here: nothing is loaded.
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
