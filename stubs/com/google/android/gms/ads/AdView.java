// Stand-in for Google's ads library (ad service, not rebuilt): the banner area, which shows a plain
// grey box once an ad is asked for.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No ad is fetched here, unlike the real AdView.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.LTGRAY);
    }
}
