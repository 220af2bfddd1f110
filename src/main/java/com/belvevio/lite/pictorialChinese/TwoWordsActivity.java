/*
 * Runs one round of a two-character picture quiz. onCreate takes the head of the shuffled
 * "questionlist" extra, splits its drawable name into two answer words, mixes them with four
 * random distractors across six image choices, and wires tap handlers that fill two answer slots
 * in order. Each tap rebuilds a guess as "question_<slot1>_<slot2>" and compares it with the
 * question name. A match schedules, through correctAnswerHandler, the graduation screen, an
 * interstitial ad, or a new instance of this activity that carries the shortened list and the ad
 * counter. The fields answerCounter, answerChoiceList and answerChoiceIdsList are shared by the
 * choice taps and the help, eraser and reset callbacks, and two inner listener classes move a
 * dragged view into a LinearLayout or swap it with the view already there.
 */
package com.belvevio.lite.pictorialChinese;

import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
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
 * Each round is a separate instance. Nothing carries over between rounds except the "questionlist"
 * and "adsCounter" extras handed to the next instance.
 */
public class TwoWordsActivity extends AppCompatActivity {
    Bundle extras;
    /**
     * Full drawable name of the current question, for example "question_a171_a172". A guess counts
     * as correct only when it rebuilds exactly this string.
     */
    String question = "";
    /**
     * Reset value for adsCounter, which is zero. A counter that arrives at this value also makes
     * onCreate rebuild the shared interstitial request.
     */
    final int ADS_COUNTER = 0;
    final int NETWORK_CHECK_LIMIT = 9;
    /**
     * Number of correct answers since the last interstitial, passed from round to round in the
     * "adsCounter" extra. Example: a counter that arrives as 13 while an ad is loaded shows the ad
     * and sends 0 on. If no ad is loaded it sends 14 on, and the next onCreate resets that to 0.
     */
    int adsCounter;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    // Runs the move on after a correct answer; a repeated answer or leaving the screen cancels it.
    final Handler correctAnswerHandler = new Handler();

    /**
     * Drawable ids of the six choices, kept at the same index as the names in answerChoiceList
     * after the shuffle. Every tap handler reads both lists with one index, so the slot image and
     * the checked name belong to the same choice.
     */
    ArrayList<Integer> answerChoiceIdsList = new ArrayList<Integer>();
    /**
     * Names of the six choices: the two answer words first, then four distractors, all shuffled
     * before display. Each choice ImageView's tag and each filled slot's tag come from this list.
     */
    ArrayList answerChoiceList = new ArrayList();
    /**
     * Number of answer slots that taps have filled. 0 means answer1 is filled next, 1 means
     * answer2, and 2 means both are set, so the next tap starts over at answer1. The wrong-answer,
     * help and eraser callbacks set it back to 0.
     */
    int answerCounter = 0;
    /**
     * The question name split on "_": index 0 is the "question" prefix, and indexes 1 and 2 are
     * the first and second answer words. The name needs at least three parts, or the reads at
     * index 2 fail.
     */
    String[] answerFromQuestionsId;

