/*
 * Runs one screen of a picture quiz in which the player rebuilds a four-part answer by tapping six
 * shuffled picture tiles into four answer frames in order. onCreate takes the remaining question
 * list and an ad counter from the launching intent. It shows one randomly chosen question and
 * builds the tiles from that question's four answer names plus two random decoys, then wires every
 * tile and button. Each tile tap fills the next frame and compares the built string with the
 * expected answer. A match starts a fresh copy of this activity with the shortened list after one
 * second, or opens GraduateActivity once no questions remain. Banner and interstitial ads load
 * from shared static requests, and the ad counter travels between screens in the intent.
 */
package com.belvevio.lite.pictorialChinese;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

/**
 * Each quiz screen is a separate instance: moving on starts a new FourWordsActivity and finishes
 * this one. Only the intent extras and the static ad requests in Ads and InterAds carry anything
 * from one screen to the next, so every field below describes the current question alone.
 */
public class FourWordsActivity extends AppCompatActivity {

    /**
     * Expected answer that a full build must equal exactly. It is "question_" followed by four
     * underscore-joined names, set in onCreate from the chosen list entry and read by all six tile
     * listeners.
     */
    String question = "";
    /**
     * Number of screens passed without an interstitial. It is read from the intent, reset to
     * ADS_COUNTER when it reaches 10 or after an ad closes, and passed on to the next quiz screen
     * and to MainActivity on Return.
     */
    int adsCounter;
    /**
     * Drawable resource ids kept parallel to answerChoiceList: entry i is the picture for name i,
     * so a tile and any frame it fills show the same image.
     */
    ArrayList<Integer> answerChoiceIdsList = new ArrayList<Integer>();
    private AdView mAdView;
    /**
     * Value adsCounter returns to. A counter equal to it when onCreate runs also forces InterAds
     * to build a fresh interstitial request.
     */
    final int ADS_COUNTER = 0;
    final int NETWORK_CHECK_LIMIT = 6;
    private InterstitialAd mInterstitialAd;
    /**
     * Ad request extras handed to both the banner and the interstitial request builders; filled in
     * onCreate before either is built.
     */
    Bundle extras;
    /**
     * The chosen entry with its plus marker removed, split on underscores. Index 0 is the part
     * before the first underscore, which no code here reads. Indices 1 to 4 are the four answer
     * names in frame order, used by tile setup, the pinyin line and the Help button.
     */
    String[] answerFromQuestionsId;
    /**
     * Six tile names after setup: the four answer names and two decoys in shuffled order. Tile k
     * shows entry k - 1 and carries it as its tag.
     */
    ArrayList answerChoiceList = new ArrayList();
    /**
     * Frames filled so far, from 0 to 4. A tap writes into frame answerCounter + 1, and all four
     * frames are joined into the answer only when the count reaches 4.
     */
    int answerCounter = 0;
    // Runs the move on after a correct answer; a repeated answer or leaving the screen cancels it.
    final Handler correctAnswerHandler = new Handler();

