/*
 * Builds the home screen. It shows a banner ad, applies and toggles a background-music setting
 * kept in SharedPreferences, and wires buttons that start question screens with hard-coded lists
 * of question keys. The four main buttons share one "my_first_time" flag. The first press of any
 * of them clears the flag and opens TutorialActivity with question_a6_a5 in front of that button's
 * list and a fromActivity code from 1 to 4. Later presses open the matching One, Two, Three or
 * FourWordsActivity directly with the plain list. The adsCounter received in the launching intent
 * is forwarded unchanged to every tutorial and question screen; the remaining buttons open the
 * tutorial alone, the store listing and the shop.
 */
package com.belvevio.lite.pictorialChinese;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * Home activity. It keeps little state of its own: the banner view, the adsCounter read from the
 * launching intent, and the Bundle of ad extras. Both preference flags are read from
 * SharedPreferences at the moment they are needed, so each click sees what is stored then rather
 * than a copy taken in onCreate.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Banner view from the layout. It is looked up only after setContentView and is given whatever
     * request the Ads class holds.
     */
    private AdView mAdView;
    String question = "";
    /**
     * Ad extras built afresh in each onCreate. They reach an ad request only through Ads.startAd,
     * which is called only while Ads.adRequest is still null.
     */
    Bundle extras;

    /**
     * Name of the preferences file that holds both the isMusicPlaying and my_first_time flags.
     * Every read and write in this class opens it by this name with mode 0 (private), so the music
     * toggle, the startup check and all four first-time checks share the same stored values.
     */
    final String PREFS_NAME = "MyPrefsFile";

    /**
     * Count handed in by whoever started this activity. This class only reads it in onCreate and
     * forwards it as the "adsCounter" extra to the tutorial and to each question activity; nothing
     * here changes it afterwards. The rating and shop buttons do not pass it on.
     */
    int adsCounter;
    /**
     * Lays out the screen, resolves adsCounter, starts the banner, applies the stored music
     * setting and attaches a listener to every button. Order matters here: the layout must be set
     * before any findViewById, and the ad SDK is initialized before the banner's loadAd call. No
     * navigation happens in this method itself; every screen change starts from a click listener
     * registered below.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call. Without it the framework throws when onCreate
        // returns, and the restored saved state would not be applied.
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below. Without it those lookups return null, and the
        // first setOnClickListener or loadAd call would throw a NullPointerException.
        setContentView(R.layout.activity_main);
        // Both branches give 1 when no count arrives. With no extras at all, the else branch sets
        // it; with extras but no "adsCounter" key, getInt falls back to its default of 1. For
        // example, a start from the launcher with no extras gives 1, while a start whose intent
        // carries adsCounter 3 gives 3.
        if (getIntent().getExtras() != null)
            adsCounter = getIntent().getExtras().getInt("adsCounter", 1);
        else
                adsCounter = 1;

        // Initializes the Mobile Ads SDK with the given application id string. It comes before
        // loadAd below so that the banner's request is made against an initialized SDK.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");


        // Cast to AdView because findViewById returns a plain View in this support-library setup;
        // the id must name an AdView in activity_main or the cast throws ClassCastException.
        mAdView = (AdView) findViewById(R.id.adView);
        // A fresh bundle on each creation, so an earlier run's extras are never reused here.
        extras = new Bundle();
        // Standard AdMob network extra that caps ad content at the G rating. It only takes effect
        // if Ads.startAd builds its request from this bundle.
        extras.putString("max_ad_content_rating", "G");

        // Ads.adRequest is a static field, so it outlives this activity instance within the
        // process. When an earlier creation has already filled it, startAd is skipped, and the
        // bundle built just above goes unused.
        if (Ads.adRequest == null)
            Ads.startAd(extras);
        // Hands the banner whatever request Ads.adRequest holds after the check above, so repeated
        // creations of this screen reuse one request object instead of building a new one each
        // time.
        mAdView.loadAd(Ads.adRequest);


        // Declared final so the anonymous listeners below may use them; Java only lets anonymous
        // classes capture final or effectively final locals. Buttons 1 to 4 each lead to their own
        // question screen, and button 5 opens the tutorial with one entry.
        final Button button1 = (Button) findViewById(R.id.button1);
        final Button button2 = (Button) findViewById(R.id.button2);
        final Button button3 = (Button) findViewById(R.id.button3);
        final Button button4 = (Button) findViewById(R.id.button4);
        final Button button5 = (Button) findViewById(R.id.button5);
        // Opens the store listing for this app; see its listener near the end.
        final Button buttonRating = (Button) findViewById(R.id.buttonRating);
        // Final because the music listener changes this button's background on every toggle.
        final Button buttonMusic = (Button) findViewById(R.id.buttonMusic);
        // Application context, captured as a final local so the anonymous music listener can pass
        // it to AudioPlay. Unlike the activity, it stays valid after this screen is destroyed, so
        // it suits playback that may run while other screens are shown.
        final Context AppContext = getApplication();
        // Opens ShopActivity with no extras; see its listener at the end.
        final Button buttonShop = (Button) findViewById(R.id.buttonShop);



        // Restore preferences
        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
        // Defaults to true, so on a fresh install with nothing stored, music starts and the button
        // keeps the background the layout gives it.
        boolean isMusicPlaying = settings.getBoolean("isMusicPlaying", true);

        // Only the off case changes the button here. The on case relies on the layout's own
        // background for the music button, and the music_on drawable is only set by the toggle
        // below.
        if (isMusicPlaying)
        {
            // Uses the application context rather than the activity, matching the context the
            // toggle listener passes, so both start the same background_music resource the same
            // way.
            AudioPlay.playAudio(getApplication(),R.raw.background_music);

        }
        else
        {
            // Music was switched off in an earlier session, so the icon is brought in line with
            // the stored flag and no playback is started.
            buttonMusic.setBackgroundResource(R.drawable.music_off);
        }

        // Toggle listener. Each press flips the stored flag, swaps the icon and stops or starts
        // playback, all three in the same branch so they cannot drift apart.
        buttonMusic.setOnClickListener(new View.OnClickListener() {

            // The stored flag, not the button's picture, decides the new state. Two presses
            // therefore always return to the starting state, even if the activity was recreated in
            // between.
            @Override
            public void onClick(View v) {

                // Read fresh on each press instead of reusing the value from onCreate, which by
                // the second press would already be stale.
                SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                boolean isMusicPlaying = settings.getBoolean("isMusicPlaying", true);
                // Same default of true as at startup, so a missing key is treated as music on and
                // the first press turns it off.
                if (isMusicPlaying)
                {
                    // Shows the off icon, so the icon now matches the value written on the next
                    // line.
                    buttonMusic.setBackgroundResource(R.drawable.music_off);
                    // commit writes synchronously, so the new value is on disk before this handler
                    // returns and the next onCreate reads off. Its boolean result is not checked.
                    settings.edit().putBoolean("isMusicPlaying", false).commit();
                    // Stops the player started either in onCreate or by an earlier press of this
                    // button.
                    AudioPlay.stopAudio();
                }
                else
                {
                    // Shows the on icon, the only place in this class where that drawable is
                    // applied.
                    buttonMusic.setBackgroundResource(R.drawable.music_on);
                    // Stored as true so the next creation of this screen starts playback again.
                    settings.edit().putBoolean("isMusicPlaying", true).commit();
                    // Starts the same background_music resource that onCreate uses, through the
                    // application context captured earlier.
                    AudioPlay.playAudio(AppContext,R.raw.background_music);
                }
            }
        });

        // First main button. It sends the one-token question list, either through the tutorial on
        // the very first press or straight to OneWordsActivity afterwards.
        button1.setOnClickListener(new View.OnClickListener() {
            // Builds the list and the intent anew on every press. Which screen opens depends only
            // on the my_first_time flag as stored at the moment of the click.
            @Override
            public void onClick(View v) {

                // our shared preferences
                SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                // Defaults to true, so on a fresh install the first press of any of the four main
                // buttons takes the tutorial branch.
                boolean my_first_time = settings.getBoolean("my_first_time", true);

                // The tutorial branch runs only while the shared flag is still true; the else
                // branch is the normal path once any of buttons 1 to 4 has been pressed.
                if (my_first_time)
                {
                    // Cleared before startActivity and shared by buttons 1 to 4, so only the very
                    // first press among all four shows the tutorial this way. commit is
                    // synchronous, so the flag is stored before the tutorial screen appears.
                    settings.edit().putBoolean("my_first_time", false).commit();

                    // The tutorial receives this button's list plus a fromActivity code, rather
                    // than the list going straight to OneWordsActivity.
                    Intent myIntent = new Intent(MainActivity.this, TutorialActivity.class);
                    // A new list on each press, so no list object is shared between launches or
                    // between buttons.
                    ArrayList<String> questionChoiceList = new ArrayList<String>();
                    // The tutorial lists all follow one pattern: question_a6_a5 first, then the
                    // same entries in the same order as the list this button sends later. Here
                    // that gives 56 entries against the 55 sent on later presses.
                    questionChoiceList.add("question_a6_a5");
                    questionChoiceList.add("question_a26");
                    questionChoiceList.add("question_a25");
                    questionChoiceList.add("question_a29");
                    questionChoiceList.add("question_a40");
                    questionChoiceList.add("question_a56");
                    questionChoiceList.add("question_a58");
                    questionChoiceList.add("question_a59");
                    questionChoiceList.add("question_a115");
                    questionChoiceList.add("question_a101");
                    questionChoiceList.add("question_a55");
                    questionChoiceList.add("question_a131");
                    questionChoiceList.add("question_a149");
                    questionChoiceList.add("question_a98");
                    questionChoiceList.add("question_a151");
                    questionChoiceList.add("question_a152");
                    questionChoiceList.add("question_a156");
                    questionChoiceList.add("question_a158");
                    questionChoiceList.add("question_a160");
                    questionChoiceList.add("question_a164");
                    questionChoiceList.add("question_a165");
                    questionChoiceList.add("question_a166");
                    questionChoiceList.add("question_a188");
                    questionChoiceList.add("question_a189");
                    questionChoiceList.add("question_a194");
                    questionChoiceList.add("question_a195");
                    questionChoiceList.add("question_a201");
                    questionChoiceList.add("question_a207");
                    questionChoiceList.add("question_a220");
                    questionChoiceList.add("question_a221");
                    questionChoiceList.add("question_a222");
                    questionChoiceList.add("question_a226");
                    questionChoiceList.add("question_a227");
                    questionChoiceList.add("question_a228");
                    questionChoiceList.add("question_a229");
                    questionChoiceList.add("question_a234");
                    questionChoiceList.add("question_a235");
                    questionChoiceList.add("question_a237");
                    questionChoiceList.add("question_a238");
                    questionChoiceList.add("question_a358");
                    questionChoiceList.add("question_a341");
                    questionChoiceList.add("question_a394");
                    questionChoiceList.add("question_a383");
                    questionChoiceList.add("question_a420");
                    questionChoiceList.add("question_a99");
                    questionChoiceList.add("question_a465");
                    questionChoiceList.add("question_a407");
                    questionChoiceList.add("question_a372");
                    questionChoiceList.add("question_a406");
                    questionChoiceList.add("question_a412");
                    questionChoiceList.add("question_a413");
                    questionChoiceList.add("question_a414");
                    questionChoiceList.add("question_a453");
                    questionChoiceList.add("question_a451");
                    questionChoiceList.add("question_a355");
                    questionChoiceList.add("question_a489");

                    // Stored under the key "questionlist", the same key every branch in this class
                    // uses, so every receiving screen looks the list up by one name.
                    myIntent.putExtra("questionlist", questionChoiceList); //Optional parameters
                    // Code 1 marks this tutorial launch as coming from the first main button; the
                    // other main buttons send 2, 3 and 4, and button 5 sends none.
                    myIntent.putExtra("fromActivity", 1);
                    // Forwards the count received in onCreate unchanged.
                    myIntent.putExtra("adsCounter", adsCounter);
                    // Starts from this activity's own context, so the new screen joins this task
                    // above the home screen.
                    MainActivity.this.startActivity(myIntent);
                }
                else {
                    // Debug log under the tag "Comments"; it does not affect the flow.
                    Log.d("Comments","Not first time");

                    // Normal path for the first main button once the tutorial flag has been
                    // cleared.
                    Intent myIntent = new Intent(MainActivity.this, OneWordsActivity.class);
                    // Rebuilt on each press with exactly the entries that follow, in their listed
                    // order.
                    ArrayList<String> questionChoiceList = new ArrayList<String>();
                    // Fifty-five entries, each carrying a single a-token after the question_
                    // prefix, unlike the two-, three- and four-token entries sent by buttons 2 to
                    // 4.
                    questionChoiceList.add("question_a26");
                    questionChoiceList.add("question_a25");
                    questionChoiceList.add("question_a29");
                    questionChoiceList.add("question_a40");
                    questionChoiceList.add("question_a56");
                    questionChoiceList.add("question_a58");
                    questionChoiceList.add("question_a59");
                    questionChoiceList.add("question_a115");
                    questionChoiceList.add("question_a101");
                    questionChoiceList.add("question_a55");
                    questionChoiceList.add("question_a131");
                    questionChoiceList.add("question_a149");
                    questionChoiceList.add("question_a98");
                    questionChoiceList.add("question_a151");
                    questionChoiceList.add("question_a152");
                    questionChoiceList.add("question_a156");
                    questionChoiceList.add("question_a158");
                    questionChoiceList.add("question_a160");
                    questionChoiceList.add("question_a164");
                    questionChoiceList.add("question_a165");
                    questionChoiceList.add("question_a166");
                    questionChoiceList.add("question_a188");
                    questionChoiceList.add("question_a189");
                    questionChoiceList.add("question_a194");
                    questionChoiceList.add("question_a195");
                    questionChoiceList.add("question_a201");
                    questionChoiceList.add("question_a207");
                    questionChoiceList.add("question_a220");
                    questionChoiceList.add("question_a221");
                    questionChoiceList.add("question_a222");
                    questionChoiceList.add("question_a226");
                    questionChoiceList.add("question_a227");
                    questionChoiceList.add("question_a228");
                    questionChoiceList.add("question_a229");
                    questionChoiceList.add("question_a234");
                    questionChoiceList.add("question_a235");
                    questionChoiceList.add("question_a237");
                    questionChoiceList.add("question_a238");
                    questionChoiceList.add("question_a358");
                    questionChoiceList.add("question_a341");
                    questionChoiceList.add("question_a394");
                    questionChoiceList.add("question_a383");
                    questionChoiceList.add("question_a420");
                    questionChoiceList.add("question_a99");
                    questionChoiceList.add("question_a465");
                    questionChoiceList.add("question_a407");
                    questionChoiceList.add("question_a372");
                    questionChoiceList.add("question_a406");
                    questionChoiceList.add("question_a412");
                    questionChoiceList.add("question_a413");
                    questionChoiceList.add("question_a414");
                    questionChoiceList.add("question_a453");
                    questionChoiceList.add("question_a451");
                    questionChoiceList.add("question_a355");
                    questionChoiceList.add("question_a489");
                    // The same key the tutorial branch uses, so OneWordsActivity finds the list
                    // under the name the tutorial receives it by.
                    myIntent.putExtra("questionlist", questionChoiceList); //Optional parameters
                    // No fromActivity extra is sent on this path; only the adsCounter travels with
                    // the list.
                    myIntent.putExtra("adsCounter", adsCounter);
                    // Each press starts a new instance, since the intent sets no flags.
                    MainActivity.this.startActivity(myIntent);
                }
            }
        });

        // Second main button. It is the same two-way flow as button 1, with the two-token list and
        // TwoWordsActivity as the normal target.
        button2.setOnClickListener(new View.OnClickListener() {

            // Reads my_first_time at click time. If button 1, 3 or 4 was pressed first, this
            // button already goes straight to TwoWordsActivity.
            @Override
            public void onClick(View v) {
                // our shared preferences
                SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);

                // Same key and default as the other three main buttons, so all four share one
                // first-time state.
                boolean my_first_time = settings.getBoolean("my_first_time", true);

                // True only on the first press among buttons 1 to 4, or after the stored flag has
                // been removed.
                if (my_first_time)
                {
                    // Debug log under the tag "Comments"; it does not affect the flow.
                    Log.d("Comments","First time");

                    // Cleared before the tutorial starts, so pressing any main button later skips
                    // the tutorial.
                    settings.edit().putBoolean("my_first_time", false).commit();

                    // Tutorial launch carrying this button's list and fromActivity code 2.
                    Intent myIntent = new Intent(MainActivity.this, TutorialActivity.class);
                    // A fresh list on each press; nothing is kept between launches.
                    ArrayList<String> questionChoiceList = new ArrayList<String>();
                    // As in the other tutorial lists, question_a6_a5 is placed in front of this
                    // button's normal list. Because that normal list already begins with
                    // question_a6_a5, the entry appears twice at the head, giving 196 entries
                    // against 195.
                    questionChoiceList.add("question_a6_a5");
                    questionChoiceList.add("question_a6_a5");
                    questionChoiceList.add("question_a7_a8");
                    questionChoiceList.add("question_a1_a2");
                    questionChoiceList.add("question_a3_a4");
                    questionChoiceList.add("question_a9_a10");
                    questionChoiceList.add("question_a12_a10");
                    questionChoiceList.add("question_a11_a10");
                    questionChoiceList.add("question_a13_a5");
                    questionChoiceList.add("question_a14_a15");
                    questionChoiceList.add("question_a16_a17");
                    questionChoiceList.add("question_a18_a19");
                    questionChoiceList.add("question_a20_a21");
                    questionChoiceList.add("question_a22_a23");
                    questionChoiceList.add("question_a24_a21");
                    questionChoiceList.add("question_a25_a26");
                    questionChoiceList.add("question_a27_a21");
                    questionChoiceList.add("question_a28_a29");
                    questionChoiceList.add("question_a30_a29");
                    questionChoiceList.add("question_a31_a29");
                    questionChoiceList.add("question_a22_a33");
                    questionChoiceList.add("question_a34_a35");
                    questionChoiceList.add("question_a36_a37");
                    questionChoiceList.add("question_a38_a21");
                    questionChoiceList.add("question_a39_a40");
                    questionChoiceList.add("question_a41_a42");
                    questionChoiceList.add("question_a43_a44");
                    questionChoiceList.add("question_a45_a46");
                    questionChoiceList.add("question_a47_a48");
                    questionChoiceList.add("question_a49_a50");
                    questionChoiceList.add("question_a51_a52");
                    questionChoiceList.add("question_a52_a273");
                    questionChoiceList.add("question_a53_a54");
                    questionChoiceList.add("question_a55_a56");
                    questionChoiceList.add("question_a57_a58");
                    questionChoiceList.add("question_a57_a59");
                    questionChoiceList.add("question_a60_a61");
                    questionChoiceList.add("question_a62_a63");
                    questionChoiceList.add("question_a64_a65");
                    questionChoiceList.add("question_a66_a67");
                    questionChoiceList.add("question_a68_a69");
                    questionChoiceList.add("question_a70_a29");
                    questionChoiceList.add("question_a71_a72");
                    questionChoiceList.add("question_a486_a74");
                    questionChoiceList.add("question_a75_a76");
                    questionChoiceList.add("question_a79_a80");
                    questionChoiceList.add("question_a86_a87");
                    questionChoiceList.add("question_a93_a94");
                    questionChoiceList.add("question_a95_a96");
                    questionChoiceList.add("question_a97_a85");
                    questionChoiceList.add("question_a64_a98");
                    questionChoiceList.add("question_a64_a99");
                    questionChoiceList.add("question_a100_a21");
                    questionChoiceList.add("question_a116_a117");
                    questionChoiceList.add("question_a106_a107");
                    questionChoiceList.add("question_a72_a102");
                    questionChoiceList.add("question_a103_a104");
                    questionChoiceList.add("question_a111_a102");
                    questionChoiceList.add("question_a112_a113");
                    questionChoiceList.add("question_a114_a115");
                    questionChoiceList.add("question_a126_a127");
                    questionChoiceList.add("question_a128_a129");
                    questionChoiceList.add("question_a130_a131");
                    questionChoiceList.add("question_a119_a133");
                    questionChoiceList.add("question_a75_a136");
                    questionChoiceList.add("question_a136_a21");
                    questionChoiceList.add("question_a135_a137");
                    questionChoiceList.add("question_a138_a139");
                    questionChoiceList.add("question_a140_a141");
                    questionChoiceList.add("question_a148_a78");
                    questionChoiceList.add("question_a479_a21");
                    questionChoiceList.add("question_a153_a21");
                    questionChoiceList.add("question_a154_a155");
                    questionChoiceList.add("question_a157_a21");
                    questionChoiceList.add("question_a510_a159");
                    questionChoiceList.add("question_a159_a21");
                    questionChoiceList.add("question_a161_a21");
                    questionChoiceList.add("question_a249_a168");
                    questionChoiceList.add("question_a169_a170");
                    questionChoiceList.add("question_a171_a172");
                    questionChoiceList.add("question_a175_a343");
                    questionChoiceList.add("question_a75_a58");
                    questionChoiceList.add("question_a74_a483");
                    questionChoiceList.add("question_a186_a21");
                    questionChoiceList.add("question_a186_a149");
                    questionChoiceList.add("question_a190_a191");
                    questionChoiceList.add("question_a192_a193");
                    questionChoiceList.add("question_a200_a201");
                    questionChoiceList.add("question_a202_a203");
                    questionChoiceList.add("question_a204_a205");
                    questionChoiceList.add("question_a183_a189");
                    questionChoiceList.add("question_a210_a211");
                    questionChoiceList.add("question_a212_a21");
                    questionChoiceList.add("question_a213_a214");
                    questionChoiceList.add("question_a484_a93");
                    questionChoiceList.add("question_a219_a102");
                    questionChoiceList.add("question_a223_a115");
                    questionChoiceList.add("question_a224_a225");
                    questionChoiceList.add("question_a230_a21");
                    questionChoiceList.add("question_a236_a477");
                    questionChoiceList.add("question_a250_a251");
                    questionChoiceList.add("question_a252_a253");
                    questionChoiceList.add("question_a510_a109");
                    questionChoiceList.add("question_a260_a261");
                    questionChoiceList.add("question_a268_a280");
                    questionChoiceList.add("question_a302_a303");
                    questionChoiceList.add("question_a119_a52");
                    questionChoiceList.add("question_a481_a482");
                    questionChoiceList.add("question_a283_a264");
                    questionChoiceList.add("question_a264_a283");
                    questionChoiceList.add("question_a149_a294");
                    questionChoiceList.add("question_a264_a478");
                    questionChoiceList.add("question_a289_a290");
                    questionChoiceList.add("question_a285_a102");
                    questionChoiceList.add("question_a428_a429");
                    questionChoiceList.add("question_a445_a446");
                    questionChoiceList.add("question_a103_a294");
                    questionChoiceList.add("question_a372_a61");
                    questionChoiceList.add("question_a461_a462");
                    questionChoiceList.add("question_a447_a450");
                    questionChoiceList.add("question_a421_a422");
                    questionChoiceList.add("question_a389_a390");
                    questionChoiceList.add("question_a397_a166");
                    questionChoiceList.add("question_a342_a343");
                    questionChoiceList.add("question_a201_a417");
                    questionChoiceList.add("question_a448_a449");
                    questionChoiceList.add("question_a433_a10");
                    questionChoiceList.add("question_a369_a10");
                    questionChoiceList.add("question_a373_a21");
                    questionChoiceList.add("question_a335_a336");
                    questionChoiceList.add("question_a463_a373");
                    questionChoiceList.add("question_a383_a384");
                    questionChoiceList.add("question_a15_a21");
                    questionChoiceList.add("question_a431_a432");
                    questionChoiceList.add("question_a330_a331");
                    questionChoiceList.add("question_a436_a113");
                    questionChoiceList.add("question_a469_a322");
                    questionChoiceList.add("question_a395_a396");
                    questionChoiceList.add("question_a98_a351");
                    questionChoiceList.add("question_a16_a322");
                    questionChoiceList.add("question_a423_a87");
                    questionChoiceList.add("question_a323_a322");
                    questionChoiceList.add("question_a195_a404");
                    questionChoiceList.add("question_a369_a322");
                    questionChoiceList.add("question_a11_a348");
                    questionChoiceList.add("question_a468_a61");
                    questionChoiceList.add("question_a81_a322");
                    questionChoiceList.add("question_a332_a406");
                    questionChoiceList.add("question_a418_a419");
                    questionChoiceList.add("question_a381_a161");
                    questionChoiceList.add("question_a29_a377");
                    questionChoiceList.add("question_a334_a21");
                    questionChoiceList.add("question_a379_a198");
                    questionChoiceList.add("question_a40_a178");
                    questionChoiceList.add("question_a439_a330");
                    questionChoiceList.add("question_a444_a304");
                    questionChoiceList.add("question_a2_a85");
                    questionChoiceList.add("question_a370_a371");
                    questionChoiceList.add("question_a320_a21");
                    questionChoiceList.add("question_a415_a416");
                    questionChoiceList.add("question_a435_a21");
                    questionChoiceList.add("question_a398_a399");
                    questionChoiceList.add("question_a414_a220");
                    questionChoiceList.add("question_a414_a226");
                    questionChoiceList.add("question_a181_a149");
                    questionChoiceList.add("question_a333_a485");
                    questionChoiceList.add("question_a378_a403");
                    questionChoiceList.add("question_a105_a334");
                    questionChoiceList.add("question_a105_a480");
                    questionChoiceList.add("question_a209_a104");
                    questionChoiceList.add("question_a309_a250");
                    questionChoiceList.add("question_a40_a473");
                    questionChoiceList.add("question_a497_a476");
                    questionChoiceList.add("question_a439_a183");
                    questionChoiceList.add("question_a249_a471");
                    questionChoiceList.add("question_a382_a329");
                    questionChoiceList.add("question_a341_a318");
                    questionChoiceList.add("question_a128_a474");
                    questionChoiceList.add("question_a199_a454");
                    questionChoiceList.add("question_a92_a273");
                    questionChoiceList.add("question_a460_a454");
                    questionChoiceList.add("question_a312_a454");
                    questionChoiceList.add("question_a266_a454");
                    questionChoiceList.add("question_a367_a458");
                    questionChoiceList.add("question_a455_a454");
                    questionChoiceList.add("question_a208_a433");
                    questionChoiceList.add("question_a365_a454");
                    questionChoiceList.add("question_a22_a470");
                    questionChoiceList.add("question_a367_a347");
                    questionChoiceList.add("question_a108_a21");
                    questionChoiceList.add("question_a105_a472");
                    questionChoiceList.add("question_a232_a149");
                    questionChoiceList.add("question_a77_a78");
                    questionChoiceList.add("question_a160_a322");
                    questionChoiceList.add("question_a350_a322");
                    questionChoiceList.add("question_a103_a501");


                    // Sent under the shared "questionlist" key.
                    myIntent.putExtra("questionlist", questionChoiceList); //Optional parameters
                    // Code 2 tells the tutorial that the second main button started it.
                    myIntent.putExtra("fromActivity", 2);
                    // Forwards the unchanged count from onCreate.
                    myIntent.putExtra("adsCounter", adsCounter);
                    // Starts the tutorial on top of this screen.
                    MainActivity.this.startActivity(myIntent);
                }
                else {
                    // Debug log under the tag "Comments"; it does not affect the flow.
                    Log.d("Comments","Not first time");

                    // Normal path for the second main button.
                    Intent myIntent = new Intent(MainActivity.this, TwoWordsActivity.class);
                    // Rebuilt on each press with the entries listed next.
                    ArrayList<String> questionChoiceList = new ArrayList<String>();
                    // 195 entries, each carrying two a-tokens joined by an underscore after the
                    // question_ prefix; they are sent in this order.
                    questionChoiceList.add("question_a6_a5");
                    questionChoiceList.add("question_a7_a8");
                    questionChoiceList.add("question_a1_a2");
                    questionChoiceList.add("question_a3_a4");
                    questionChoiceList.add("question_a9_a10");
                    questionChoiceList.add("question_a12_a10");
                    questionChoiceList.add("question_a11_a10");
                    questionChoiceList.add("question_a13_a5");
                    questionChoiceList.add("question_a14_a15");
                    questionChoiceList.add("question_a16_a17");
                    questionChoiceList.add("question_a18_a19");
                    questionChoiceList.add("question_a20_a21");
                    questionChoiceList.add("question_a22_a23");
                    questionChoiceList.add("question_a24_a21");
                    questionChoiceList.add("question_a25_a26");
                    questionChoiceList.add("question_a27_a21");
                    questionChoiceList.add("question_a28_a29");
                    questionChoiceList.add("question_a30_a29");
                    questionChoiceList.add("question_a31_a29");
                    questionChoiceList.add("question_a22_a33");
                    questionChoiceList.add("question_a34_a35");
                    questionChoiceList.add("question_a36_a37");
                    questionChoiceList.add("question_a38_a21");
                    questionChoiceList.add("question_a39_a40");
                    questionChoiceList.add("question_a41_a42");
                    questionChoiceList.add("question_a43_a44");
                    questionChoiceList.add("question_a45_a46");
                    questionChoiceList.add("question_a47_a48");
                    questionChoiceList.add("question_a49_a50");
                    questionChoiceList.add("question_a51_a52");
                    questionChoiceList.add("question_a52_a273");
                    questionChoiceList.add("question_a53_a54");
                    questionChoiceList.add("question_a55_a56");
                    questionChoiceList.add("question_a57_a58");
                    questionChoiceList.add("question_a57_a59");
                    questionChoiceList.add("question_a60_a61");
                    questionChoiceList.add("question_a62_a63");
                    questionChoiceList.add("question_a64_a65");
                    questionChoiceList.add("question_a66_a67");
                    questionChoiceList.add("question_a68_a69");
                    questionChoiceList.add("question_a70_a29");
                    questionChoiceList.add("question_a71_a72");
                    questionChoiceList.add("question_a486_a74");
                    questionChoiceList.add("question_a75_a76");
                    questionChoiceList.add("question_a79_a80");
                    questionChoiceList.add("question_a86_a87");
                    questionChoiceList.add("question_a93_a94");
                    questionChoiceList.add("question_a95_a96");
                    questionChoiceList.add("question_a97_a85");
                    questionChoiceList.add("question_a64_a98");
                    questionChoiceList.add("question_a64_a99");
                    questionChoiceList.add("question_a100_a21");
                    questionChoiceList.add("question_a116_a117");
                    questionChoiceList.add("question_a106_a107");
                    questionChoiceList.add("question_a72_a102");
                    questionChoiceList.add("question_a103_a104");
                    questionChoiceList.add("question_a111_a102");
                    questionChoiceList.add("question_a112_a113");
                    questionChoiceList.add("question_a114_a115");
                    questionChoiceList.add("question_a126_a127");
                    questionChoiceList.add("question_a128_a129");
                    questionChoiceList.add("question_a130_a131");
                    questionChoiceList.add("question_a119_a133");
                    questionChoiceList.add("question_a75_a136");
                    questionChoiceList.add("question_a136_a21");
                    questionChoiceList.add("question_a135_a137");
                    questionChoiceList.add("question_a138_a139");
                    questionChoiceList.add("question_a140_a141");
                    questionChoiceList.add("question_a148_a78");
                    questionChoiceList.add("question_a479_a21");
                    questionChoiceList.add("question_a153_a21");
                    questionChoiceList.add("question_a154_a155");
                    questionChoiceList.add("question_a157_a21");
                    questionChoiceList.add("question_a510_a159");
                    questionChoiceList.add("question_a159_a21");
                    questionChoiceList.add("question_a161_a21");
                    questionChoiceList.add("question_a249_a168");
                    questionChoiceList.add("question_a169_a170");
                    questionChoiceList.add("question_a171_a172");
                    questionChoiceList.add("question_a175_a343");
                    questionChoiceList.add("question_a75_a58");
                    questionChoiceList.add("question_a74_a483");
                    questionChoiceList.add("question_a186_a21");
                    questionChoiceList.add("question_a186_a149");
                    questionChoiceList.add("question_a190_a191");
                    questionChoiceList.add("question_a192_a193");
                    questionChoiceList.add("question_a200_a201");
                    questionChoiceList.add("question_a202_a203");
                    questionChoiceList.add("question_a204_a205");
                    questionChoiceList.add("question_a183_a189");
                    questionChoiceList.add("question_a210_a211");
                    questionChoiceList.add("question_a212_a21");
                    questionChoiceList.add("question_a213_a214");
                    questionChoiceList.add("question_a484_a93");
                    questionChoiceList.add("question_a219_a102");
                    questionChoiceList.add("question_a223_a115");
                    questionChoiceList.add("question_a224_a225");
                    questionChoiceList.add("question_a230_a21");
                    questionChoiceList.add("question_a236_a477");
                    questionChoiceList.add("question_a250_a251");
                    questionChoiceList.add("question_a252_a253");
                    questionChoiceList.add("question_a510_a109");
                    questionChoiceList.add("question_a260_a261");
                    questionChoiceList.add("question_a268_a280");
                    questionChoiceList.add("question_a302_a303");
                    questionChoiceList.add("question_a119_a52");
                    questionChoiceList.add("question_a481_a482");
                    questionChoiceList.add("question_a283_a264");
                    questionChoiceList.add("question_a264_a283");
                    questionChoiceList.add("question_a149_a294");
                    questionChoiceList.add("question_a264_a478");
                    questionChoiceList.add("question_a289_a290");
                    questionChoiceList.add("question_a285_a102");
                    questionChoiceList.add("question_a428_a429");
                    questionChoiceList.add("question_a445_a446");
                    questionChoiceList.add("question_a103_a294");
                    questionChoiceList.add("question_a372_a61");
                    questionChoiceList.add("question_a461_a462");
                    questionChoiceList.add("question_a447_a450");
                    questionChoiceList.add("question_a421_a422");
                    questionChoiceList.add("question_a389_a390");
                    questionChoiceList.add("question_a397_a166");
                    questionChoiceList.add("question_a342_a343");
                    questionChoiceList.add("question_a201_a417");
                    questionChoiceList.add("question_a448_a449");
                    questionChoiceList.add("question_a433_a10");
                    questionChoiceList.add("question_a369_a10");
                    questionChoiceList.add("question_a373_a21");
                    questionChoiceList.add("question_a335_a336");
                    questionChoiceList.add("question_a463_a373");
                    questionChoiceList.add("question_a383_a384");
                    questionChoiceList.add("question_a15_a21");
                    questionChoiceList.add("question_a431_a432");
                    questionChoiceList.add("question_a330_a331");
                    questionChoiceList.add("question_a436_a113");
                    questionChoiceList.add("question_a469_a322");
                    questionChoiceList.add("question_a395_a396");
                    questionChoiceList.add("question_a98_a351");
                    questionChoiceList.add("question_a16_a322");
                    questionChoiceList.add("question_a423_a87");
                    questionChoiceList.add("question_a323_a322");
                    questionChoiceList.add("question_a195_a404");
                    questionChoiceList.add("question_a369_a322");
                    questionChoiceList.add("question_a11_a348");
                    questionChoiceList.add("question_a468_a61");
                    questionChoiceList.add("question_a81_a322");
                    questionChoiceList.add("question_a332_a406");
                    questionChoiceList.add("question_a418_a419");
                    questionChoiceList.add("question_a381_a161");
                    questionChoiceList.add("question_a29_a377");
                    questionChoiceList.add("question_a334_a21");
                    questionChoiceList.add("question_a379_a198");
                    questionChoiceList.add("question_a40_a178");
                    questionChoiceList.add("question_a439_a330");
                    questionChoiceList.add("question_a444_a304");
                    questionChoiceList.add("question_a2_a85");
                    questionChoiceList.add("question_a370_a371");
                    questionChoiceList.add("question_a320_a21");
                    questionChoiceList.add("question_a415_a416");
                    questionChoiceList.add("question_a435_a21");
                    questionChoiceList.add("question_a398_a399");
                    questionChoiceList.add("question_a414_a220");
                    questionChoiceList.add("question_a414_a226");
                    questionChoiceList.add("question_a181_a149");
                    questionChoiceList.add("question_a333_a485");
                    questionChoiceList.add("question_a378_a403");
                    questionChoiceList.add("question_a105_a334");
                    questionChoiceList.add("question_a105_a480");
                    questionChoiceList.add("question_a209_a104");
                    questionChoiceList.add("question_a309_a250");
                    questionChoiceList.add("question_a40_a473");
                    questionChoiceList.add("question_a497_a476");
                    questionChoiceList.add("question_a439_a183");
                    questionChoiceList.add("question_a249_a471");
                    questionChoiceList.add("question_a382_a329");
                    questionChoiceList.add("question_a341_a318");
                    questionChoiceList.add("question_a128_a474");
                    questionChoiceList.add("question_a199_a454");
                    questionChoiceList.add("question_a92_a273");
                    questionChoiceList.add("question_a460_a454");
                    questionChoiceList.add("question_a312_a454");
                    questionChoiceList.add("question_a266_a454");
                    questionChoiceList.add("question_a367_a458");
                    questionChoiceList.add("question_a455_a454");
                    questionChoiceList.add("question_a208_a433");
                    questionChoiceList.add("question_a365_a454");
                    questionChoiceList.add("question_a22_a470");
                    questionChoiceList.add("question_a367_a347");
                    questionChoiceList.add("question_a108_a21");
                    questionChoiceList.add("question_a105_a472");
                    questionChoiceList.add("question_a232_a149");
                    questionChoiceList.add("question_a77_a78");
                    questionChoiceList.add("question_a160_a322");
                    questionChoiceList.add("question_a350_a322");
                    questionChoiceList.add("question_a103_a501");

                    // Same key as every other list sent from this screen.
                    myIntent.putExtra("questionlist", questionChoiceList); //Optional parameters
                    // Only the count accompanies the list here; no fromActivity code is sent.
                    myIntent.putExtra("adsCounter", adsCounter);
                    // Opens TwoWordsActivity above the home screen.
                    MainActivity.this.startActivity(myIntent);
                }
            }
        });

        // Third main button. It is the same two-way flow, with the three-token list and
        // ThreeWordsActivity as the normal target.
        button3.setOnClickListener(new View.OnClickListener() {
            // Reads the shared first-time flag on each press and picks the tutorial or
            // ThreeWordsActivity from it.
            @Override
            public void onClick(View v) {

                SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                // Default true, so a fresh install takes the tutorial branch on the first of the
                // four main buttons pressed.
                boolean my_first_time = settings.getBoolean("my_first_time", true);

                if (my_first_time)
                {
                    // Debug log under the tag "Comments"; it does not affect the flow.
                    Log.d("Comments","First time");

                    // Cleared synchronously before starting the tutorial, so any later press of
                    // buttons 1 to 4 goes straight to its normal screen.
                    settings.edit().putBoolean("my_first_time", false).commit();

                    // Tutorial launch carrying this button's list and fromActivity code 3.
                    Intent myIntent = new Intent(MainActivity.this, TutorialActivity.class);
                    // A fresh list on each press.
                    ArrayList<String> questionChoiceList = new ArrayList<String>();
                    // question_a6_a5 leads, followed by the same entries as the normal list below:
                    // 121 entries here against 120 there.
                    questionChoiceList.add("question_a6_a5");
                    // From here on each entry carries three a-tokens in total, counting both
                    // halves of entries joined by _plus_question_.
                    questionChoiceList.add("question_a55_a6_a5");
                    questionChoiceList.add("question_a81_a82_a83");
                    questionChoiceList.add("question_a9_a84_a85");
                    questionChoiceList.add("question_a88_a89_a90");
                    questionChoiceList.add("question_a105_a103_a104");
                    questionChoiceList.add("question_a45_a46_a499");
                    questionChoiceList.add("question_a122_a120_a121");
                    questionChoiceList.add("question_a140_a141_a142");
                    questionChoiceList.add("question_a140_a141_a143");
                    questionChoiceList.add("question_a140_a141_a78");
                    questionChoiceList.add("question_a140_a141_a145");
                    questionChoiceList.add("question_a146_a147_a510");
                    questionChoiceList.add("question_a162_a163_a161");
                    questionChoiceList.add("question_a26_a149_a167");
                    questionChoiceList.add("question_a173_a174_a78");
                    questionChoiceList.add("question_a176_a177_a178");
                    questionChoiceList.add("question_a179_a176_a177");
                    questionChoiceList.add("question_a45_a46_a180");
                    questionChoiceList.add("question_a185_a58_a180");
                    questionChoiceList.add("question_a43_a44_a187");
                    questionChoiceList.add("question_a199_a189_a29");
                    questionChoiceList.add("question_a196_a197_a195");
                    questionChoiceList.add("question_a45_a172_a233");
                    questionChoiceList.add("question_a110_a249_a157");
                    questionChoiceList.add("question_a254_a255_a198");
                    questionChoiceList.add("question_a110_a510_a109");
                    questionChoiceList.add("question_a258_a189_a259");
                    questionChoiceList.add("question_a263_a175_a7");
                    questionChoiceList.add("question_a262_a269_a270");
                    questionChoiceList.add("question_a262_a265_a91");
                    questionChoiceList.add("question_a262_a267_a268");
                    questionChoiceList.add("question_a122_a302_a303");
                    questionChoiceList.add("question_a315_a265_a91");
                    questionChoiceList.add("question_a103_a310_a78");
                    questionChoiceList.add("question_a299_a223_a239");
                    questionChoiceList.add("question_a305_a306_a307");
                    questionChoiceList.add("question_a105_a187_a102");
                    questionChoiceList.add("question_a98_a1_a298");
                    questionChoiceList.add("question_a295_a267_a61");
                    questionChoiceList.add("question_a311_a206_a61");
                    questionChoiceList.add("question_a281_a58_a282");
                    questionChoiceList.add("question_a220_a375_a189");
                    questionChoiceList.add("question_a459_a147_a61");
                    questionChoiceList.add("question_a402_a403_a189");
                    questionChoiceList.add("question_a116_a340_a341");
                    questionChoiceList.add("question_a366_a367_a78");
                    questionChoiceList.add("question_a466_a467_a61");
                    questionChoiceList.add("question_a220_a410_a411");
                    questionChoiceList.add("question_a226_a410_a411");
                    questionChoiceList.add("question_a221_a410_a411");
                    questionChoiceList.add("question_a412_a410_a411");
                    questionChoiceList.add("question_a227_a410_a411");
                    questionChoiceList.add("question_a228_a410_a411");
                    questionChoiceList.add("question_a229_a410_a411");
                    questionChoiceList.add("question_a237_a410_a411");
                    questionChoiceList.add("question_a413_a410_a411");
                    questionChoiceList.add("question_a414_a410_a411");
                    questionChoiceList.add("question_a40_a385_a342");
                    questionChoiceList.add("question_a164_a349_a336");
                    questionChoiceList.add("question_a352_a353_a87");
                    questionChoiceList.add("question_a221_a326_a327");
                    questionChoiceList.add("question_a360_a147_a362");
                    questionChoiceList.add("question_a372_a355_a5");
                    questionChoiceList.add("question_a337_a338_a339");
                    questionChoiceList.add("question_a325_a81_a322");
                    questionChoiceList.add("question_a434_a510_a78");
                    questionChoiceList.add("question_a64_a154_a78");
                    questionChoiceList.add("question_a391_a92_a393");
                    questionChoiceList.add("question_a103_a21_a321");
                    questionChoiceList.add("question_a86_a87_a78");
                    questionChoiceList.add("question_a64_a98_a443");
                    questionChoiceList.add("question_a440_a441_a442");
                    questionChoiceList.add("question_a39_a40_a368");
                    questionChoiceList.add("question_a344_a345_a164");
                    questionChoiceList.add("question_a116_a340_a189");
                    questionChoiceList.add("question_a356_a357_a61");
                    questionChoiceList.add("question_a356_a357_a376");
                    questionChoiceList.add("question_a58_a355_a149");
                    questionChoiceList.add("question_a363_a364_a365");
                    questionChoiceList.add("question_a405_a372_a406");
                    questionChoiceList.add("question_a187_a102_a66");
                    questionChoiceList.add("question_a456_a457_a66");
                    questionChoiceList.add("question_a354_a322_a355");
                    questionChoiceList.add("question_a350_a250_a35");
                    questionChoiceList.add("question_a400_a401_a25");
                    questionChoiceList.add("question_a318_a452_a453");
                    questionChoiceList.add("question_a438_a382_a329");
                    questionChoiceList.add("question_a77_a78_a198");
                    questionChoiceList.add("question_a464_a101_a392");
                    questionChoiceList.add("question_a231_a249_a328");
                    questionChoiceList.add("question_a184_a409_a324");
                    questionChoiceList.add("question_a101_a380_a249");
                    questionChoiceList.add("question_a359_a430_a408");
                    questionChoiceList.add("question_a346_a374_a437");
                    questionChoiceList.add("question_a308_a132_a361");
                    questionChoiceList.add("question_a9_a475_a264");
                    questionChoiceList.add("question_a220_a410_a507");
                    questionChoiceList.add("question_a220_a410_a507");
                    questionChoiceList.add("question_a221_a410_a507");
                    questionChoiceList.add("question_a226_a410_a507");
                    questionChoiceList.add("question_a227_a410_a507");
                    questionChoiceList.add("question_a228_a410_a507");
                    questionChoiceList.add("question_a229_a410_a507");
                    questionChoiceList.add("question_a237_a410_a507");
                    questionChoiceList.add("question_a412_a410_a507");
                    questionChoiceList.add("question_a413_a410_a507");
                    questionChoiceList.add("question_a414_a410_a507");
                    questionChoiceList.add("question_a81_a314_a508");
                    questionChoiceList.add("question_a500_a103_a501");
                    // Entries of the form x_plus_question_y are added as plain strings like the
                    // rest; nothing in this class splits or checks them.
                    questionChoiceList.add("question_a424_plus_question_a171_a172");
                    questionChoiceList.add("question_a500_a103_a310");
                    questionChoiceList.add("question_a235_a103_a501");
                    questionChoiceList.add("question_a55_plus_question_a1_a2");
                    questionChoiceList.add("question_a55_plus_question_a3_a4");
                    questionChoiceList.add("question_a55_plus_question_a7_a8");
                    questionChoiceList.add("question_a55_plus_question_a9_a10");
                    questionChoiceList.add("question_a506_a509_plus_question_a40");
                    questionChoiceList.add("question_a221_a509_plus_question_a25");
                    questionChoiceList.add("question_a227_a509_plus_question_a26");
                    questionChoiceList.add("question_a228_a509_plus_question_a453");


                    // Sent under the shared "questionlist" key.
                    myIntent.putExtra("questionlist", questionChoiceList); //Optional parameters
                    // Code 3 tells the tutorial that the third main button started it.
                    myIntent.putExtra("fromActivity", 3);
                    // Forwards the unchanged count from onCreate.
                    myIntent.putExtra("adsCounter", adsCounter);
                    // Starts the tutorial on top of this screen.
                    MainActivity.this.startActivity(myIntent);
                }
                else {
                    // Debug log under the tag "Comments"; it does not affect the flow.
                    Log.d("Comments","Not first time");

                    // Normal path for the third main button.
                    Intent myIntent = new Intent(MainActivity.this, ThreeWordsActivity.class);
                    // Rebuilt on each press.
                    ArrayList<String> questionChoiceList = new ArrayList<String>();
                    // 120 entries, each with three a-tokens in total, including the entries that
                    // join two parts with _plus_question_, such as one part of one token and one
                    // of two.
                    questionChoiceList.add("question_a55_a6_a5");
                    questionChoiceList.add("question_a81_a82_a83");
                    questionChoiceList.add("question_a9_a84_a85");
                    questionChoiceList.add("question_a88_a89_a90");
                    questionChoiceList.add("question_a105_a103_a104");
                    questionChoiceList.add("question_a45_a46_a499");
                    questionChoiceList.add("question_a122_a120_a121");
                    questionChoiceList.add("question_a140_a141_a142");
                    questionChoiceList.add("question_a140_a141_a143");
                    questionChoiceList.add("question_a140_a141_a78");
                    questionChoiceList.add("question_a140_a141_a145");
                    questionChoiceList.add("question_a146_a147_a510");
                    questionChoiceList.add("question_a162_a163_a161");
                    questionChoiceList.add("question_a26_a149_a167");
                    questionChoiceList.add("question_a173_a174_a78");
                    questionChoiceList.add("question_a176_a177_a178");
                    questionChoiceList.add("question_a179_a176_a177");
                    questionChoiceList.add("question_a45_a46_a180");
                    questionChoiceList.add("question_a185_a58_a180");
                    questionChoiceList.add("question_a43_a44_a187");
                    questionChoiceList.add("question_a199_a189_a29");
                    questionChoiceList.add("question_a196_a197_a195");
                    questionChoiceList.add("question_a45_a172_a233");
                    questionChoiceList.add("question_a110_a249_a157");
                    questionChoiceList.add("question_a254_a255_a198");
                    questionChoiceList.add("question_a110_a510_a109");
                    questionChoiceList.add("question_a258_a189_a259");
                    questionChoiceList.add("question_a263_a175_a7");
                    questionChoiceList.add("question_a262_a269_a270");
                    questionChoiceList.add("question_a262_a265_a91");
                    questionChoiceList.add("question_a262_a267_a268");
                    questionChoiceList.add("question_a122_a302_a303");
                    questionChoiceList.add("question_a315_a265_a91");
                    questionChoiceList.add("question_a103_a310_a78");
                    questionChoiceList.add("question_a299_a223_a239");
                    questionChoiceList.add("question_a305_a306_a307");
                    questionChoiceList.add("question_a105_a187_a102");
                    questionChoiceList.add("question_a98_a1_a298");
                    questionChoiceList.add("question_a295_a267_a61");
                    questionChoiceList.add("question_a311_a206_a61");
                    questionChoiceList.add("question_a281_a58_a282");
                    questionChoiceList.add("question_a220_a375_a189");
                    questionChoiceList.add("question_a459_a147_a61");
                    questionChoiceList.add("question_a402_a403_a189");
                    questionChoiceList.add("question_a116_a340_a341");
                    questionChoiceList.add("question_a366_a367_a78");
                    questionChoiceList.add("question_a466_a467_a61");
                    questionChoiceList.add("question_a220_a410_a411");
                    questionChoiceList.add("question_a226_a410_a411");
                    questionChoiceList.add("question_a221_a410_a411");
                    questionChoiceList.add("question_a412_a410_a411");
                    questionChoiceList.add("question_a227_a410_a411");
                    questionChoiceList.add("question_a228_a410_a411");
                    questionChoiceList.add("question_a229_a410_a411");
                    questionChoiceList.add("question_a237_a410_a411");
                    questionChoiceList.add("question_a413_a410_a411");
                    questionChoiceList.add("question_a414_a410_a411");
                    questionChoiceList.add("question_a40_a385_a342");
                    questionChoiceList.add("question_a164_a349_a336");
                    questionChoiceList.add("question_a352_a353_a87");
                    questionChoiceList.add("question_a221_a326_a327");
                    questionChoiceList.add("question_a360_a147_a362");
                    questionChoiceList.add("question_a372_a355_a5");
                    questionChoiceList.add("question_a337_a338_a339");
                    questionChoiceList.add("question_a325_a81_a322");
                    questionChoiceList.add("question_a434_a510_a78");
                    questionChoiceList.add("question_a64_a154_a78");
                    questionChoiceList.add("question_a391_a92_a393");
                    questionChoiceList.add("question_a103_a21_a321");
                    questionChoiceList.add("question_a86_a87_a78");
                    questionChoiceList.add("question_a64_a98_a443");
                    questionChoiceList.add("question_a440_a441_a442");
                    questionChoiceList.add("question_a39_a40_a368");
                    questionChoiceList.add("question_a344_a345_a164");
                    questionChoiceList.add("question_a116_a340_a189");
                    questionChoiceList.add("question_a356_a357_a61");
                    questionChoiceList.add("question_a356_a357_a376");
                    questionChoiceList.add("question_a58_a355_a149");
                    questionChoiceList.add("question_a363_a364_a365");
                    questionChoiceList.add("question_a405_a372_a406");
                    questionChoiceList.add("question_a187_a102_a66");
                    questionChoiceList.add("question_a456_a457_a66");
                    questionChoiceList.add("question_a354_a322_a355");
                    questionChoiceList.add("question_a350_a250_a35");
                    questionChoiceList.add("question_a400_a401_a25");
                    questionChoiceList.add("question_a318_a452_a453");
                    questionChoiceList.add("question_a438_a382_a329");
                    questionChoiceList.add("question_a77_a78_a198");
                    questionChoiceList.add("question_a464_a101_a392");
                    questionChoiceList.add("question_a231_a249_a328");
                    questionChoiceList.add("question_a184_a409_a324");
                    questionChoiceList.add("question_a101_a380_a249");
                    questionChoiceList.add("question_a359_a430_a408");
                    questionChoiceList.add("question_a346_a374_a437");
                    questionChoiceList.add("question_a308_a132_a361");
                    questionChoiceList.add("question_a9_a475_a264");
                    questionChoiceList.add("question_a220_a410_a507");
                    questionChoiceList.add("question_a220_a410_a507");
                    questionChoiceList.add("question_a221_a410_a507");
                    questionChoiceList.add("question_a226_a410_a507");
                    questionChoiceList.add("question_a227_a410_a507");
                    questionChoiceList.add("question_a228_a410_a507");
                    questionChoiceList.add("question_a229_a410_a507");
                    questionChoiceList.add("question_a237_a410_a507");
                    questionChoiceList.add("question_a412_a410_a507");
                    questionChoiceList.add("question_a413_a410_a507");
                    questionChoiceList.add("question_a414_a410_a507");
                    questionChoiceList.add("question_a81_a314_a508");
                    questionChoiceList.add("question_a500_a103_a501");
                    questionChoiceList.add("question_a424_plus_question_a171_a172");
                    questionChoiceList.add("question_a500_a103_a310");
                    questionChoiceList.add("question_a235_a103_a501");
                    questionChoiceList.add("question_a55_plus_question_a1_a2");
                    questionChoiceList.add("question_a55_plus_question_a3_a4");
                    questionChoiceList.add("question_a55_plus_question_a7_a8");
                    questionChoiceList.add("question_a55_plus_question_a9_a10");
                    questionChoiceList.add("question_a506_a509_plus_question_a40");
                    questionChoiceList.add("question_a221_a509_plus_question_a25");
                    questionChoiceList.add("question_a227_a509_plus_question_a26");
                    questionChoiceList.add("question_a228_a509_plus_question_a453");


                    // Same key used by every list sent from this screen.
                    myIntent.putExtra("questionlist", questionChoiceList); //Optional parameters
                    // Only the count accompanies the list; no fromActivity code is sent on this
                    // path.
                    myIntent.putExtra("adsCounter", adsCounter);
                    // Opens ThreeWordsActivity above the home screen.
                    MainActivity.this.startActivity(myIntent);
                }
            }
        });

        // Fourth main button. It is the same two-way flow, with the four-token list and
        // FourWordsActivity as the normal target.
        button4.setOnClickListener(new View.OnClickListener() {
            // Reads the shared first-time flag on each press and picks the tutorial or
            // FourWordsActivity from it.
            @Override
            public void onClick(View v) {

                SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
                // Same key and default as the other main buttons.
                boolean my_first_time = settings.getBoolean("my_first_time", true);

                if (my_first_time)
                {
                    // Debug log under the tag "Comments"; it does not affect the flow.
                    Log.d("Comments","First time");

                    // Cleared synchronously before the tutorial starts, ending the tutorial branch
                    // for all four main buttons.
                    settings.edit().putBoolean("my_first_time", false).commit();

                    // Tutorial launch carrying this button's list and fromActivity code 4.
                    Intent myIntent = new Intent(MainActivity.this, TutorialActivity.class);
                    // A fresh list on each press.
                    ArrayList<String> questionChoiceList = new ArrayList<String>();
                    // question_a6_a5 leads, followed by the same entries as the normal list: 62
                    // entries here against 61 there.
                    questionChoiceList.add("question_a6_a5");
                    // Each following entry carries four a-tokens in total, whether written as one
                    // run or as two parts joined by _plus_question_.
                    questionChoiceList.add("question_a55_a81_a82_a83");
                    questionChoiceList.add("question_a91_a92_a93_a94");
                    questionChoiceList.add("question_a16_a322_a100_a21");
                    questionChoiceList.add("question_a196_a197_a22_a189");
                    questionChoiceList.add("question_a216_a217_a124_a218");
                    questionChoiceList.add("question_a256_a257_a24_a21");
                    questionChoiceList.add("question_a271_a272_a262_a189");
                    questionChoiceList.add("question_a316_a317_a318_a319");
                    questionChoiceList.add("question_a105_a313_a314_a102");
                    questionChoiceList.add("question_a182_a286_a287_a288");
                    questionChoiceList.add("question_a388_a498_a292_a293");
                    questionChoiceList.add("question_a388_a498_a111_a102");
                    questionChoiceList.add("question_a414_a220_a410_a411");
                    questionChoiceList.add("question_a414_a226_a410_a411");
                    questionChoiceList.add("question_a40_a150_a9_a300");
                    questionChoiceList.add("question_a386_a249_a328_a300");
                    // The combined entries split their four tokens in different ways, for example
                    // two plus two here, three plus one a few lines down, and one plus three
                    // further on; all are sent as single strings.
                    questionChoiceList.add("question_a120_a121_plus_question_a1_a2");
                    questionChoiceList.add("question_a120_a121_plus_question_a6_a5");
                    questionChoiceList.add("question_a120_a121_plus_question_a7_a8");
                    questionChoiceList.add("question_a120_a121_plus_question_a31_a29");
                    questionChoiceList.add("question_a122_a120_a121_plus_question_a115");
                    questionChoiceList.add("question_a122_a120_a121_plus_question_a59");
                    questionChoiceList.add("question_a122_a120_a121_plus_question_a26");
                    questionChoiceList.add("question_a122_a120_a121_plus_question_a40");
                    questionChoiceList.add("question_a55_plus_question_a9_a84_a85");
                    questionChoiceList.add("question_a55_plus_question_a81_a82_a83");
                    questionChoiceList.add("question_a55_plus_question_a352_a353_a87");
                    questionChoiceList.add("question_a55_plus_question_a81_a314_a508");
                    questionChoiceList.add("question_a1_a2_plus_question_a123_a55");
                    questionChoiceList.add("question_a16_a17_plus_question_a123_a55");
                    questionChoiceList.add("question_a12_a10_plus_question_a123_a55");
                    questionChoiceList.add("question_a18_a19_plus_question_a123_a55");
                    questionChoiceList.add("question_a199_a454_plus_question_a268_a280");
                    questionChoiceList.add("question_a208_a433_plus_question_a268_a280");
                    questionChoiceList.add("question_a266_a454_plus_question_a268_a280");
                    questionChoiceList.add("question_a367_a458_plus_question_a268_a280");
                    questionChoiceList.add("question_a365_a454_plus_question_a435_a21");
                    questionChoiceList.add("question_a367_a347_plus_question_a435_a21");
                    questionChoiceList.add("question_a455_a454_plus_question_a435_a21");
                    questionChoiceList.add("question_a460_a454_plus_question_a435_a21");
                    questionChoiceList.add("question_a312_a454_plus_question_a249_a168");
                    questionChoiceList.add("question_a274_a502_a103_a501");
                    questionChoiceList.add("question_a89_a503_a103_a501");
                    questionChoiceList.add("question_a500_plus_question_a235_a103_a501");
                    questionChoiceList.add("question_a455_a454_plus_question_a504_a45");
                    questionChoiceList.add("question_a460_a454_plus_question_a504_a45");
                    questionChoiceList.add("question_a92_a273_plus_question_a504_a45");
                    questionChoiceList.add("question_a208_a433_plus_question_a504_a45");
                    questionChoiceList.add("question_a16_a322_plus_question_a330_a331");
                    questionChoiceList.add("question_a369_a322_plus_question_a381_a161");
                    questionChoiceList.add("question_a323_a322_plus_question_a461_a462");
                    questionChoiceList.add("question_a369_a322_plus_question_a468_a61");
                    questionChoiceList.add("question_a506_a505_plus_question_a479_a21");
                    questionChoiceList.add("question_a221_a505_plus_question_a461_a462");
                    questionChoiceList.add("question_a227_a505_plus_question_a423_a87");
                    questionChoiceList.add("question_a228_a505_plus_question_a418_a419");
                    questionChoiceList.add("question_a221_a509_plus_question_a398_a399");
                    questionChoiceList.add("question_a229_a509_plus_question_a224_a225");
                    questionChoiceList.add("question_a237_a509_plus_question_a41_a42");
                    questionChoiceList.add("question_a412_a509_plus_question_a34_a35");
                    questionChoiceList.add("question_a220_a410_a507_plus_question_a55");


                    // Sent under the shared "questionlist" key.
                    myIntent.putExtra("questionlist", questionChoiceList); //Optional parameters
                    // Code 4 tells the tutorial that the fourth main button started it.
                    myIntent.putExtra("fromActivity", 4);
                    // Forwards the unchanged count from onCreate.
                    myIntent.putExtra("adsCounter", adsCounter);
                    // Starts the tutorial on top of this screen.
                    MainActivity.this.startActivity(myIntent);
                }
                else {
                    // Debug log under the tag "Comments"; it does not affect the flow.
                    Log.d("Comments","Not first time");

                    // Normal path for the fourth main button.
                    Intent myIntent = new Intent(MainActivity.this, FourWordsActivity.class);
                    // Rebuilt on each press.
                    ArrayList<String> questionChoiceList = new ArrayList<String>();

                    // 61 entries, each with four a-tokens in total, in the same order as in the
                    // tutorial list after its leading entry.
                    questionChoiceList.add("question_a55_a81_a82_a83");
                    questionChoiceList.add("question_a91_a92_a93_a94");
                    questionChoiceList.add("question_a16_a322_a100_a21");
                    questionChoiceList.add("question_a196_a197_a22_a189");
                    questionChoiceList.add("question_a216_a217_a124_a218");
                    questionChoiceList.add("question_a256_a257_a24_a21");
                    questionChoiceList.add("question_a271_a272_a262_a189");
                    questionChoiceList.add("question_a316_a317_a318_a319");
                    questionChoiceList.add("question_a105_a313_a314_a102");
                    questionChoiceList.add("question_a182_a286_a287_a288");
                    questionChoiceList.add("question_a388_a498_a292_a293");
                    questionChoiceList.add("question_a388_a498_a111_a102");
                    questionChoiceList.add("question_a414_a220_a410_a411");
                    questionChoiceList.add("question_a414_a226_a410_a411");
                    questionChoiceList.add("question_a40_a150_a9_a300");
                    questionChoiceList.add("question_a386_a249_a328_a300");
                    questionChoiceList.add("question_a120_a121_plus_question_a1_a2");
                    questionChoiceList.add("question_a120_a121_plus_question_a6_a5");
                    questionChoiceList.add("question_a120_a121_plus_question_a7_a8");
                    questionChoiceList.add("question_a120_a121_plus_question_a31_a29");
                    questionChoiceList.add("question_a122_a120_a121_plus_question_a115");
                    questionChoiceList.add("question_a122_a120_a121_plus_question_a59");
                    questionChoiceList.add("question_a122_a120_a121_plus_question_a26");
                    questionChoiceList.add("question_a122_a120_a121_plus_question_a40");
                    questionChoiceList.add("question_a55_plus_question_a9_a84_a85");
                    questionChoiceList.add("question_a55_plus_question_a81_a82_a83");
                    questionChoiceList.add("question_a55_plus_question_a352_a353_a87");
                    questionChoiceList.add("question_a55_plus_question_a81_a314_a508");
                    questionChoiceList.add("question_a1_a2_plus_question_a123_a55");
                    questionChoiceList.add("question_a16_a17_plus_question_a123_a55");
                    questionChoiceList.add("question_a12_a10_plus_question_a123_a55");
                    questionChoiceList.add("question_a18_a19_plus_question_a123_a55");
                    questionChoiceList.add("question_a199_a454_plus_question_a268_a280");
                    questionChoiceList.add("question_a208_a433_plus_question_a268_a280");
                    questionChoiceList.add("question_a266_a454_plus_question_a268_a280");
                    questionChoiceList.add("question_a367_a458_plus_question_a268_a280");
                    questionChoiceList.add("question_a365_a454_plus_question_a435_a21");
                    questionChoiceList.add("question_a367_a347_plus_question_a435_a21");
                    questionChoiceList.add("question_a455_a454_plus_question_a435_a21");
                    questionChoiceList.add("question_a460_a454_plus_question_a435_a21");
                    questionChoiceList.add("question_a312_a454_plus_question_a249_a168");
                    questionChoiceList.add("question_a274_a502_a103_a501");
                    questionChoiceList.add("question_a89_a503_a103_a501");
                    questionChoiceList.add("question_a500_plus_question_a235_a103_a501");
                    questionChoiceList.add("question_a455_a454_plus_question_a504_a45");
                    questionChoiceList.add("question_a460_a454_plus_question_a504_a45");
                    questionChoiceList.add("question_a92_a273_plus_question_a504_a45");
                    questionChoiceList.add("question_a208_a433_plus_question_a504_a45");
                    questionChoiceList.add("question_a16_a322_plus_question_a330_a331");
                    questionChoiceList.add("question_a369_a322_plus_question_a381_a161");
                    questionChoiceList.add("question_a323_a322_plus_question_a461_a462");
                    questionChoiceList.add("question_a369_a322_plus_question_a468_a61");
                    questionChoiceList.add("question_a506_a505_plus_question_a479_a21");
                    questionChoiceList.add("question_a221_a505_plus_question_a461_a462");
                    questionChoiceList.add("question_a227_a505_plus_question_a423_a87");
                    questionChoiceList.add("question_a228_a505_plus_question_a418_a419");
                    questionChoiceList.add("question_a221_a509_plus_question_a398_a399");
                    questionChoiceList.add("question_a229_a509_plus_question_a224_a225");
                    questionChoiceList.add("question_a237_a509_plus_question_a41_a42");
                    questionChoiceList.add("question_a412_a509_plus_question_a34_a35");
                    questionChoiceList.add("question_a220_a410_a507_plus_question_a55");


                    // Same key used by every list sent from this screen.
                    myIntent.putExtra("questionlist", questionChoiceList); //Optional parameters
                    // Only the count accompanies the list; no fromActivity code is sent.
                    myIntent.putExtra("adsCounter", adsCounter);
                    // Opens FourWordsActivity above the home screen.
                    MainActivity.this.startActivity(myIntent);
                }
            }
        });

        // Fifth button. It opens the tutorial directly with a one-entry list on every press.
        button5.setOnClickListener(new View.OnClickListener() {
            // Unlike buttons 1 to 4, this neither reads nor clears my_first_time. It can therefore
            // show the tutorial any number of times without using up the first-time path of the
            // main buttons.
            @Override
            public void onClick(View v) {

                // Same target as the first-time branches above, but without any question list from
                // the main buttons.
                Intent myIntent = new Intent(MainActivity.this, TutorialActivity.class);
                // A new single-entry list on each press.
                ArrayList<String> questionChoiceList = new ArrayList<String>();
                // The same entry that leads every first-time tutorial list, here on its own.
                questionChoiceList.add("question_a6_a5");


                // Sent under the shared "questionlist" key. No fromActivity extra is added, so
                // this launch carries none of the codes 1 to 4.
                myIntent.putExtra("questionlist", questionChoiceList); //Optional parameters
                // Forwards the unchanged count, as every tutorial launch in this class does.
                myIntent.putExtra("adsCounter", adsCounter);
                // Starts the tutorial above the home screen on every press.
                MainActivity.this.startActivity(myIntent);
            }


        });

        // Opens this app's page in an installed app store through a market: link.
        buttonRating.setOnClickListener(new View.OnClickListener() {
            // No preference is read or written here; every press simply tries to open the store
            // page.
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                // ACTION_VIEW lets whichever installed app handles market: links open the page.
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // On a device with no app for market: links, startActivity throws
                // ActivityNotFoundException. The catch takes it and any other exception, so the
                // press then does nothing and the home screen stays as it is.
                try {
                    startActivity(myAppLinkToMarket);
                } catch (Exception e) {

                }
            }
        });

        // Shop button. It is the only navigation here that sends no extras at all, not even
        // adsCounter.
        buttonShop.setOnClickListener(new View.OnClickListener() {
            // Starts the shop on every press without checking any stored flag.
            @Override
            public void onClick(View v) {

                // A bare explicit intent naming ShopActivity, with no question list and no count
                // attached.
                Intent myIntent = new Intent(MainActivity.this, ShopActivity.class);

                // Started from this activity, so the shop opens above the home screen within the
                // same task.
                MainActivity.this.startActivity(myIntent);
            }
        });


    }


}