    /**
     * Builds the whole round before any tap: ads, question, choices, pinyin header and every
     * listener. The intent must carry an extras bundle that holds "adsCounter" and a non-empty
     * "questionlist"; both are read without checks.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_words);

        // The dialog is only shown. onCreate goes on and sets up the round whatever the user picks
        // in it.
        if(!isNetworkConnectionAvailable()){
            checkNetworkConnection();
        }
        // A bundle without the "adsCounter" key reads as 0, which is the reset value.
        Bundle extras_ads_counter =getIntent().getExtras();
        adsCounter = extras_ads_counter.getInt("adsCounter");

        //load the ad
        extras = new Bundle();
        // This bundle is handed to both Ads.startAd and InterAds.startAd below.
        extras.putString("max_ad_content_rating", "G");
        mAdView = (AdView) findViewById(R.id.adView);
        // Ads.startAd is called only while the shared Ads.adRequest is still null. The banner then
        // loads whatever that field holds.
        if (Ads.adRequest == null) {
            Ads.startAd(extras);
        }

        mAdView.loadAd(Ads.adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Loads only while this instance is neither loading nor loaded. The shared interstitial
        // request is rebuilt when none exists or when the counter arrived at the reset value, as
        // in the round right after an ad was closed.
        if(!(mInterstitialAd.isLoading()||mInterstitialAd.isLoaded())){
            if (InterAds.adRequestInter == null || adsCounter == ADS_COUNTER) {
                InterAds.startAd(extras);
            }
            mInterstitialAd.loadAd(InterAds.adRequestInter);
        }

        // This check runs after the rebuild check above, so a counter that arrives as 14 does not
        // trigger a rebuild in this round. It only restarts the count at 0, and the next ad needs
        // 13 more correct answers.
        if (adsCounter >= 14){
            adsCounter = ADS_COUNTER;
        }

        Bundle extras = getIntent().getExtras();
        // The list sent by the previous round. The question shown here is removed from it below,
        // so what remains is passed on to the next round.
        final ArrayList<String> questionChoiceList = extras.getStringArrayList("questionlist");

        final Button buttonHelp = (Button)findViewById(R.id.buttonHelp);
        final Button buttonEraser = (Button)findViewById(R.id.buttonEraser);
        final TextView questionRemaining = (TextView)findViewById(R.id.questionRemaining);

        // Shows the count before the current question is removed. The text is replaced further
        // down, once the pinyin is known and the shown question has been taken out.
        questionRemaining.setText("  Questions remaining: " + String.valueOf(questionChoiceList.size()));
        // Shuffling every round makes the next question a random pick from the ones left.
        Collections.shuffle(questionChoiceList);

        ArrayList<Integer> questionChoiceIdsList = new ArrayList<Integer>();

        for (int i=0;i<questionChoiceList.size();i++){
            questionChoiceIdsList.add(getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/"+questionChoiceList.get(i), null, null));
            break;
        }
        ImageView questionChoice = (ImageView)findViewById(R.id.question);
        // The id list holds one entry, for the shuffled head question. That entry is shown here,
        // and the view is tagged with the question's name.
        questionChoice.setImageResource(questionChoiceIdsList.get(0));
        questionChoice.setTag(questionChoiceList.get(0));
        question =String.valueOf(questionChoiceList.get(0));
        // Example: "question_a171_a172" splits into "question", "a171" and "a172", so the two
        // answer words are "a171" and "a172".
        answerFromQuestionsId = questionChoiceList.get(0).toString().split("_");

        answerChoiceList.add(answerFromQuestionsId[1]);
        answerChoiceList.add(answerFromQuestionsId[2]);
        Log.i("question1", answerFromQuestionsId[1]);
        Log.i("question2", answerFromQuestionsId[2]);
        // Removing the shown question now means that an empty list, once this round is answered
        // correctly, leads to the graduation screen.
        questionChoiceList.remove(0);

        // fill the remaining answer slots with distinct random distractors
        Random rand = new Random();
        int candidate = 0;
        int count = 1;
        HashMap added = new HashMap();
        int max = 510;
        int min = 1;
        // Example: count starts at 1 and rises with each accepted candidate, so the loop stops
        // when it reaches 5, after four distractors. Together with the two answer words, that
        // gives the six choices the six ImageViews need.
        do {

            // nextInt(510) + 1 yields 1 to 510, so distractor names run from "a1" to "a510".
            candidate = rand.nextInt((max - min) + 1) + min;
            // A candidate is rejected when its name equals either answer word or when its number
            // was drawn already, and a rejected draw simply loops again. At most five names are
            // excluded at any time, so a free name always remains in range.
            if (!("a" + candidate).equals(answerFromQuestionsId[1])&&!("a" + candidate).equals(answerFromQuestionsId[2])&&!added.containsKey(candidate)) {

                answerChoiceList.add("a"+candidate);
                // The map is used only as a set of the numbers drawn so far.
                added.put(candidate,candidate);
                count++;
                Log.i("myTag222", "a"+candidate);
            }

        }while(count<=4);

        // Shuffling hides which positions hold the answer words. The ids are resolved after the
        // shuffle, so both lists stay aligned index for index.
        Collections.shuffle(answerChoiceList);
        for (int i=0;i<answerChoiceList.size();i++){
            // getIdentifier returns 0 for a name with no matching drawable, and that leaves the
            // ImageView empty.
            answerChoiceIdsList.add(getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/"+answerChoiceList.get(i), null, null));
        }

        // Each of the six ImageViews shows the choice at its own index and carries that choice's
        // name as its tag.
        ImageView answerChoice1 = (ImageView)findViewById(R.id.myimage1);
        answerChoice1.setImageResource(answerChoiceIdsList.get(0));
        answerChoice1.setTag(answerChoiceList.get(0));

        ImageView answerChoice2 = (ImageView)findViewById(R.id.myimage2);
        answerChoice2.setImageResource(answerChoiceIdsList.get(1));
        answerChoice2.setTag(answerChoiceList.get(1));

        ImageView answerChoice3 = (ImageView)findViewById(R.id.myimage3);
        answerChoice3.setImageResource(answerChoiceIdsList.get(2));
        answerChoice3.setTag(answerChoiceList.get(2));

        ImageView answerChoice4 = (ImageView)findViewById(R.id.myimage4);
        answerChoice4.setImageResource(answerChoiceIdsList.get(3));
        answerChoice4.setTag(answerChoiceList.get(3));

        ImageView answerChoice5 = (ImageView)findViewById(R.id.myimage5);
        answerChoice5.setImageResource(answerChoiceIdsList.get(4));
        answerChoice5.setTag(answerChoiceList.get(4));

        ImageView answerChoice6 = (ImageView)findViewById(R.id.myimage6);
        answerChoice6.setImageResource(answerChoiceIdsList.get(5));
        answerChoice6.setTag(answerChoiceList.get(5));

        // Pinyin of both answer words, separated by a space. The two questions checked next get a
        // fixed string instead of the looked-up pair.
        String pinyin = PinyinMap.getPinyin(answerFromQuestionsId[1]) + " " + PinyinMap.getPinyin(answerFromQuestionsId[2]);
        if(question.equals("question_a171_a172")){
            pinyin = "yīn yuè";
        }
        else if(question.equals("question_a341_a318")){
            pinyin = "chuán zhǎng";
        }
        // Final header text: the pinyin first, then the number of questions left after the current
        // one.
        questionRemaining.setText("Pinyin: " + pinyin + "\nQuestions remaining: " + String.valueOf(questionChoiceList.size()));

        // Listener for choice 1. A tap puts the choice into the next slot and rebuilds the guess
        // from the slot tags. Then either a correct guess schedules the move on, or, when both
        // slots are filled and do not match, the wrong icon shows and the slots clear after 700
        // ms. The five listeners below follow the same flow with their own index.
        ImageView img = (ImageView)findViewById(R.id.myimage1);
        img.setOnClickListener(new View.OnClickListener(){
            public void onClick (View v){

                // Fills answer1 with the tapped choice's image, shrunk to 0.3 of its width, and
                // stores the choice name in the slot's tag, which the guess check reads.
                if(answerCounter==0){
                    LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(0));
                    ll.setTag(answerChoiceList.get(0));
                    ll.setScaleX(Float.parseFloat("0.3"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter==1){
                    LinearLayout ll=(LinearLayout)findViewById(R.id.answer2);
                    ll.setBackgroundResource(answerChoiceIdsList.get(0));
                    ll.setTag(answerChoiceList.get(0));
                    ll.setScaleX(Float.parseFloat("0.3"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else {
                    answerCounter=0;
                    LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(0));
                    ll.setTag(answerChoiceList.get(0));
                    ll.setScaleX(Float.parseFloat("0.3"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }

                // The guess is built the same way as question names: "question", then "_" and the
                // answer1 tag, then "_" and the answer2 tag only when both slots are filled.
                // Example: slots holding "a171" and then "a172" give "question_a171_a172".
                String finalAnswer = "question";
                TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);
                mTextView.setText("a");
                LinearLayout answer1Layout = (LinearLayout) findViewById(R.id.answer1);
                // answer1 always has a tag at this point, because the branch above has just set
                // it.
                finalAnswer = finalAnswer + "_" + answer1Layout.getTag().toString();
                mTextView.setText(answer1Layout.getTag().toString());

                LinearLayout answer2Layout = (LinearLayout) findViewById(R.id.answer2);
                // With only one slot filled, the guess has two parts and cannot equal a question
                // name, which has at least three parts.
                if (answerCounter == 2) {
                    finalAnswer = finalAnswer + "_" + answer2Layout.getTag().toString();
                }
                mTextView.setText(finalAnswer);
                // Slot order matters: the same two words tapped in reverse order give a different
                // string and do not match.
                if (finalAnswer.equals(question)) {
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);

                    // The 1000 ms delay keeps the correct icon on screen before the round changes.
                    correctAnswerHandler.removeCallbacksAndMessages(null);
                    correctAnswerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("gggggg", "aaa");
                            // An empty list means the question just answered was the last one.
                            // Each branch calls finish() after starting the next screen, so this
                            // round's instance does not stay on the back stack.
                            if (questionChoiceList.isEmpty()) {
                                Log.i("gggggg", "bbbb");
                                Intent myIntent = new Intent(TwoWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg", "cccc");
                                startActivity(myIntent);
                                finish();
                            }else if(mInterstitialAd.isLoaded() && adsCounter >= 13){
                                mInterstitialAd.show();
                                // The listener is attached right after show(). Nothing moves on
                                // until the user closes the ad.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    public void onAdClosed() {
                                        adsCounter = ADS_COUNTER;
                                        // A new instance of this activity is started instead of
                                        // resetting this one, so onCreate rebuilds everything for
                                        // the next question.
                                        Intent myIntent = new Intent(TwoWordsActivity.this, TwoWordsActivity.class);
                                        myIntent.putExtra("questionlist", questionChoiceList);
                                        myIntent.putExtra("adsCounter", adsCounter);
                                        startActivity(myIntent);
                                        finish();
                                    }
                                });
                            } else {
                                // No ad this time: the counter grows by one and travels to the
                                // next round with the remaining list.
                                adsCounter++;
                                Intent myIntent = new Intent(TwoWordsActivity.this, TwoWordsActivity.class);
                                myIntent.putExtra("questionlist", questionChoiceList);
                                myIntent.putExtra("adsCounter", adsCounter);
                                startActivity(myIntent);
                                finish();
                            }
                        }
                    }, 1000);
                }else if(answerCounter == 2){
                    correctWrongIcon.setImageResource(wrongIconId);
                    // A fresh Handler is used here, so this reset is not affected by
                    // removeCallbacksAndMessages on correctAnswerHandler.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                            int imageId = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll1=(LinearLayout)findViewById(R.id.answer2);
                            imageId = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll1.setBackgroundResource(R.drawable.answerframe);
                            ll1.setScaleX(Float.parseFloat("1.0"));
                            ll1.setScaleY(Float.parseFloat("1.0"));
                            // Resource id 0 clears the icon.
                            correctWrongIcon.setImageResource(0);
                            answerCounter=0;
                        }
                    }, 700);
                }
            }
        });

        // Choice 2 works like choice 1 but reads index 1 of both choice lists.
        ImageView img2 = (ImageView)findViewById(R.id.myimage2);
        img2.setOnClickListener(new View.OnClickListener(){
            public void onClick (View v){

                if(answerCounter==0){
                    LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                    // The same index is used for the image and the tag, so the slot shows the
                    // choice whose name the guess check will read.
                    ll.setBackgroundResource(answerChoiceIdsList.get(1));
                    ll.setTag(answerChoiceList.get(1));
                    ll.setScaleX(Float.parseFloat("0.3"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter==1){
                    LinearLayout ll=(LinearLayout)findViewById(R.id.answer2);
                    ll.setBackgroundResource(answerChoiceIdsList.get(1));
                    ll.setTag(answerChoiceList.get(1));
                    ll.setScaleX(Float.parseFloat("0.3"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else {
                    answerCounter=0;
                    LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(1));
                    ll.setTag(answerChoiceList.get(1));
                    ll.setScaleX(Float.parseFloat("0.3"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }
                // The correct and wrong icon ids are looked up on every tap. A missing drawable
                // gives 0, which shows no icon.
                String finalAnswer = "question";
                TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);
                mTextView.setText("a");
                LinearLayout answer1Layout = (LinearLayout) findViewById(R.id.answer1);
                finalAnswer = finalAnswer + "_" + answer1Layout.getTag().toString();
                mTextView.setText(answer1Layout.getTag().toString());

                LinearLayout answer2Layout = (LinearLayout) findViewById(R.id.answer2);
                if (answerCounter == 2) {
                    finalAnswer = finalAnswer + "_" + answer2Layout.getTag().toString();
                }
                mTextView.setText(finalAnswer);
                // This is the same string comparison as for choice 1. A match replaces any move
                // already pending with a new one.
                if (finalAnswer.equals(question)) {
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);

                    // Example: a match at 0 ms and another at 600 ms leave a single pending move,
                    // which runs at 1600 ms.
                    correctAnswerHandler.removeCallbacksAndMessages(null);
                    correctAnswerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("gggggg", "aaa");
                            if (questionChoiceList.isEmpty()) {
                                Log.i("gggggg", "bbbb");
                                Intent myIntent = new Intent(TwoWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg", "cccc");
                                startActivity(myIntent);
                                finish();
                            }else if(mInterstitialAd.isLoaded() && adsCounter >= 13){
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    public void onAdClosed() {
                                        adsCounter = ADS_COUNTER;
                                        Intent myIntent = new Intent(TwoWordsActivity.this, TwoWordsActivity.class);
                                        myIntent.putExtra("questionlist", questionChoiceList);
                                        myIntent.putExtra("adsCounter", adsCounter);
                                        startActivity(myIntent);
                                        finish();
                                    }
                                });
                            } else {
                                adsCounter++;
                                Intent myIntent = new Intent(TwoWordsActivity.this, TwoWordsActivity.class);
                                myIntent.putExtra("questionlist", questionChoiceList);
                                myIntent.putExtra("adsCounter", adsCounter);
                                startActivity(myIntent);
                                finish();
                            }
                        }
                    }, 1000);
                }else if(answerCounter == 2){
                    correctWrongIcon.setImageResource(wrongIconId);
                    // While this 700 ms reset is pending the counter stays at 2, so a tap made in
                    // that window refills answer1 before the reset clears everything.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                            int imageId = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll1=(LinearLayout)findViewById(R.id.answer2);
                            imageId = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll1.setBackgroundResource(R.drawable.answerframe);
                            ll1.setScaleX(Float.parseFloat("1.0"));
                            ll1.setScaleY(Float.parseFloat("1.0"));
                            correctWrongIcon.setImageResource(0);
                            answerCounter=0;
                        }
                    }, 700);
                }
            }
        });

        // Choice 3 works like choice 1 but reads index 2 of both choice lists.
        ImageView img3 = (ImageView)findViewById(R.id.myimage3);
        img3.setOnClickListener(new View.OnClickListener(){
            public void onClick (View v){

                if(answerCounter==0){
                    LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(2));
                    ll.setTag(answerChoiceList.get(2));
                    ll.setScaleX(Float.parseFloat("0.3"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter==1){
                    LinearLayout ll=(LinearLayout)findViewById(R.id.answer2);
                    ll.setBackgroundResource(answerChoiceIdsList.get(2));
                    ll.setTag(answerChoiceList.get(2));
                    ll.setScaleX(Float.parseFloat("0.3"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else {
                    answerCounter=0;
                    LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(2));
                    ll.setTag(answerChoiceList.get(2));
                    ll.setScaleX(Float.parseFloat("0.3"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }
                // Example tap sequence: with the counter at 0 a tap fills answer1 and sets 1; the
                // next tap fills answer2, sets 2 and runs the full check. A third tap before the
                // 700 ms reset goes to the else branch and refills answer1, leaving 1.
                String finalAnswer = "question";
                TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);
                mTextView.setText("a");
                LinearLayout answer1Layout = (LinearLayout) findViewById(R.id.answer1);
                finalAnswer = finalAnswer + "_" + answer1Layout.getTag().toString();
                mTextView.setText(answer1Layout.getTag().toString());

                LinearLayout answer2Layout = (LinearLayout) findViewById(R.id.answer2);
                if (answerCounter == 2) {
                    finalAnswer = finalAnswer + "_" + answer2Layout.getTag().toString();
                }
                mTextView.setText(finalAnswer);
                // A correct guess needs the first answer word in answer1 and the second in
                // answer2, whichever of the six positions they were shuffled into.
                if (finalAnswer.equals(question)) {
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);

                    correctAnswerHandler.removeCallbacksAndMessages(null);
                    correctAnswerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("gggggg", "aaa");
                            // questionChoiceList is the list read in onCreate with the shown
                            // question already removed, so its size is the number of rounds still
                            // to come.
                            if (questionChoiceList.isEmpty()) {
                                Log.i("gggggg", "bbbb");
                                Intent myIntent = new Intent(TwoWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg", "cccc");
                                startActivity(myIntent);
                                finish();
                            }else if(mInterstitialAd.isLoaded() && adsCounter >= 13){
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    public void onAdClosed() {
                                        adsCounter = ADS_COUNTER;
                                        Intent myIntent = new Intent(TwoWordsActivity.this, TwoWordsActivity.class);
                                        myIntent.putExtra("questionlist", questionChoiceList);
                                        myIntent.putExtra("adsCounter", adsCounter);
                                        startActivity(myIntent);
                                        finish();
                                    }
                                });
                            } else {
                                adsCounter++;
                                Intent myIntent = new Intent(TwoWordsActivity.this, TwoWordsActivity.class);
                                myIntent.putExtra("questionlist", questionChoiceList);
                                myIntent.putExtra("adsCounter", adsCounter);
                                startActivity(myIntent);
                                finish();
                            }
                        }
                    }, 1000);
                }else if(answerCounter == 2){
                    // The wrong icon appears only when both slots are filled; a single filled slot
                    // that does not match shows nothing.
                    correctWrongIcon.setImageResource(wrongIconId);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                            int imageId = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll1=(LinearLayout)findViewById(R.id.answer2);
                            imageId = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll1.setBackgroundResource(R.drawable.answerframe);
                            ll1.setScaleX(Float.parseFloat("1.0"));
                            ll1.setScaleY(Float.parseFloat("1.0"));
                            correctWrongIcon.setImageResource(0);
                            answerCounter=0;
                        }
                    }, 700);
                }
            }
        });

        // Choice 4 works like choice 1 but reads index 3. After the shuffle, that index may hold
        // an answer word or a distractor.
        ImageView img4 = (ImageView)findViewById(R.id.myimage4);
        img4.setOnClickListener(new View.OnClickListener(){
            public void onClick (View v){

                if(answerCounter==0){
                    LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(3));
                    ll.setTag(answerChoiceList.get(3));
                    ll.setScaleX(Float.parseFloat("0.3"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter==1){
                    LinearLayout ll=(LinearLayout)findViewById(R.id.answer2);
                    ll.setBackgroundResource(answerChoiceIdsList.get(3));
                    ll.setTag(answerChoiceList.get(3));
                    ll.setScaleX(Float.parseFloat("0.3"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else {
                    answerCounter=0;
                    LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(3));
                    ll.setTag(answerChoiceList.get(3));
                    ll.setScaleX(Float.parseFloat("0.3"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }
                // mTextView receives several texts in a row. Only the last one, either the guess
                // string or "correct", stays on screen.
                String finalAnswer = "question";
                TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);
                mTextView.setText("a");
                LinearLayout answer1Layout = (LinearLayout) findViewById(R.id.answer1);
                finalAnswer = finalAnswer + "_" + answer1Layout.getTag().toString();
                mTextView.setText(answer1Layout.getTag().toString());

                LinearLayout answer2Layout = (LinearLayout) findViewById(R.id.answer2);
                if (answerCounter == 2) {
                    finalAnswer = finalAnswer + "_" + answer2Layout.getTag().toString();
                }
                mTextView.setText(finalAnswer);
                // The check runs after every tap, so it also runs with one slot filled, when it
                // can only fail quietly.
                if (finalAnswer.equals(question)) {
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);

                    correctAnswerHandler.removeCallbacksAndMessages(null);
                    correctAnswerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("gggggg", "aaa");
                            if (questionChoiceList.isEmpty()) {
                                Log.i("gggggg", "bbbb");
                                Intent myIntent = new Intent(TwoWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg", "cccc");
                                startActivity(myIntent);
                                finish();
                            }else if(mInterstitialAd.isLoaded() && adsCounter >= 13){
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    public void onAdClosed() {
                                        adsCounter = ADS_COUNTER;
                                        Intent myIntent = new Intent(TwoWordsActivity.this, TwoWordsActivity.class);
                                        myIntent.putExtra("questionlist", questionChoiceList);
                                        myIntent.putExtra("adsCounter", adsCounter);
                                        startActivity(myIntent);
                                        finish();
                                    }
                                });
                            } else {
                                adsCounter++;
                                Intent myIntent = new Intent(TwoWordsActivity.this, TwoWordsActivity.class);
                                myIntent.putExtra("questionlist", questionChoiceList);
                                myIntent.putExtra("adsCounter", adsCounter);
                                startActivity(myIntent);
                                finish();
                            }
                        }
                    }, 1000);
                }else if(answerCounter == 2){
                    correctWrongIcon.setImageResource(wrongIconId);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                            int imageId = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll1=(LinearLayout)findViewById(R.id.answer2);
                            imageId = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll1.setBackgroundResource(R.drawable.answerframe);
                            ll1.setScaleX(Float.parseFloat("1.0"));
                            ll1.setScaleY(Float.parseFloat("1.0"));
                            correctWrongIcon.setImageResource(0);
                            answerCounter=0;
                        }
                    }, 700);
                }
            }
        });

        // Choice 5 works like choice 1 but reads index 4 of both choice lists.
        ImageView img5 = (ImageView)findViewById(R.id.myimage5);
        img5.setOnClickListener(new View.OnClickListener(){
            public void onClick (View v){

                if(answerCounter==0){
                    LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(4));
                    ll.setTag(answerChoiceList.get(4));
                    ll.setScaleX(Float.parseFloat("0.3"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter==1){
                    LinearLayout ll=(LinearLayout)findViewById(R.id.answer2);
                    ll.setBackgroundResource(answerChoiceIdsList.get(4));
                    ll.setTag(answerChoiceList.get(4));
                    ll.setScaleX(Float.parseFloat("0.3"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else {
                    answerCounter=0;
                    LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(4));
                    ll.setTag(answerChoiceList.get(4));
                    ll.setScaleX(Float.parseFloat("0.3"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }
                // The guess string starts from the same "question" prefix that the question names
                // carry, so a comparison with question needs no further parsing.
                String finalAnswer = "question";
                TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);
                mTextView.setText("a");
                LinearLayout answer1Layout = (LinearLayout) findViewById(R.id.answer1);
                finalAnswer = finalAnswer + "_" + answer1Layout.getTag().toString();
                mTextView.setText(answer1Layout.getTag().toString());

                LinearLayout answer2Layout = (LinearLayout) findViewById(R.id.answer2);
                if (answerCounter == 2) {
                    finalAnswer = finalAnswer + "_" + answer2Layout.getTag().toString();
                }
                mTextView.setText(finalAnswer);
                // A match never clears the slots. They stay filled until the next round replaces
                // the screen.
                if (finalAnswer.equals(question)) {
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);

                    correctAnswerHandler.removeCallbacksAndMessages(null);
                    correctAnswerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("gggggg", "aaa");
                            if (questionChoiceList.isEmpty()) {
                                Log.i("gggggg", "bbbb");
                                Intent myIntent = new Intent(TwoWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg", "cccc");
                                startActivity(myIntent);
                                finish();
                            }else if(mInterstitialAd.isLoaded() && adsCounter >= 13){
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    public void onAdClosed() {
                                        adsCounter = ADS_COUNTER;
                                        Intent myIntent = new Intent(TwoWordsActivity.this, TwoWordsActivity.class);
                                        myIntent.putExtra("questionlist", questionChoiceList);
                                        myIntent.putExtra("adsCounter", adsCounter);
                                        startActivity(myIntent);
                                        finish();
                                    }
                                });
                            } else {
                                adsCounter++;
                                Intent myIntent = new Intent(TwoWordsActivity.this, TwoWordsActivity.class);
                                myIntent.putExtra("questionlist", questionChoiceList);
                                myIntent.putExtra("adsCounter", adsCounter);
                                startActivity(myIntent);
                                finish();
                            }
                        }
                    }, 1000);
                }else if(answerCounter == 2){
                    correctWrongIcon.setImageResource(wrongIconId);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                            int imageId = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll1=(LinearLayout)findViewById(R.id.answer2);
                            imageId = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll1.setBackgroundResource(R.drawable.answerframe);
                            ll1.setScaleX(Float.parseFloat("1.0"));
                            ll1.setScaleY(Float.parseFloat("1.0"));
                            correctWrongIcon.setImageResource(0);
                            answerCounter=0;
                        }
                    }, 700);
                }
            }
        });

        // Choice 6 works like choice 1 but reads index 5, the last of the six choices built in
        // onCreate.
        ImageView img6 = (ImageView)findViewById(R.id.myimage6);
        img6.setOnClickListener(new View.OnClickListener(){
            public void onClick (View v){

                if(answerCounter==0){
                    LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(5));
                    ll.setTag(answerChoiceList.get(5));
                    ll.setScaleX(Float.parseFloat("0.3"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else if(answerCounter==1){
                    LinearLayout ll=(LinearLayout)findViewById(R.id.answer2);
                    ll.setBackgroundResource(answerChoiceIdsList.get(5));
                    ll.setTag(answerChoiceList.get(5));
                    ll.setScaleX(Float.parseFloat("0.3"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }else {
                    answerCounter=0;
                    LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(5));
                    ll.setTag(answerChoiceList.get(5));
                    ll.setScaleX(Float.parseFloat("0.3"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter++;
                }
                // Like the other five listeners, this one shares answerCounter, so taps on
                // different choices fill the slots in the order they are made.
                String finalAnswer = "question";
                TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);
                mTextView.setText("a");
                LinearLayout answer1Layout = (LinearLayout) findViewById(R.id.answer1);
                finalAnswer = finalAnswer + "_" + answer1Layout.getTag().toString();
                mTextView.setText(answer1Layout.getTag().toString());

                LinearLayout answer2Layout = (LinearLayout) findViewById(R.id.answer2);
                if (answerCounter == 2) {
                    finalAnswer = finalAnswer + "_" + answer2Layout.getTag().toString();
                }
                mTextView.setText(finalAnswer);
                // A correct answer here follows the same three ways out as in the other listeners:
                // graduation, an ad followed by the next round, or the next round directly.
                if (finalAnswer.equals(question)) {
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);

                    correctAnswerHandler.removeCallbacksAndMessages(null);
                    correctAnswerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("gggggg", "aaa");
                            if (questionChoiceList.isEmpty()) {
                                Log.i("gggggg", "bbbb");
                                Intent myIntent = new Intent(TwoWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg", "cccc");
                                startActivity(myIntent);
                                finish();
                            }else if(mInterstitialAd.isLoaded() && adsCounter >= 13){
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    public void onAdClosed() {
                                        adsCounter = ADS_COUNTER;
                                        Intent myIntent = new Intent(TwoWordsActivity.this, TwoWordsActivity.class);
                                        myIntent.putExtra("questionlist", questionChoiceList);
                                        myIntent.putExtra("adsCounter", adsCounter);
                                        startActivity(myIntent);
                                        finish();
                                    }
                                });
                            } else {
                                adsCounter++;
                                Intent myIntent = new Intent(TwoWordsActivity.this, TwoWordsActivity.class);
                                myIntent.putExtra("questionlist", questionChoiceList);
                                myIntent.putExtra("adsCounter", adsCounter);
                                startActivity(myIntent);
                                finish();
                            }
                        }
                    }, 1000);
                }else if(answerCounter == 2){
                    // The wrong-answer reset leaves the slot tags in place. The next taps
                    // overwrite them before the guess reads them.
                    correctWrongIcon.setImageResource(wrongIconId);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                            int imageId = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));
                            LinearLayout ll1=(LinearLayout)findViewById(R.id.answer2);
                            imageId = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll1.setBackgroundResource(R.drawable.answerframe);
                            ll1.setScaleX(Float.parseFloat("1.0"));
                            ll1.setScaleY(Float.parseFloat("1.0"));
                            correctWrongIcon.setImageResource(0);
                            answerCounter=0;
                        }
                    }, 700);
                }
            }
        });

        // Shows both answer words in the slots for 700 ms, resolving their drawables by name, then
        // resets both slots to the empty frame. Tags are not changed, so the preview itself never
        // counts as a guess.
        buttonHelp.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                // getIdentifier with type "drawable" and the package name finds the same resources
                // as the "package:drawable/name" form used for the choices.
                int imageId = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                ll.setBackgroundResource(imageId);
                ll.setScaleX(Float.parseFloat("0.3"));
                ll.setScaleY(Float.parseFloat("1.0"));
                LinearLayout ll1=(LinearLayout)findViewById(R.id.answer2);
                imageId = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                ll1.setBackgroundResource(imageId);
                ll1.setScaleX(Float.parseFloat("0.3"));
                ll1.setScaleY(Float.parseFloat("1.0"));
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                        int imageId = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                        ll.setBackgroundResource(R.drawable.answerframe);
                        ll.setScaleX(Float.parseFloat("1.0"));
                        ll.setScaleY(Float.parseFloat("1.0"));
                        LinearLayout ll1=(LinearLayout)findViewById(R.id.answer2);
                        imageId = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                        ll1.setBackgroundResource(R.drawable.answerframe);
                        ll1.setScaleX(Float.parseFloat("1.0"));
                        ll1.setScaleY(Float.parseFloat("1.0"));
                        // The counter is reset with the frames, so a tap made during the 700 ms
                        // preview is cleared too and filling restarts at answer1.
                        answerCounter=0;
                    }
                }, 700);
            }
        });

        // Clears both slots at once and restarts filling at answer1. The old tags stay on the
        // slots, but the next taps overwrite them before they are read.
        buttonEraser.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                LinearLayout ll=(LinearLayout)findViewById(R.id.answer1);
                int imageId = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                ll.setBackgroundResource(R.drawable.answerframe);
                ll.setScaleX(Float.parseFloat("1.0"));
                ll.setScaleY(Float.parseFloat("1.0"));
                LinearLayout ll1=(LinearLayout)findViewById(R.id.answer2);
                imageId = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                ll1.setBackgroundResource(R.drawable.answerframe);
                ll1.setScaleX(Float.parseFloat("1.0"));
                ll1.setScaleY(Float.parseFloat("1.0"));
                answerCounter=0;
            }
        });

        // Cancels any pending correct-answer move first, so it cannot start another round after
        // the user has left. The counter is sent along to MainActivity.
        Button buttonReturn = (Button)findViewById(R.id.buttonReturn);
        buttonReturn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                correctAnswerHandler.removeCallbacksAndMessages(null);
                Intent myIntent = new Intent(TwoWordsActivity.this, MainActivity.class);
                myIntent.putExtra("adsCounter", adsCounter);
                startActivity(myIntent);
                finish();
            }
        });
    }

    /**
     * Shows a dialog that back and outside touches cannot dismiss, so only its two buttons close
     * it.
     */
    public void checkNetworkConnection()
    {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("No internet Connection");
        builder.setMessage("Please turn on internet connection to continue");
        builder.setIcon(R.drawable.internet_required);
        // Close dismisses the dialog and opens MainActivity. This activity is not finished here,
        // and no extras are sent.
        builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent myIntent = new Intent(TwoWordsActivity.this, MainActivity.class);
                startActivity(myIntent);
            }
        });
        // WIFI opens the system screen for wireless settings.
        builder.setNegativeButton("WIFI", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            }
        });

        android.app.AlertDialog alertDialog = builder.create();
        // show alert
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Returns true only when an active network exists and reports itself connected. A null active
     * network counts as not connected.
     */
    public boolean isNetworkConnectionAvailable(){
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if (isConnected){
            Log.d("Network", "Connected");
            return true;
        }
        else{
            Log.d("Network","Not Connected");
            return false;
        }
    }

    /**
     * Cancels any pending correct-answer move, so no new round or graduation screen is started
     * from a destroyed activity.
     */
    @Override
    public void onDestroy() {
        correctAnswerHandler.removeCallbacksAndMessages(null);
        // Runtime.gc() only requests a collection.
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * On a press, starts a drag that carries the touched view as local state and hides the view,
     * so only the drag shadow is seen. Other touch actions are not consumed.
     */
    private final class MyTouchListener implements  View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty, and drop handling reads the view from the local state
                // instead.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                view.setVisibility(View.INVISIBLE);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Handles drops on a container: the dragged view moves into it, or swaps places with the view
     * already there. v is cast to LinearLayout, so this listener works only on LinearLayouts.
     */
    class MyDragListener implements  View.OnDragListener {
        /**
         * The three drawables are loaded once per listener instance, when it is constructed, from
         * the enclosing activity's resources.
         */
        Drawable enterShape = getResources().getDrawable(R.drawable.droptarget);
        Drawable normalShape = getResources().getDrawable(R.drawable.shape);
        Drawable answerShape = getResources().getDrawable(R.drawable.answershape);

        @Override
        public boolean onDrag(View v, DragEvent event) {

            int action = event.getAction();

            TextView view = (TextView)findViewById(R.id.finalanswer);

            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.i("myTag222", "ggglia111o");
                    break;
                case DragEvent.ACTION_DROP:
                    Log.i("myTag222","gggliao");
                    View view1 = (View) event.getLocalState();
                    // owner is the layout the dragged view came from, and it receives the view
                    // that is swapped out.
                    ViewGroup owner = (ViewGroup) view1.getParent();

                    String idName = v.getResources().getResourceEntryName(v.getId());

                    owner.removeView(view1);
                    Log.d("myTag", "This is my message");
                    LinearLayout container = (LinearLayout) v;
                    Log.d("myTag", "This is my message" + container.getChildCount());
                    // For an empty target, the dragged view is placed there and the target gets
                    // the answer shape.
                    if (container.getChildCount()<1){
                        container.addView(view1);
                        view1.setVisibility(View.VISIBLE);
                        container.setBackgroundDrawable(answerShape);
                    }
                    else{
                        // swap the dropped view with the one already in the container
                        View view2 = container.getChildAt(0);
                        // The existing child goes back to the dragged view's former parent, the
                        // dragged view takes its place, and the target gets the normal shape.
                        container.removeView(view2);
                        owner.addView(view2);
                        view2.setVisibility(View.VISIBLE);

                        container.addView(view1);
                        view1.setVisibility(View.VISIBLE);
                        container.setBackgroundDrawable(normalShape);
                    }
                    break;
                // The drag has ended anywhere, including outside a target, so the view hidden at
                // drag start becomes visible again. This case falls through to default, which only
                // breaks.
                case DragEvent.ACTION_DRAG_ENDED:
                    View view2 = (View) event.getLocalState();
                    view2.setVisibility(View.VISIBLE);
                default:
                    break;
            }
            // Returning true for every event keeps this listener receiving the rest of the drag,
            // including the drop and the end event.
            return true;
        }
    }
}
