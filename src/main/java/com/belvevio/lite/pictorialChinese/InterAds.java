/*
 * Builds a new shared AdMob request with the given network extras on every startAd call, replacing
 * whatever adRequestInter held.
 */
package com.belvevio.lite.pictorialChinese;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class InterAds {
    public static AdRequest adRequestInter;
    public static void startAd(Bundle extras){

        adRequestInter = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
    }
}
