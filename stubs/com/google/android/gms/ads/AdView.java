// Stand-in for the ad service's banner: a plain bar that says "Ad" and keeps the request it was given.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    /**
     * Only keeps the request; nothing is fetched or shown.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