    /**
     * Builds the whole screen from the intent extras "questionlist" and "adsCounter". getExtras()
     * is used without a check, so this screen must be started with extras. The list must hold at
     * least one entry for the answer split further down to succeed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.activity_four_words);

        // The offline dialog is shown without returning, so the rest of onCreate still builds the
        // quiz beneath it.
        if(!isNetworkConnectionAvailable()){
            checkNetworkConnection();
        }

        // Counter carried over from the previous screen. Bundle.getInt gives 0 when the key is
        // absent.
        adsCounter = getIntent().getExtras().getInt("adsCounter");

        extras = new Bundle();
        // The key and value are handed unchanged to both ad request builders below.
        extras.putString("max_ad_content_rating", "G");
        mAdView = (AdView) findViewById(R.id.adView);
        // Ads.adRequest is a shared static request: it is built once while still null, then reused
        // for every later screen's banner.
        if (Ads.adRequest == null) {
            Ads.startAd(extras);
        }
        mAdView.loadAd(Ads.adRequest);

        // A new interstitial object is made for each screen. The request it loads comes from
        // InterAds, which is rebuilt only when none exists yet or when the counter has just come
        // back to ADS_COUNTER.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        if(!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()){
            // This check runs before the reset below. A counter arriving as 10 therefore does not
            // force a new request; only 0, as passed on after an ad closes, or a null shared
            // request does.
            if (InterAds.adRequestInter == null || adsCounter == ADS_COUNTER) {
                InterAds.startAd(extras);
            }
            mInterstitialAd.loadAd(InterAds.adRequestInter);
        }

        // The correct-answer runnable adds one even when no interstitial is ready. A counter of 9
        // with no loaded ad therefore reaches 10, and this check puts it back to 0 on the next
        // screen.
        if (adsCounter >= 10){
            adsCounter = ADS_COUNTER;
        }

        // The mutable list of remaining entries. It is shuffled, its first entry is used and then
        // removed, and the same list object goes into the next screen's intent.
        ArrayList<String> questionChoiceList = getIntent().getExtras().getStringArrayList("questionlist");

        final Button buttonHelp = (Button) findViewById(R.id.buttonHelp);
        Button buttonEraser = (Button) findViewById(R.id.buttonEraser);
        // questionChoice, plus1 and questionChoice2 form the question row: left picture, centre
        // view (plus sign or single picture), right picture.
        ImageView questionChoice = (ImageView) findViewById(R.id.question);
        ImageView plus1 = (ImageView) findViewById(R.id.plus1);
        ImageView questionChoice2 = (ImageView) findViewById(R.id.question2);
        TextView questionRemaining = (TextView) findViewById(R.id.questionRemaining);
        questionRemaining.setText("  Questions remaining: " + questionChoiceList.size());
        // The list is shuffled before index 0 is read, so each screen takes a random remaining
        // question. The count shown above is the size before this question is removed, and the
        // pinyin text further down replaces it.
        Collections.shuffle(questionChoiceList);

        // Drawable ids for the question row: three in the plus case (left, plus sign, right), one
        // otherwise.
        ArrayList<Integer> questionChoiceIdsList = new ArrayList<Integer>();

        // counter stays 0, so this if only checks that the list is not empty before entry 0 is
        // read.
        int counter = 0;
        if(counter < questionChoiceList.size()){
            String questionName = String.valueOf(questionChoiceList.get(counter));
            // Entries containing "plus" are shown as two pictures joined by a plus sign; all
            // others as one picture in the centre view.
            if (questionName.contains("plus")) {
                // For an entry such as "question_a1_a2_plus_question_a3_a4" the split gives
                // "question_a1_a2" and "question_a3_a4".
                String[] questionChoiceList2 = questionName.split("_plus_");
                Log.i("aadasaa", String.valueOf(questionChoiceList2.length));
                // With two halves, three ids are added: the left picture, the plus sign and the
                // right picture. The reads of indices 1 and 2 below depend on this branch having
                // run.
                if (questionChoiceList2.length > 1) {
                    Log.i("ahem", String.valueOf(questionChoiceList2[1]));
                    questionChoiceIdsList.add(getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + questionChoiceList2[0], null, null));
                    questionChoiceIdsList.add(getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/question_a101", null, null));
                    questionChoiceIdsList.add(getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + questionChoiceList2[1], null, null));
                } else {
                    questionChoiceIdsList.add(getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + questionChoiceList2[0], null, null));
                }
                questionChoice.setImageResource(questionChoiceIdsList.get(0));
                questionChoice.setTag(questionChoiceList2[0]);
                plus1.setImageResource(questionChoiceIdsList.get(1));
                plus1.setTag("plus");
                questionChoice2.setImageResource(questionChoiceIdsList.get(2));
                questionChoice2.setTag(questionChoiceList2[1]);
                // The expected answer is rebuilt from the two halves. With the example above,
                // "question_a1_a2" plus "_a3_a4" (the second half with every "question" removed)
                // gives "question_a1_a2_a3_a4", the same form the tile listeners build.
                question = questionChoiceList2[0] + String.valueOf(questionChoiceList2[1]).replace("question", "");
            } else {
                // A single-picture entry is used whole as the expected answer. Since every build
                // starts with "question_", only an entry already in that form with four names can
                // be matched.
                questionChoiceIdsList.add(getResources().getIdentifier("com.belvevio.lite.pictorialChinese" + ":drawable/" + questionChoiceList.get(counter), null, null));
                questionChoice.setTag(questionChoiceList.get(0));
                // The left and right views are hidden, and the single picture goes into the centre
                // view that otherwise holds the plus sign.
                questionChoice.setVisibility(View.INVISIBLE);
                question = String.valueOf(questionChoiceList.get(0));
                plus1.setImageResource(questionChoiceIdsList.get(0));
                questionChoice2.setVisibility(View.INVISIBLE);
            }
        }

        Log.i("waaaa", question);

        // Both entry forms reduce to the same five parts here. Removing "_plus_question" from the
        // plus example leaves "question_a1_a2_a3_a4", which splits into the prefix and four names.
        // Indices 1 to 4 are read directly, so every entry needs at least four
        // underscore-separated names after the prefix.
        answerFromQuestionsId = questionChoiceList.get(0).toString().replace("_plus_question", "").split("_");

        answerChoiceList.add(answerFromQuestionsId[1]);
        answerChoiceList.add(answerFromQuestionsId[2]);
        answerChoiceList.add(answerFromQuestionsId[3]);
        answerChoiceList.add(answerFromQuestionsId[4]);

        // The entry is removed only after all reads of it. The shortened list is what later
        // screens receive, so each correct answer uses up one question.
        questionChoiceList.remove(0);

        Random rand = new Random();

        // Adds two distinct random decoy characters that are not part of the answer
        int counter2 = 1;
        // Keys are decoy numbers already taken, so a decoy picked once is not added a second time.
        HashMap added = new HashMap();

        do {
            // nextInt(510) returns 0 to 509, so n runs from 1 to 510 and decoy names from "a1" to
            // "a510".
            int n = rand.nextInt(510) + 1;
            // A candidate is kept only if its name differs from all four answer names and from any
            // decoy already kept; otherwise the loop simply draws again.
            if (!("a" + n).equals(answerFromQuestionsId[1]) && !("a" + n).equals(answerFromQuestionsId[2]) && !("a" + n).equals(answerFromQuestionsId[3]) && !("a" + n).equals(answerFromQuestionsId[4]) && !added.containsKey(n)) {
                answerChoiceList.add("a" + n);
                added.put(n,n);
                counter2++;
                Log.i("myTag222", "a" + n);
            }
        }while (counter2 <= 2);

        // The shuffle comes before the ids are resolved, so answerChoiceIdsList is built in
        // shuffled order and stays aligned with answerChoiceList. Shuffling either list alone
        // afterwards would pair tiles with the wrong pictures.
        Collections.shuffle(answerChoiceList);

        for (int counter3 = 0; counter3 < answerChoiceList.size(); counter3++) {
            // getIdentifier returns 0 when no drawable has that name, so a name without a matching
            // image yields a tile with no picture.
            answerChoiceIdsList.add(getResources().getIdentifier("com.belvevio.lite.pictorialChinese" + ":drawable/" + answerChoiceList.get(counter3), null, null));
        }

        // Tile k (myimagek) shows index k - 1 of both parallel lists and keeps the name as its
        // tag.
        ImageView answerChoice1 = (ImageView) findViewById(R.id.myimage1);
        answerChoice1.setImageResource(answerChoiceIdsList.get(0));
        answerChoice1.setTag(answerChoiceList.get(0));

        ImageView answerChoice2 = (ImageView) findViewById(R.id.myimage2);
        answerChoice2.setImageResource(answerChoiceIdsList.get(1));
        answerChoice2.setTag(answerChoiceList.get(1));

        ImageView answerChoice3 = (ImageView) findViewById(R.id.myimage3);
        answerChoice3.setImageResource(answerChoiceIdsList.get(2));
        answerChoice3.setTag(answerChoiceList.get(2));

        ImageView answerChoice4 = (ImageView) findViewById(R.id.myimage4);
        answerChoice4.setImageResource(answerChoiceIdsList.get(3));
        answerChoice4.setTag(answerChoiceList.get(3));

        ImageView answerChoice5 = (ImageView) findViewById(R.id.myimage5);
        answerChoice5.setImageResource(answerChoiceIdsList.get(4));
        answerChoice5.setTag(answerChoiceList.get(4));

        ImageView answerChoice6 = (ImageView) findViewById(R.id.myimage6);
        answerChoice6.setImageResource(answerChoiceIdsList.get(5));
        answerChoice6.setTag(answerChoiceList.get(5));

        // Readings are joined with spaces in answer order, which is frame order, not the shuffled
        // tile order.
        String pinyin = PinyinMap.getPinyin(answerFromQuestionsId[1]) + " " + PinyinMap.getPinyin(answerFromQuestionsId[2]) + " " + PinyinMap.getPinyin(answerFromQuestionsId[3]) + " " + PinyinMap.getPinyin(answerFromQuestionsId[4]);

        // Replaces the earlier count text. The count is now taken after the removal, so it shows
        // how many questions follow this one.
        questionRemaining.setText("Pinyin: " + pinyin + "\n" + "Questions remaining: " + questionChoiceList.size());

        // Tile 1 puts index 0 of the tile lists into the next free frame, rebuilds the answer
        // string from the frame tags and judges it. The other five tile listeners repeat these
        // steps with their own index.
        ImageView img = (ImageView) findViewById(R.id.myimage1);
        img.setOnClickListener(new ImageView.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The frame is chosen from answerCounter: values 0 to 3 fill answer1 to answer4 in
                // turn. Any other value, which is 4 once all frames are full, starts again at
                // answer1 and leaves the counter at 1.
                if(answerCounter == 0) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    // The frame's background becomes the tile's picture and its tag the tile's
                    // name. The answer check reads the tag, not the picture.
                    ll.setBackgroundResource(answerChoiceIdsList.get(0));
                    ll.setTag(answerChoiceList.get(0));
                    // The frame is narrowed to 0.6 of its width while it holds a picture. The
                    // wrong-answer reset, Help restore and Eraser each set the scale back to 1.0.
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter == 1) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer2);
                    ll.setBackgroundResource(answerChoiceIdsList.get(0));
                    ll.setTag(answerChoiceList.get(0));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter == 2) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer3);
                    ll.setBackgroundResource(answerChoiceIdsList.get(0));
                    ll.setTag(answerChoiceList.get(0));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter == 3) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer4);
                    ll.setBackgroundResource(answerChoiceIdsList.get(0));
                    ll.setTag(answerChoiceList.get(0));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else{
                    answerCounter = 0;
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(0));
                    ll.setTag(answerChoiceList.get(0));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }

                // finalAnswer starts as "question_" plus frame 1's tag, and frames 2 to 4 are
                // added only when all four are filled. Example: taps naming a3, a1, a2, a4 give
                // "question_a3_a1_a2_a4", which fails against "question_a1_a2_a3_a4" purely on
                // order.
                String finalAnswer = "question";
                final TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                final ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                // Both icon ids are looked up by name again on every tap.
                final int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                final int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);
                final LinearLayout a1 = (LinearLayout) findViewById(R.id.answer1);
                // Frame 1's tag was set either by the branch above or by an earlier tap. Eraser,
                // Help and the wrong-answer reset empty frames but keep tags, so a name is always
                // there to read.
                finalAnswer = finalAnswer + "_" + a1.getTag().toString();
                mTextView.setText(a1.getTag().toString());
                final LinearLayout a2 = (LinearLayout) findViewById(R.id.answer2);
                final LinearLayout a3 = (LinearLayout) findViewById(R.id.answer3);
                final LinearLayout a4 = (LinearLayout) findViewById(R.id.answer4);
                // When the count is 4, frames 2 to 4 have each received a tag from an earlier tap
                // since the count last started over.
                if(answerCounter == 4) {
                    finalAnswer = finalAnswer + "_" + a2.getTag().toString();
                    finalAnswer = finalAnswer + "_" + a3.getTag().toString();
                    finalAnswer = finalAnswer + "_" + a4.getTag().toString();
                }

                // The built string stays in the finalanswer view unless a match replaces it with
                // "correct".
                mTextView.setText(finalAnswer);

                // With a four-name question, equality needs all four frames, so a match comes on
                // the tap that fills the last one.
                if(finalAnswer.equals(question)){
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);
                    // Clearing before posting leaves at most one pending move on this handler,
                    // whatever the number of matching taps.
                    correctAnswerHandler.removeCallbacksAndMessages(null);

                    // After one second, one of three things happens. With questions left and an
                    // interstitial ready once the counter has reached 9, the ad is shown and the
                    // next screen starts when it closes. With questions left otherwise, this
                    // screen is counted and the next starts at once. With none left,
                    // GraduateActivity opens.
                    correctAnswerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("gggggg", "aaa");
                            if (!questionChoiceList.isEmpty()) {
                                // Example: on the tenth screen in a row the counter arrives as 9.
                                // If the ad has loaded it is shown and the next screen gets 0;
                                // otherwise the counter becomes 10 and the next onCreate resets it
                                // to 0.
                                if (mInterstitialAd.isLoaded() && adsCounter >= 9) {
                                    mInterstitialAd.show();
                                    // The listener is attached right after show(), and the move to
                                    // the next screen waits for onAdClosed. Until the ad closes,
                                    // this screen stays where it is.
                                    mInterstitialAd.setAdListener(new AdListener() {
                                        public void onAdClosed() {
                                            adsCounter = ADS_COUNTER;
                                            Intent myIntent = new Intent(FourWordsActivity.this, FourWordsActivity.class);
                                            myIntent.putExtra("questionlist", questionChoiceList);
                                            myIntent.putExtra("adsCounter", adsCounter);
                                            startActivity(myIntent);
                                            // finish drops this screen from the back stack, so
                                            // Back from the next question does not return to one
                                            // already answered.
                                            FourWordsActivity.this.finish();
                                        }
                                    });
                                } else {
                                    adsCounter = adsCounter + 1;
                                    Intent myIntent = new Intent(FourWordsActivity.this, FourWordsActivity.class);
                                    myIntent.putExtra("questionlist", questionChoiceList);
                                    myIntent.putExtra("adsCounter", adsCounter);
                                    startActivity(myIntent);
                                    FourWordsActivity.this.finish();
                                }
                            } else {
                                Log.i("gggggg", "bbbb");
                                // With the list empty this was the last question. GraduateActivity
                                // is started with no extras, so the ad counter is not passed
                                // there.
                                Intent myIntent = new Intent(FourWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg", "cccc");
                                startActivity(myIntent);
                                FourWordsActivity.this.finish();
                            }
                        }
                    }, 1000);

                } else if(answerCounter == 4){
                    correctWrongIcon.setImageResource(wrongIconId);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                            getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll1 = (LinearLayout) findViewById(R.id.answer2);
                            getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll1.setBackgroundResource(R.drawable.answerframe);
                            ll1.setScaleX(Float.parseFloat("1.0"));
                            ll1.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll2 = (LinearLayout) findViewById(R.id.answer3);
                            getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll2.setBackgroundResource(R.drawable.answerframe);
                            ll2.setScaleX(Float.parseFloat("1.0"));
                            ll2.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll3 = (LinearLayout) findViewById(R.id.answer4);
                            getResources().getIdentifier(answerFromQuestionsId[4], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll3.setBackgroundResource(R.drawable.answerframe);
                            ll3.setScaleX(Float.parseFloat("1.0"));
                            ll3.setScaleY(Float.parseFloat("1.0"));
                            correctWrongIcon.setImageResource(0);
                            answerCounter = 0;
                        }
                    }, 700);
                }
            }
        });

        // Tile 2 writes index 1 of the tile lists into the frames; apart from that index it runs
        // the same fill, build and judge steps as tile 1.
        ImageView img2 = (ImageView) findViewById(R.id.myimage2);
        img2.setOnClickListener(new ImageView.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: with two frames filled the counter is 2, so a tap here fills answer3
                // with name 1 and raises the counter to 3. finalAnswer then holds only frame 1's
                // name, and no full answer is judged yet.
                if(answerCounter == 0) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(1));
                    ll.setTag(answerChoiceList.get(1));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter == 1) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer2);
                    ll.setBackgroundResource(answerChoiceIdsList.get(1));
                    ll.setTag(answerChoiceList.get(1));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter == 2) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer3);
                    ll.setBackgroundResource(answerChoiceIdsList.get(1));
                    ll.setTag(answerChoiceList.get(1));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter == 3) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer4);
                    ll.setBackgroundResource(answerChoiceIdsList.get(1));
                    ll.setTag(answerChoiceList.get(1));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else{
                    answerCounter = 0;
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(1));
                    ll.setTag(answerChoiceList.get(1));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }

                String finalAnswer = "question";
                TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                final ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                final int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                final int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);
                final LinearLayout a1 = (LinearLayout) findViewById(R.id.answer1);
                finalAnswer = finalAnswer + "_" + a1.getTag().toString();
                mTextView.setText(a1.getTag().toString());
                final LinearLayout a2 = (LinearLayout) findViewById(R.id.answer2);
                final LinearLayout a3 = (LinearLayout) findViewById(R.id.answer3);
                final LinearLayout a4 = (LinearLayout) findViewById(R.id.answer4);
                // Frames 2 to 4 join the string only on the tap that fills the last frame, so the
                // wrong icon cannot appear before then.
                if(answerCounter == 4) {
                    finalAnswer = finalAnswer + "_" + a2.getTag().toString();
                    finalAnswer = finalAnswer + "_" + a3.getTag().toString();
                    finalAnswer = finalAnswer + "_" + a4.getTag().toString();
                }

                mTextView.setText(finalAnswer);

                if(finalAnswer.equals(question)){
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);
                    // The move runs through correctAnswerHandler rather than a local handler,
                    // which is what lets Return and onDestroy cancel it.
                    correctAnswerHandler.removeCallbacksAndMessages(null);
                    correctAnswerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("gggggg", "aaa");
                            if (!questionChoiceList.isEmpty()) {
                                if (mInterstitialAd.isLoaded() && adsCounter >= 9) {
                                    mInterstitialAd.show();
                                    mInterstitialAd.setAdListener(new AdListener() {
                                        public void onAdClosed() {
                                            adsCounter = ADS_COUNTER;
                                            Intent myIntent = new Intent(FourWordsActivity.this, FourWordsActivity.class);
                                            myIntent.putExtra("questionlist", questionChoiceList);
                                            myIntent.putExtra("adsCounter", adsCounter);
                                            startActivity(myIntent);
                                            FourWordsActivity.this.finish();
                                        }
                                    });
                                } else {
                                    // The increment counts this screen and happens only on the
                                    // path where no ad is shown.
                                    adsCounter = adsCounter + 1;
                                    Intent myIntent = new Intent(FourWordsActivity.this, FourWordsActivity.class);
                                    myIntent.putExtra("questionlist", questionChoiceList);
                                    myIntent.putExtra("adsCounter", adsCounter);
                                    startActivity(myIntent);
                                    FourWordsActivity.this.finish();
                                }
                            } else {
                                Log.i("gggggg", "bbbb");
                                Intent myIntent = new Intent(FourWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg", "cccc");
                                startActivity(myIntent);
                                FourWordsActivity.this.finish();
                            }
                        }
                    }, 1000);
                } else if(answerCounter == 4){
                    // Until the reset runs 700 ms later, the frames still show the wrong build
                    // beside the wrong icon.
                    correctWrongIcon.setImageResource(wrongIconId);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                            getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll1 = (LinearLayout) findViewById(R.id.answer2);
                            getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll1.setBackgroundResource(R.drawable.answerframe);
                            ll1.setScaleX(Float.parseFloat("1.0"));
                            ll1.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll2 = (LinearLayout) findViewById(R.id.answer3);
                            getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll2.setBackgroundResource(R.drawable.answerframe);
                            ll2.setScaleX(Float.parseFloat("1.0"));
                            ll2.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll3 = (LinearLayout) findViewById(R.id.answer4);
                            getResources().getIdentifier(answerFromQuestionsId[4], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll3.setBackgroundResource(R.drawable.answerframe);
                            ll3.setScaleX(Float.parseFloat("1.0"));
                            ll3.setScaleY(Float.parseFloat("1.0"));
                            correctWrongIcon.setImageResource(0);
                            answerCounter = 0;
                        }
                    }, 700);
                }
            }
        });

        // Tile 3 writes index 2 of the tile lists into the frames, with the same fill, build and
        // judge steps as tile 1.
        ImageView img3 = (ImageView) findViewById(R.id.myimage3);
        img3.setOnClickListener(new ImageView.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the same tile twice is allowed: its name then fills two frames, which is
                // how an answer with a repeated name can be built.
                if(answerCounter == 0) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(2));
                    ll.setTag(answerChoiceList.get(2));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter == 1) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer2);
                    ll.setBackgroundResource(answerChoiceIdsList.get(2));
                    ll.setTag(answerChoiceList.get(2));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter == 2) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer3);
                    ll.setBackgroundResource(answerChoiceIdsList.get(2));
                    ll.setTag(answerChoiceList.get(2));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter == 3) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer4);
                    ll.setBackgroundResource(answerChoiceIdsList.get(2));
                    ll.setTag(answerChoiceList.get(2));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else{
                    answerCounter = 0;
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(2));
                    ll.setTag(answerChoiceList.get(2));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }

                String finalAnswer = "question";
                // The finalanswer view is set to frame 1's tag and then to the built string in the
                // same tap, so only the later text is seen.
                TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                final ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                final int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                final int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);
                final LinearLayout a1 = (LinearLayout) findViewById(R.id.answer1);
                finalAnswer = finalAnswer + "_" + a1.getTag().toString();
                mTextView.setText(a1.getTag().toString());
                final LinearLayout a2 = (LinearLayout) findViewById(R.id.answer2);
                final LinearLayout a3 = (LinearLayout) findViewById(R.id.answer3);
                final LinearLayout a4 = (LinearLayout) findViewById(R.id.answer4);
                if(answerCounter == 4) {
                    finalAnswer = finalAnswer + "_" + a2.getTag().toString();
                    finalAnswer = finalAnswer + "_" + a3.getTag().toString();
                    finalAnswer = finalAnswer + "_" + a4.getTag().toString();
                }

                mTextView.setText(finalAnswer);

                // String.equals compares the whole build with question, so names, order and
                // underscores must all match exactly.
                if(finalAnswer.equals(question)){
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);
                    correctAnswerHandler.removeCallbacksAndMessages(null);
                    correctAnswerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("gggggg", "aaa");
                            if (!questionChoiceList.isEmpty()) {
                                // isLoaded is checked when the runnable runs, one second after the
                                // tap, so an ad that finishes loading during that second can still
                                // be shown.
                                if (mInterstitialAd.isLoaded() && adsCounter >= 9) {
                                    mInterstitialAd.show();
                                    mInterstitialAd.setAdListener(new AdListener() {
                                        public void onAdClosed() {
                                            adsCounter = ADS_COUNTER;
                                            Intent myIntent = new Intent(FourWordsActivity.this, FourWordsActivity.class);
                                            myIntent.putExtra("questionlist", questionChoiceList);
                                            myIntent.putExtra("adsCounter", adsCounter);
                                            startActivity(myIntent);
                                            FourWordsActivity.this.finish();
                                        }
                                    });
                                } else {
                                    adsCounter = adsCounter + 1;
                                    Intent myIntent = new Intent(FourWordsActivity.this, FourWordsActivity.class);
                                    myIntent.putExtra("questionlist", questionChoiceList);
                                    myIntent.putExtra("adsCounter", adsCounter);
                                    startActivity(myIntent);
                                    FourWordsActivity.this.finish();
                                }
                            } else {
                                Log.i("gggggg", "bbbb");
                                Intent myIntent = new Intent(FourWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg", "cccc");
                                startActivity(myIntent);
                                FourWordsActivity.this.finish();
                            }
                        }
                    }, 1000);
                } else if(answerCounter == 4){
                    // A wrong build is judged only when the count is exactly 4. Builds of one to
                    // three frames show neither icon.
                    correctWrongIcon.setImageResource(wrongIconId);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                            getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll1 = (LinearLayout) findViewById(R.id.answer2);
                            getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll1.setBackgroundResource(R.drawable.answerframe);
                            ll1.setScaleX(Float.parseFloat("1.0"));
                            ll1.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll2 = (LinearLayout) findViewById(R.id.answer3);
                            getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll2.setBackgroundResource(R.drawable.answerframe);
                            ll2.setScaleX(Float.parseFloat("1.0"));
                            ll2.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll3 = (LinearLayout) findViewById(R.id.answer4);
                            getResources().getIdentifier(answerFromQuestionsId[4], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll3.setBackgroundResource(R.drawable.answerframe);
                            ll3.setScaleX(Float.parseFloat("1.0"));
                            ll3.setScaleY(Float.parseFloat("1.0"));
                            correctWrongIcon.setImageResource(0);
                            answerCounter = 0;
                        }
                    }, 700);
                }
            }
        });

        // Tile 4 writes index 3 of the tile lists into the frames, following the same steps as
        // tile 1.
        ImageView img4 = (ImageView) findViewById(R.id.myimage4);
        img4.setOnClickListener(new ImageView.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each branch sets both the background and the tag. Picture and name in a frame
                // therefore always come from the same tile, because the two lists are aligned.
                if(answerCounter == 0) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(3));
                    ll.setTag(answerChoiceList.get(3));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter == 1) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer2);
                    ll.setBackgroundResource(answerChoiceIdsList.get(3));
                    ll.setTag(answerChoiceList.get(3));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter == 2) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer3);
                    ll.setBackgroundResource(answerChoiceIdsList.get(3));
                    ll.setTag(answerChoiceList.get(3));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter == 3) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer4);
                    ll.setBackgroundResource(answerChoiceIdsList.get(3));
                    ll.setTag(answerChoiceList.get(3));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else{
                    answerCounter = 0;
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(3));
                    ll.setTag(answerChoiceList.get(3));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }

                // The check strings are rebuilt from the frame tags on every tap instead of being
                // kept between taps, so the current frames are the only source of the build.
                String finalAnswer = "question";
                TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                final ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                final int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                final int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);
                final LinearLayout a1 = (LinearLayout) findViewById(R.id.answer1);
                finalAnswer = finalAnswer + "_" + a1.getTag().toString();
                mTextView.setText(a1.getTag().toString());
                final LinearLayout a2 = (LinearLayout) findViewById(R.id.answer2);
                final LinearLayout a3 = (LinearLayout) findViewById(R.id.answer3);
                final LinearLayout a4 = (LinearLayout) findViewById(R.id.answer4);
                if(answerCounter == 4) {
                    finalAnswer = finalAnswer + "_" + a2.getTag().toString();
                    finalAnswer = finalAnswer + "_" + a3.getTag().toString();
                    finalAnswer = finalAnswer + "_" + a4.getTag().toString();
                }

                mTextView.setText(finalAnswer);

                // A tap after a correct build finds the counter at 4, starts again at frame 1 and
                // builds a one-name string, which cannot match. The pending move still goes ahead.
                if(finalAnswer.equals(question)){
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);
                    correctAnswerHandler.removeCallbacksAndMessages(null);
                    correctAnswerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("gggggg", "aaa");
                            if (!questionChoiceList.isEmpty()) {
                                // Both conditions must hold. With no ad loaded, or the counter
                                // under 9, the screen moves on at once and the counter goes up by
                                // one.
                                if (mInterstitialAd.isLoaded() && adsCounter >= 9) {
                                    mInterstitialAd.show();
                                    mInterstitialAd.setAdListener(new AdListener() {
                                        public void onAdClosed() {
                                            adsCounter = ADS_COUNTER;
                                            Intent myIntent = new Intent(FourWordsActivity.this, FourWordsActivity.class);
                                            myIntent.putExtra("questionlist", questionChoiceList);
                                            myIntent.putExtra("adsCounter", adsCounter);
                                            startActivity(myIntent);
                                            FourWordsActivity.this.finish();
                                        }
                                    });
                                } else {
                                    adsCounter = adsCounter + 1;
                                    Intent myIntent = new Intent(FourWordsActivity.this, FourWordsActivity.class);
                                    myIntent.putExtra("questionlist", questionChoiceList);
                                    myIntent.putExtra("adsCounter", adsCounter);
                                    startActivity(myIntent);
                                    FourWordsActivity.this.finish();
                                }
                            } else {
                                Log.i("gggggg", "bbbb");
                                Intent myIntent = new Intent(FourWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg", "cccc");
                                startActivity(myIntent);
                                FourWordsActivity.this.finish();
                            }
                        }
                    }, 1000);
                } else if(answerCounter == 4){
                    // The wrong icon is shown at once; everything else waits for the delayed
                    // reset.
                    correctWrongIcon.setImageResource(wrongIconId);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                            getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll1 = (LinearLayout) findViewById(R.id.answer2);
                            getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll1.setBackgroundResource(R.drawable.answerframe);
                            ll1.setScaleX(Float.parseFloat("1.0"));
                            ll1.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll2 = (LinearLayout) findViewById(R.id.answer3);
                            getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll2.setBackgroundResource(R.drawable.answerframe);
                            ll2.setScaleX(Float.parseFloat("1.0"));
                            ll2.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll3 = (LinearLayout) findViewById(R.id.answer4);
                            getResources().getIdentifier(answerFromQuestionsId[4], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll3.setBackgroundResource(R.drawable.answerframe);
                            ll3.setScaleX(Float.parseFloat("1.0"));
                            ll3.setScaleY(Float.parseFloat("1.0"));
                            correctWrongIcon.setImageResource(0);
                            answerCounter = 0;
                        }
                    }, 700);
                }
            }
        });

        // Tile 5 writes index 4 of the tile lists into the frames. After the shuffle, that index
        // may hold an answer name or a decoy.
        ImageView img5 = (ImageView) findViewById(R.id.myimage5);
        img5.setOnClickListener(new ImageView.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A decoy placed in any frame makes the full build differ from question, so it
                // ends in the wrong-answer reset.
                if(answerCounter == 0) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(4));
                    ll.setTag(answerChoiceList.get(4));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter == 1) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer2);
                    ll.setBackgroundResource(answerChoiceIdsList.get(4));
                    ll.setTag(answerChoiceList.get(4));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter == 2) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer3);
                    ll.setBackgroundResource(answerChoiceIdsList.get(4));
                    ll.setTag(answerChoiceList.get(4));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter == 3) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer4);
                    ll.setBackgroundResource(answerChoiceIdsList.get(4));
                    ll.setTag(answerChoiceList.get(4));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else{
                    answerCounter = 0;
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(4));
                    ll.setTag(answerChoiceList.get(4));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }

                // The built string starts from the literal "question" and adds "_" before each
                // name, matching the separators in the expected answer.
                String finalAnswer = "question";
                TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                final ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                final int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                final int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);
                final LinearLayout a1 = (LinearLayout) findViewById(R.id.answer1);
                finalAnswer = finalAnswer + "_" + a1.getTag().toString();
                mTextView.setText(a1.getTag().toString());
                final LinearLayout a2 = (LinearLayout) findViewById(R.id.answer2);
                final LinearLayout a3 = (LinearLayout) findViewById(R.id.answer3);
                final LinearLayout a4 = (LinearLayout) findViewById(R.id.answer4);
                if(answerCounter == 4) {
                    finalAnswer = finalAnswer + "_" + a2.getTag().toString();
                    finalAnswer = finalAnswer + "_" + a3.getTag().toString();
                    finalAnswer = finalAnswer + "_" + a4.getTag().toString();
                }

                mTextView.setText(finalAnswer);

                // On a match, the text shows "correct" and the correct icon appears, and both stay
                // until the screen is replaced.
                if(finalAnswer.equals(question)){
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);
                    correctAnswerHandler.removeCallbacksAndMessages(null);
                    // The one-second delay keeps the correct icon on screen before the activity is
                    // replaced.
                    correctAnswerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("gggggg", "aaa");
                            if (!questionChoiceList.isEmpty()) {
                                if (mInterstitialAd.isLoaded() && adsCounter >= 9) {
                                    mInterstitialAd.show();
                                    mInterstitialAd.setAdListener(new AdListener() {
                                        public void onAdClosed() {
                                            adsCounter = ADS_COUNTER;
                                            Intent myIntent = new Intent(FourWordsActivity.this, FourWordsActivity.class);
                                            myIntent.putExtra("questionlist", questionChoiceList);
                                            myIntent.putExtra("adsCounter", adsCounter);
                                            startActivity(myIntent);
                                            FourWordsActivity.this.finish();
                                        }
                                    });
                                } else {
                                    adsCounter = adsCounter + 1;
                                    Intent myIntent = new Intent(FourWordsActivity.this, FourWordsActivity.class);
                                    myIntent.putExtra("questionlist", questionChoiceList);
                                    myIntent.putExtra("adsCounter", adsCounter);
                                    startActivity(myIntent);
                                    FourWordsActivity.this.finish();
                                }
                            } else {
                                Log.i("gggggg", "bbbb");
                                Intent myIntent = new Intent(FourWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg", "cccc");
                                startActivity(myIntent);
                                FourWordsActivity.this.finish();
                            }
                        }
                    }, 1000);
                } else if(answerCounter == 4){
                    // The reset restores the empty-frame drawable answerframe at full scale for
                    // all four frames.
                    correctWrongIcon.setImageResource(wrongIconId);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                            getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll1 = (LinearLayout) findViewById(R.id.answer2);
                            getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll1.setBackgroundResource(R.drawable.answerframe);
                            ll1.setScaleX(Float.parseFloat("1.0"));
                            ll1.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll2 = (LinearLayout) findViewById(R.id.answer3);
                            getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll2.setBackgroundResource(R.drawable.answerframe);
                            ll2.setScaleX(Float.parseFloat("1.0"));
                            ll2.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll3 = (LinearLayout) findViewById(R.id.answer4);
                            getResources().getIdentifier(answerFromQuestionsId[4], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll3.setBackgroundResource(R.drawable.answerframe);
                            ll3.setScaleX(Float.parseFloat("1.0"));
                            ll3.setScaleY(Float.parseFloat("1.0"));
                            correctWrongIcon.setImageResource(0);
                            answerCounter = 0;
                        }
                    }, 700);
                }
            }
        });

        // Tile 6 writes index 5 of the tile lists, the last of the six names, into the frames with
        // the same steps as tile 1.
        ImageView img6 = (ImageView) findViewById(R.id.myimage6);
        img6.setOnClickListener(new ImageView.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The frame index follows answerCounter alone, so the order of taps decides the
                // order of names in the build.
                if(answerCounter == 0) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(5));
                    ll.setTag(answerChoiceList.get(5));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter == 1) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer2);
                    ll.setBackgroundResource(answerChoiceIdsList.get(5));
                    ll.setTag(answerChoiceList.get(5));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter == 2) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer3);
                    ll.setBackgroundResource(answerChoiceIdsList.get(5));
                    ll.setTag(answerChoiceList.get(5));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter == 3) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer4);
                    ll.setBackgroundResource(answerChoiceIdsList.get(5));
                    ll.setTag(answerChoiceList.get(5));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else{
                    answerCounter = 0;
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(5));
                    ll.setTag(answerChoiceList.get(5));
                    ll.setScaleX(Float.parseFloat("0.6"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }

                // Each tap reads all four frames anew, so tags left from an earlier attempt in
                // frames 2 to 4 are read only after new taps have refilled them.
                String finalAnswer = "question";
                TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                final ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                final int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                final int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);
                final LinearLayout a1 = (LinearLayout) findViewById(R.id.answer1);
                finalAnswer = finalAnswer + "_" + a1.getTag().toString();
                mTextView.setText(a1.getTag().toString());
                final LinearLayout a2 = (LinearLayout) findViewById(R.id.answer2);
                final LinearLayout a3 = (LinearLayout) findViewById(R.id.answer3);
                final LinearLayout a4 = (LinearLayout) findViewById(R.id.answer4);
                if(answerCounter == 4) {
                    finalAnswer = finalAnswer + "_" + a2.getTag().toString();
                    finalAnswer = finalAnswer + "_" + a3.getTag().toString();
                    finalAnswer = finalAnswer + "_" + a4.getTag().toString();
                }

                mTextView.setText(finalAnswer);

                // Equality with question is the only test for success; the frame pictures play no
                // part in it.
                if(finalAnswer.equals(question)){
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);
                    correctAnswerHandler.removeCallbacksAndMessages(null);
                    // When the list is empty after this question, this runnable sends the player
                    // to GraduateActivity instead of another quiz screen.
                    correctAnswerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("gggggg", "aaa");
                            if (!questionChoiceList.isEmpty()) {
                                if (mInterstitialAd.isLoaded() && adsCounter >= 9) {
                                    mInterstitialAd.show();
                                    mInterstitialAd.setAdListener(new AdListener() {
                                        public void onAdClosed() {
                                            adsCounter = ADS_COUNTER;
                                            Intent myIntent = new Intent(FourWordsActivity.this, FourWordsActivity.class);
                                            myIntent.putExtra("questionlist", questionChoiceList);
                                            myIntent.putExtra("adsCounter", adsCounter);
                                            startActivity(myIntent);
                                            FourWordsActivity.this.finish();
                                        }
                                    });
                                } else {
                                    adsCounter = adsCounter + 1;
                                    Intent myIntent = new Intent(FourWordsActivity.this, FourWordsActivity.class);
                                    myIntent.putExtra("questionlist", questionChoiceList);
                                    myIntent.putExtra("adsCounter", adsCounter);
                                    startActivity(myIntent);
                                    FourWordsActivity.this.finish();
                                }
                            } else {
                                Log.i("gggggg", "bbbb");
                                Intent myIntent = new Intent(FourWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg", "cccc");
                                startActivity(myIntent);
                                FourWordsActivity.this.finish();
                            }
                        }
                    }, 1000);
                } else if(answerCounter == 4){
                    // The reset also sets answerCounter to 0, so the next tap after the delay
                    // fills frame 1 again.
                    correctWrongIcon.setImageResource(wrongIconId);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                            getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll1 = (LinearLayout) findViewById(R.id.answer2);
                            getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll1.setBackgroundResource(R.drawable.answerframe);
                            ll1.setScaleX(Float.parseFloat("1.0"));
                            ll1.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll2 = (LinearLayout) findViewById(R.id.answer3);
                            getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll2.setBackgroundResource(R.drawable.answerframe);
                            ll2.setScaleX(Float.parseFloat("1.0"));
                            ll2.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll3 = (LinearLayout) findViewById(R.id.answer4);
                            getResources().getIdentifier(answerFromQuestionsId[4], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll3.setBackgroundResource(R.drawable.answerframe);
                            ll3.setScaleX(Float.parseFloat("1.0"));
                            ll3.setScaleY(Float.parseFloat("1.0"));
                            correctWrongIcon.setImageResource(0);
                            answerCounter = 0;
                        }
                    }, 700);
                }
            }
        });

        // Help shows the four answer characters in order for 700 ms, then restores the empty
        // frames. It changes only backgrounds, not tags, and with the frames resets answerCounter
        // to 0, so the next tap starts again at slot 1.
        buttonHelp.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {

                // The pictures come straight from the answer names, resolved by name in this
                // package, not from the tile lists, so they appear in answer order whatever the
                // tiles' order.
                LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                int drawableResourceId = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                ll.setBackgroundResource(drawableResourceId);
                ll.setScaleX(Float.parseFloat("0.6"));
                ll.setScaleY(Float.parseFloat("1.0"));
                LinearLayout ll1 = (LinearLayout) findViewById(R.id.answer2);
                drawableResourceId = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                ll1.setBackgroundResource(drawableResourceId);
                ll1.setScaleX(Float.parseFloat("0.6"));
                ll1.setScaleY(Float.parseFloat("1.0"));
                LinearLayout ll2 = (LinearLayout) findViewById(R.id.answer3);
                drawableResourceId = getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");
                ll2.setBackgroundResource(drawableResourceId);
                ll2.setScaleX(Float.parseFloat("0.6"));
                ll2.setScaleY(Float.parseFloat("1.0"));
                LinearLayout ll3 = (LinearLayout) findViewById(R.id.answer4);
                drawableResourceId = getResources().getIdentifier(answerFromQuestionsId[4], "drawable", "com.belvevio.lite.pictorialChinese");
                ll3.setBackgroundResource(drawableResourceId);
                ll3.setScaleX(Float.parseFloat("0.6"));
                ll3.setScaleY(Float.parseFloat("1.0"));

                // Each press posts its own restore on a fresh handler. Pressing again within 700
                // ms shows the answer again and schedules a second restore.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                        getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                        ll.setBackgroundResource(R.drawable.answerframe);
                        ll.setScaleX(Float.parseFloat("1.0"));
                        ll.setScaleY(Float.parseFloat("1.0"));
                        LinearLayout ll1 = (LinearLayout) findViewById(R.id.answer2);
                        getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                        ll1.setBackgroundResource(R.drawable.answerframe);
                        ll1.setScaleX(Float.parseFloat("1.0"));
                        ll1.setScaleY(Float.parseFloat("1.0"));
                        LinearLayout ll2 = (LinearLayout) findViewById(R.id.answer3);
                        getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");
                        ll2.setBackgroundResource(R.drawable.answerframe);
                        ll2.setScaleX(Float.parseFloat("1.0"));
                        ll2.setScaleY(Float.parseFloat("1.0"));
                        LinearLayout ll3 = (LinearLayout) findViewById(R.id.answer4);
                        getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");
                        ll3.setBackgroundResource(R.drawable.answerframe);
                        ll3.setScaleX(Float.parseFloat("1.0"));
                        ll3.setScaleY(Float.parseFloat("1.0"));
                        // After the restore, frames filled before the press must be filled again
                        // starting from frame 1.
                        answerCounter = 0;
                    }
                }, 700);
            }
        });

        // Eraser empties all four frames at once and resets the counter to 0. It leaves the frame
        // tags and the correct or wrong icon as they are; the next tap overwrites frame 1's tag
        // first.
        buttonEraser.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {

                LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                ll.setBackgroundResource(R.drawable.answerframe);
                ll.setScaleX(Float.parseFloat("1.0"));
                ll.setScaleY(Float.parseFloat("1.0"));
                LinearLayout ll1 = (LinearLayout) findViewById(R.id.answer2);
                getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                ll1.setBackgroundResource(R.drawable.answerframe);
                ll1.setScaleX(Float.parseFloat("1.0"));
                ll1.setScaleY(Float.parseFloat("1.0"));
                LinearLayout ll2 = (LinearLayout) findViewById(R.id.answer3);
                getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");
                ll2.setBackgroundResource(R.drawable.answerframe);
                ll2.setScaleX(Float.parseFloat("1.0"));
                ll2.setScaleY(Float.parseFloat("1.0"));
                LinearLayout ll3 = (LinearLayout) findViewById(R.id.answer4);
                getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");
                ll3.setBackgroundResource(R.drawable.answerframe);
                ll3.setScaleX(Float.parseFloat("1.0"));
                ll3.setScaleY(Float.parseFloat("1.0"));
                answerCounter = 0;
            }
        });

        Button buttonReturn = (Button) findViewById(R.id.buttonReturn);
        // Return sends the player to MainActivity with the current ad counter and closes this
        // screen.
        buttonReturn.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                // Cancelling first keeps a pending correct-answer move from starting a new quiz
                // screen after the player has left for MainActivity.
                correctAnswerHandler.removeCallbacksAndMessages(null);

                Intent myIntent = new Intent(FourWordsActivity.this, MainActivity.class);
                myIntent.putExtra("adsCounter", adsCounter);
                startActivity(myIntent);

                FourWordsActivity.this.finish();
            }
        });

    }

    /**
     * Cancels any pending correct-answer move so it cannot start another screen after this one is
     * gone. It then asks the runtime for a garbage collection, which the JVM treats as a hint.
     */
    @Override
    public void onDestroy()
    {
        correctAnswerHandler.removeCallbacksAndMessages(null);
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * Drop-target listener for LinearLayout containers: a dropped view is moved into the target,
     * and if the target already holds a child the two views change places. Its three drawables are
     * read from the enclosing activity's resources when an instance is built, so each instance
     * needs a live activity.
     */
    class MyDragListener implements View.OnDragListener {
        Drawable enterShape = getResources().getDrawable(R.drawable.droptarget);
        Drawable normalShape = getResources().getDrawable(R.drawable.shape);
        Drawable answerShape = getResources().getDrawable(R.drawable.answershape);

        @Override
        public boolean onDrag(View v, DragEvent event) {
            // Handles each of the expected events
            event.getAction();
            TextView view = (TextView) findViewById(R.id.finalanswer);
            // ACTION_DRAG_STARTED and ACTION_DRAG_ENTERED need no work here, but the listener
            // still returns true for them below.
            switch (event.getAction()) {

                case DragEvent.ACTION_DRAG_STARTED:
                    // do nothing
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.i("myTag222", "ggglia111o");
                    break;
                case DragEvent.ACTION_DROP:

                    Log.i("myTag222", "gggliao");

                    // Gets the item containing the dragged data
                    View view1 = (View) event.getLocalState();

                    // Gets the container the dragged View currently belongs to
                    ViewGroup owner = (ViewGroup) view1.getParent();

                    v.getResources().getResourceEntryName(v.getId());
                    // Removes the dragged View
                    owner.removeView(view1);

                    Log.d("myTag", "This is my message");

                    // Gets the container to which the View is added
                    LinearLayout container = (LinearLayout) v;
                    Log.d("myTag", "This is my message" + container.getChildCount());

                    // With no child yet, the dragged view is simply added and the container takes
                    // the answer shape. Only the first child is looked at, so each target is
                    // assumed to hold at most one view.
                    if(container.getChildCount() < 1){
                        container.addView(view1);
                        // Sets the dragged View's visibility to visible
                        view1.setVisibility(View.VISIBLE);
                        container.setBackgroundDrawable(answerShape);

                    } else {
                        // Swaps the existing child back into the dragged View's former container
                        View hold = container.getChildAt(0);
                        container.removeView(hold);
                        // hold goes into owner, the container that lost view1 just above, so the
                        // two views trade containers.
                        owner.addView(hold);
                        hold.setVisibility(View.VISIBLE);

                        container.addView(view1);
                        // Sets the dragged View's visibility to visible
                        view1.setVisibility(View.VISIBLE);

                        // After a swap, the target takes normalShape rather than answerShape.
                        container.setBackgroundDrawable(normalShape);
                    }
                    break;
                // Every view that returned true for the drag start receives ACTION_DRAG_ENDED. The
                // dragged view, hidden when the drag began, is therefore shown again even when the
                // drop misses every target.
                case DragEvent.ACTION_DRAG_ENDED:
                    // Gets the dragged View object from the event
                    view1 = (View) event.getLocalState();
                    // Sets the View's visibility to VISIBLE
                    view1.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            // Returning true for every action, ACTION_DRAG_STARTED included, keeps this view
            // receiving the rest of the drag's events.
            return true;
        }
    }

    /**
     * Starts a drag on touch down and passes the touched view as local state, so the drop listener
     * can move that same view; the view is hidden while its shadow is dragged.
     */
    private final class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty; drop handling reads only the local state.
                ClipData data = ClipData.newPlainText("", "");

                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
                        view);

                view.startDrag(data, shadowBuilder, view, 0);

                // The hidden view becomes visible again at ACTION_DRAG_ENDED or when it is placed
                // by a drop.
                view.setVisibility(View.INVISIBLE);

                return true;
            } else {
                // Other touch actions return false and are left to other handlers.
                return false;
            }
        }
    }

    /**
     * Shows a modal offline dialog. With both back-cancel and outside-touch cancel turned off, the
     * player leaves it only through Close, which opens MainActivity, or WIFI, which opens the
     * system wireless settings screen.
     */
    public void checkNetworkConnection(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("No internet Connection");
        builder.setMessage("Please turn on internet connection to continue");
        builder.setIcon(R.drawable.internet_required);
        builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent myIntent = new Intent(FourWordsActivity.this, MainActivity.class);
                startActivity(myIntent);
            }
        });

        builder.setNegativeButton("WIFI", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS));
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

    }

    /**
     * Reports whether the default network is up. getActiveNetworkInfo returns null when there is
     * no default network, so the null case and the disconnected case both give false.
     */
    public boolean isNetworkConnectionAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if (isConnected) {
            Log.d("Network", "Connected");
        } else {
            Log.d("Network", "Not Connected");
        }

        return isConnected;
    }

}
