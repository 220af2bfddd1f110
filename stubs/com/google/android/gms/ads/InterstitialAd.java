// Stand-in for the ad service's interstitial: loadAd makes it loaded at once, and show() stands for
// an ad that the user sees and closes: the close is posted to the main thread, where the listener
// set after show() hears onAdClosed(), and the ad is no longer loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdRequest request;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public boolean isLoading() {
        // Always false here; the real ad reports true while a request loads.
        return false;
    }

    public boolean isLoaded() {
        return request != null;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                request = null;
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        });
    }
}
