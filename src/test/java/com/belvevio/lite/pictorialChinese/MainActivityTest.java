/*
 * These tests launch the menu with the launcher's intent and check its buttons. The banner must
 * get Ads' cached request, and music must play until the music button turns it off; that choice is
 * saved in "MyPrefsFile" and read on the next launch. Level buttons go to the tutorial while
 * "my_first_time" is true. Rating opens the store, and shop opens ShopActivity.
 */
package com.belvevio.lite.pictorialChinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Stops any track an earlier test left in AudioPlay's static player, so isPlaying and the
        // null checks see only this test's music.
        Play.setUpMusic();
    }

    @Test
    public void startsAsTheLauncherDoes() {
        MainActivity activity = Play.launch();

        assertTrue(activity.findViewById(R.id.button1).isShown());
        assertNotNull(Ads.adRequest);
        // The banner's private request field is read by reflection; it must hold the very request
        // Ads cached.
        assertEquals(Ads.adRequest, ReflectionHelpers.getField(activity.findViewById(R.id.adView), "request"));
        assertTrue(AudioPlay.mediaPlayer.isPlaying());
    }

    @Test
    public void musicButtonTurnsTheMusicOffAndOnAndIsRemembered() {
        MainActivity activity = Play.launch();
        // Turning music off releases the player, so the static field becomes null rather than a
        // paused player.
        activity.findViewById(R.id.buttonMusic).performClick();

        assertNull(AudioPlay.mediaPlayer);
        assertFalse(activity.getSharedPreferences("MyPrefsFile", 0).getBoolean("isMusicPlaying", true));
        assertEquals(R.drawable.music_off, Play.background(activity, R.id.buttonMusic));

        // A fresh launch reads the saved false flag, starts no music and shows the off icon.
        MainActivity again = Play.launch();
        assertNull(AudioPlay.mediaPlayer);
        assertEquals(R.drawable.music_off, Play.background(again, R.id.buttonMusic));

        again.findViewById(R.id.buttonMusic).performClick();
        assertTrue(AudioPlay.mediaPlayer.isPlaying());
        assertTrue(again.getSharedPreferences("MyPrefsFile", 0).getBoolean("isMusicPlaying", false));
        assertEquals(R.drawable.music_on, Play.background(again, R.id.buttonMusic));
    }

    @Test
    public void levelButtonsOpenTheTutorialOnceThenTheirLevels() {
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
        Class<?>[] levels = {OneWordsActivity.class, TwoWordsActivity.class, ThreeWordsActivity.class, FourWordsActivity.class};
        MainActivity activity = Play.launch();
        for (int i = 0; i < 4; i++) {
            // The flag is reset before each button so its first tap opens the tutorial. The second
            // tap, with no reset between, opens the level.
            activity.getSharedPreferences("MyPrefsFile", 0).edit().putBoolean("my_first_time", true).commit();
            activity.findViewById(buttons[i]).performClick();
            Intent tutorial = Play.started(activity, TutorialActivity.class);
            // fromActivity is the button's number, 1 to 4, and every level's tutorial list starts
            // with "question_a6_a5".
            assertEquals(i + 1, tutorial.getIntExtra("fromActivity", 0));
            assertEquals("question_a6_a5", tutorial.getStringArrayListExtra("questionlist").get(0));

            activity.findViewById(buttons[i]).performClick();
            Intent level = Play.started(activity, levels[i]);
            // The level gets the tutorial's list less one question, a counter of 1 and no
            // fromActivity.
            assertEquals(tutorial.getStringArrayListExtra("questionlist").size() - 1, level.getStringArrayListExtra("questionlist").size());
            assertEquals(1, level.getIntExtra("adsCounter", 0));
            assertFalse(level.hasExtra("fromActivity"));
        }
    }

    @Test
    public void ratingOpensTheStoreLinkAndStaysWhenNothingCanOpenIt() {
        MainActivity activity = Play.launch();
        activity.findViewById(R.id.buttonRating).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.belvevio.lite.pictorialChinese", store.getDataString());

        // checkActivities(true) makes startActivity throw when no activity can handle the intent.
        // The menu must start nothing and stay open.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.buttonRating).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void shopButtonOpensTheShop() {
        MainActivity activity = Play.launch();
        activity.findViewById(R.id.buttonShop).performClick();
        ShopActivity shop = Play.open(ShopActivity.class, Play.started(activity, ShopActivity.class));

        // The shop's only check is that the first child of its content is a visible text
        // mentioning "shop".
        TextView text = (TextView) ((ViewGroup) shop.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(text.isShown());
        assertTrue(text.getText().toString().contains("shop"));
    }
}
