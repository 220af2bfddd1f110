package com.belvevio.lite.pictorialChinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.belvevio.lite.pictorialChinese/" + R.raw.background_music), new ShadowMediaPlayer.MediaInfo(1000, 0));
        AudioPlay.stopAudio();
    }

    @Test
    public void startsAsTheLauncherDoes() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName("com.belvevio.lite.pictorialChinese", "com.belvevio.lite.pictorialChinese.MainActivity");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertNotNull(activity.findViewById(R.id.button1));
        assertNotNull(Ads.adRequest);
        assertEquals(Ads.adRequest, ReflectionHelpers.getField(activity.findViewById(R.id.adView), "request"));
        assertTrue(AudioPlay.mediaPlayer.isPlaying());
    }
}
