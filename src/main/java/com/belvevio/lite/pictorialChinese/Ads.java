/*
 * Keeps one shared AdMob request carrying the given network extras, rebuilt on the first call and
 * on every third call after that.
 */
package com.belvevio.lite.pictorialChinese;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class Ads {
    public static AdRequest adRequest;
    public static int counter=0;
    public static void startAd(Bundle extras) {
        // From zero, calls leave counter at 2, 3 and 4; the fourth call resets it and rebuilds,
        // then the cycle repeats.
        if(counter>=4){
            counter=0;
        }
        if(counter==0) {
            counter++;
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }
        if(adRequest==null){
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }
        counter++;
    }
}
