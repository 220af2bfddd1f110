/*
 * These tests run static helpers directly under Robolectric, with no screen. They check the pinyin
 * lookup at its edges, and how often the banner and interstitial helpers build a new AdRequest.
 */
package com.belvevio.lite.pictorialChinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallsTest {

    @Test
    public void pinyinOfTheFirstTheLastTheA318ReadingAndAnUnknownKey() {
        assertEquals("liú", PinyinMap.getPinyin("a1"));
        assertEquals("fēng", PinyinMap.getPinyin("a510"));
        assertEquals("cháng", PinyinMap.getPinyin("a318"));
        // A key past the last one is expected to give back the four-letter string "null", not a
        // Java null.
        assertEquals("null", PinyinMap.getPinyin("a511"));
    }

    @Test
    public void bannerRequestIsBuiltFirstThenEveryThirdCall() {
        // Ads keeps its request and counter in static fields that outlive a test, so both are
        // reset here; that way the first call below must build a new request.
        Ads.adRequest = null;
        Ads.counter = 0;
        Bundle extras = new Bundle();
        Ads.startAd(extras);
        AdRequest first = Ads.adRequest;
        assertNotNull(first);
        Ads.startAd(extras);
        Ads.startAd(extras);
        // Calls two and three reuse the first request and call four replaces it, so a new request
        // is built on calls 1, 4, 7 and so on.
        assertSame(first, Ads.adRequest);
        Ads.startAd(extras);
        assertNotSame(first, Ads.adRequest);
        assertNotNull(Ads.adRequest);
    }

    @Test
    public void interstitialRequestIsRebuiltOnEveryCall() {
        // Each call is expected to build a new request, never reusing the last one.
        InterAds.startAd(new Bundle());
        AdRequest first = InterAds.adRequestInter;
        InterAds.startAd(new Bundle());
        assertNotNull(InterAds.adRequestInter);
        assertNotSame(first, InterAds.adRequestInter);
    }
}
