/*
 * Runs one round of a picture quiz: it takes the remaining question drawable names from the
 * launching Intent, shows one of them, and offers six answer images, which are the correct one
 * plus five random distractors named "a1" to "a510". Tapping an answer copies that image into the
 * answer1 slot and checks it against the question. A wrong tap is undone after 700 ms. A correct
 * tap waits one second and then opens the graduation screen when no questions are left, shows an
 * interstitial when enough rounds have passed, or starts a fresh copy of this activity. Nothing is
 * kept in memory between rounds: the shrinking question list and adsCounter travel only in the
 * "questionlist" and "adsCounter" Intent extras, and each new instance rebuilds its answer lists
 * from them.
 */
package com.belvevio.lite.pictorialChinese;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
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
 * Each instance handles exactly one question, and all of its per-round state is built in onCreate.
 * The click listeners and delayed runnables reach that state through fields and captured final
 * locals.
 */
public class OneWordsActivity extends AppCompatActivity {
    /**
     * Full drawable name of the current question, for example "question_a42". A tap counts as
     * correct when "question_" plus the tapped image's tag equals this string.
     */
    String question = "";
    /**
     * Counts correct rounds since the last interstitial. It arrives in the "adsCounter" extra, is
     * raised or reset by the correct-answer runnable, and is sent on to the next instance or to
     * MainActivity.
     */
    int adsCounter = 0;
    /**
     * The value adsCounter is reset to. When a round arrives with this value, onCreate also calls
     * InterAds.startAd again.
     */
    final int ADS_COUNTER = 0;
    final int NETWORK_CHECK_LIMIT = 10;
    /**
     * Bundle that carries "max_ad_content_rating" = "G". It is handed to both Ads.startAd and
     * InterAds.startAd.
     */
    Bundle extras;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    // Runs the move on after a correct answer; a repeated answer or leaving the screen cancels it.
    final Handler correctAnswerHandler = new Handler();

    /**
     * Sets up the whole round in a fixed order: it loads the ads, picks the question, builds and
     * shuffles the six answers, binds them to the image views, and then attaches the tap, help and
     * return listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_words);

        // show() on the dialog does not block, so the rest of onCreate still runs underneath it.
        if (!isNetworkConnectionAvailable()) {
            checkNetworkConnection();
        }

        // The list must hold at least one name. The code below reads index 0 without a check, and
        // each round removes that entry before passing the rest on.
        final ArrayList<String> questionChoiceList = getIntent().getExtras().getStringArrayList("questionlist");
        adsCounter = getIntent().getExtras().getInt("adsCounter");


        // Built before the ad calls below because both request helpers receive it.
        extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");

        mAdView = (AdView) findViewById(R.id.adView);

        // Ads.adRequest is held statically and shared across instances, so Ads.startAd is called
        // only while it is still null. After that the same request is reused for each round's
        // banner.
        if (Ads.adRequest == null){
            Ads.startAd(extras);
        }
        mAdView.loadAd(Ads.adRequest);


        // A new interstitial object is created for every round. Only its request,
        // InterAds.adRequestInter, is shared statically.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        if(!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            // InterAds.startAd is called again when no shared request exists yet, or when the
            // round arrives with the counter back at 0 (the first round, or the one right after an
            // ad was closed).
            if(InterAds.adRequestInter == null || adsCounter == ADS_COUNTER){
                InterAds.startAd(extras);
            }
            mInterstitialAd.loadAd(InterAds.adRequestInter);
        }

        // Keeps the counter from climbing without limit when the ad never loads. Example: at 12
        // with no ad loaded, a correct tap raises it to 13, and the next round starts here with 13
        // and drops back to 0.
        if(adsCounter >= 13){
            adsCounter = ADS_COUNTER;
        }

        Button buttonHelp = (Button) findViewById(R.id.buttonHelp);
        final TextView questionRemaining = (TextView) findViewById((R.id.questionRemaining));
        // Temporary text; it is replaced once the pinyin is known.
        questionRemaining.setText("  Questions remaining: " + questionChoiceList.size());


        // Shuffling first makes index 0, the entry used as this round's question, a random pick
        // among those remaining.
        Collections.shuffle(questionChoiceList);

        final ArrayList <Integer> questionChoiceIdsList = new ArrayList<Integer>();

        // only the image of the first (current) question is needed
        if (!questionChoiceList.isEmpty()){
            // getIdentifier returns 0 when no drawable has that name, and that 0 is then passed to
            // setImageResource.
            int image = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + questionChoiceList.get(0), null, null);
            questionChoiceIdsList.add(image);
            Log.i("questionimg" , questionChoiceList.get(0));
        }

        ImageView questionChoice = (ImageView)findViewById(R.id.question);
        questionChoice.setImageResource(questionChoiceIdsList.get(0));
        // The tag keeps the question's name next to its image.
        questionChoice.setTag(questionChoiceList.get(0));

        // Kept in a field so that every click listener compares against the same value.
        question = String.valueOf(questionChoiceList.get(0));

        // Splits on "_", so "question_a42" gives ["question", "a42"], and element 1 is the correct
        // answer's drawable name. A name without "_" leaves no element 1.
        answerFromQuestionsId = questionChoiceList.get(0).toString().split("_");
        // The correct answer goes into the list first; the five distractors follow.
        answerChoiceList.add(answerFromQuestionsId[1]);
        Log.i("finallly" , answerFromQuestionsId[1]);

        // Removed now so that the list forwarded after a correct tap holds only the questions not
        // yet asked.
        questionChoiceList.remove(0);

        // Picks five distinct distractors. The loop keeps drawing until enough are found, because
        // a draw that hits the correct answer or a repeat adds nothing.
        Random rand = new Random();
        int counterAnswerList = 1;

        HashMap map = new HashMap();

        while(true) {
            // nextInt(510) yields 0 to 509, so n runs from 1 to 510 and names drawables "a1" to
            // "a510".
            int n = rand.nextInt(510) + 1;
            // The map is used only as a set of numbers already taken. Comparing the name also
            // excludes the correct answer. Example: with correct answer "a42", drawing 42 is
            // skipped, and drawing 17 twice adds "a17" only once.
            if(!(("a"+n).equals(answerFromQuestionsId[1])) && !map.containsKey(n)){
                answerChoiceList.add("a"+n);
                map.put(n, n);
                // counterAnswerList starts at 1 to count the correct answer. After the fifth
                // distractor it reaches 6, the break fires, and the list holds six names.
                counterAnswerList++;
                Log.i("myTag222", "a"+n);
                if(counterAnswerList > 5){break;}
            }
        }

        // Without this shuffle the correct answer would always sit in the first image.
        Collections.shuffle(answerChoiceList);

        // Builds answerChoiceIdsList in step with answerChoiceList, so index j of one is the
        // resource id of the name at index j of the other.
        for(int j =0; j<answerChoiceList.size(); j++){
            int image = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + answerChoiceList.get(j), null, null);
            answerChoiceIdsList.add(image);
        }

        // The six views take indices 0 to 5 of the shuffled lists. Each tag holds the bare answer
        // name, such as "a17", which the tap handlers read back.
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

        // The pinyin is looked up for the correct answer's name, not the question's. It replaces
        // the placeholder text set above.
        String pinyin = PinyinMap.getPinyin(answerFromQuestionsId[1]);
        questionRemaining.setText("Pinyin: " + pinyin +"\nQuestions remaining: " + questionChoiceList.size());

        ImageView img = (ImageView) findViewById(R.id.myimage1);
        // Tap handler for the first image. It puts the chosen image into the answer1 slot, checks
        // it, and either schedules the move to the next round or schedules the slot's reset.
        img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // answer1 takes the tapped answer's image as its background and its name as its
                // tag. Scaling its width to 0.15 while keeping the height at 1.0 narrows it.
                LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                ll.setBackgroundResource(answerChoiceIdsList.get(0));

                ll.setTag(answerChoiceList.get(0));
                ll.setScaleX(Float.parseFloat("0.15"));
                ll.setScaleY(Float.parseFloat("1.0"));

                // The prefix "question" plus "_" plus the slot's tag rebuilds the form of the
                // question name for the equality test below.
                String finalAnswer = "question";

                TextView mTextView = (TextView)findViewById(R.id.finalanswer);
                final ImageView correctWrongIcon = (ImageView)findViewById(R.id.correctwrongicon);

                // Both icon ids are looked up by name on every tap. Each is 0 if its drawable is
                // missing.
                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);

                mTextView.setText("a");
                LinearLayout answer1Layout = (LinearLayout)findViewById(R.id.answer1);
                // The tag read back here was set a few lines above, so the comparison always uses
                // the image just tapped.
                finalAnswer = finalAnswer + "_" + answer1Layout.getTag().toString();
                mTextView.setText(answer1Layout.getTag().toString());

                // Example: with question "question_a42", tapping the image tagged "a42" gives
                // "question_a42" and matches. Any other tag fails, as does a question whose prefix
                // is not exactly "question".
                if (finalAnswer.equals(question)){
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);

                    // Clears any pending move first, so several correct taps within the one second
                    // still lead to a single next screen. The same handler is cleared by Return
                    // and by onDestroy.
                    correctAnswerHandler.removeCallbacksAndMessages(null);
                    correctAnswerHandler.postDelayed(new Runnable() {
                        public void run() {

                            Log.i("gggggg" , "aaa");

                            // No questions left means this round was the last one, so the
                            // graduation screen opens and no ad is shown.
                            if(questionChoiceList.isEmpty()){
                                Log.i("gggggg" , "bbbb");
                                Intent myIntent = new Intent(OneWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg" , "cccc");
                                OneWordsActivity.this.startActivity(myIntent);
                                OneWordsActivity.this.finish();
                            }else if(mInterstitialAd.isLoaded() && adsCounter >= 12){
                                mInterstitialAd.show();

                                // The listener is attached after show(). The next round starts
                                // only from onAdClosed, so the quiz waits until the user closes
                                // the ad.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // The counter is reset before it is sent on, so the next
                                        // round starts at 0 and requests a fresh interstitial in
                                        // onCreate.
                                        adsCounter = ADS_COUNTER;
                                        Intent myIntent = new Intent(OneWordsActivity.this, OneWordsActivity.class);
                                        // Forwards the list with the current question already
                                        // removed, so each round is one question shorter.
                                        myIntent.putExtra("questionlist", questionChoiceList);
                                        myIntent.putExtra("adsCounter", adsCounter);
                                        OneWordsActivity.this.startActivity(myIntent);
                                        OneWordsActivity.this.finish();
                                    }
                                });

                            }else {
                                // Counts this round before starting the next instance with the
                                // list and counter.
                                adsCounter++;
                                Intent myIntent = new Intent(OneWordsActivity.this, OneWordsActivity.class);
                                myIntent.putExtra("questionlist", questionChoiceList);
                                myIntent.putExtra("adsCounter", adsCounter);
                                OneWordsActivity.this.startActivity(myIntent);
                                OneWordsActivity.this.finish();
                            }
                        }
                    }, 1000);

                } else {
                    // Wrong branch: the tapped image stays in the slot with the wrong icon for 700
                    // ms, and then the slot and icon are reset so the user can try again.
                    mTextView.setText("wrong");
                    correctWrongIcon.setImageResource(wrongIconId);
                    // This runnable goes to a new Handler rather than correctAnswerHandler, so
                    // Return and onDestroy do not remove it.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
                            int answer = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                            // Restores the empty frame and the full width, undoing the changes
                            // made at the start of the tap.
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));
                            // Resource id 0 sets no image, which leaves the icon empty.
                            correctWrongIcon.setImageResource(0);
                        }
                    }, 700);
                }
            }
        });

        ImageView img2 = (ImageView) findViewById(R.id.myimage2);
        // Same flow as the first image's handler, reading index 1 of both answer lists.
        img2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                // The index must match the one used when image 2 was bound in onCreate, or the
                // slot would show a different answer than the one tapped.
                ll.setBackgroundResource(answerChoiceIdsList.get(1));

                ll.setTag(answerChoiceList.get(1));
                ll.setScaleX(Float.parseFloat("0.15"));
                ll.setScaleY(Float.parseFloat("1.0"));

                String finalAnswer = "question";

                TextView mTextView = (TextView)findViewById(R.id.finalanswer);
                final ImageView correctWrongIcon = (ImageView)findViewById(R.id.correctwrongicon);

                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);

                mTextView.setText("a");
                LinearLayout answer1Layout = (LinearLayout)findViewById(R.id.answer1);
                finalAnswer = finalAnswer + "_" + answer1Layout.getTag().toString();
                mTextView.setText(answer1Layout.getTag().toString());

                if (finalAnswer.equals(question)){
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);

                    // As with the first image, any earlier pending move is dropped before the
                    // one-second move is scheduled.
                    correctAnswerHandler.removeCallbacksAndMessages(null);
                    correctAnswerHandler.postDelayed(new Runnable() {
                        public void run() {

                            Log.i("gggggg" , "aaa");

                            if(questionChoiceList.isEmpty()){
                                Log.i("gggggg" , "bbbb");
                                Intent myIntent = new Intent(OneWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg" , "cccc");
                                OneWordsActivity.this.startActivity(myIntent);
                                OneWordsActivity.this.finish();
                            }else if(mInterstitialAd.isLoaded() && adsCounter >= 12){
                                mInterstitialAd.show();

                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        adsCounter = ADS_COUNTER;
                                        Intent myIntent = new Intent(OneWordsActivity.this, OneWordsActivity.class);
                                        myIntent.putExtra("questionlist", questionChoiceList);
                                        myIntent.putExtra("adsCounter", adsCounter);
                                        OneWordsActivity.this.startActivity(myIntent);
                                        OneWordsActivity.this.finish();
                                    }
                                });

                            }else {
                                // Plain next-round path, the same as for the first image.
                                adsCounter++;
                                Intent myIntent = new Intent(OneWordsActivity.this, OneWordsActivity.class);
                                myIntent.putExtra("questionlist", questionChoiceList);
                                myIntent.putExtra("adsCounter", adsCounter);
                                OneWordsActivity.this.startActivity(myIntent);
                                OneWordsActivity.this.finish();
                            }
                        }
                    }, 1000);

                } else {
                    mTextView.setText("wrong");
                    correctWrongIcon.setImageResource(wrongIconId);
                    // The reset of a wrong tap is again posted on a new Handler, so it is not
                    // removed with correctAnswerHandler.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
                            int answer = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));
                            correctWrongIcon.setImageResource(0);
                        }
                    }, 700);
                }
            }
        });

        ImageView img3 = (ImageView) findViewById(R.id.myimage3);
        // Same flow as the first image's handler, reading index 2.
        img3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                ll.setBackgroundResource(answerChoiceIdsList.get(2));

                ll.setTag(answerChoiceList.get(2));
                ll.setScaleX(Float.parseFloat("0.15"));
                ll.setScaleY(Float.parseFloat("1.0"));

                String finalAnswer = "question";

                TextView mTextView = (TextView)findViewById(R.id.finalanswer);
                final ImageView correctWrongIcon = (ImageView)findViewById(R.id.correctwrongicon);

                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);

                mTextView.setText("a");
                LinearLayout answer1Layout = (LinearLayout)findViewById(R.id.answer1);
                finalAnswer = finalAnswer + "_" + answer1Layout.getTag().toString();
                mTextView.setText(answer1Layout.getTag().toString());

                if (finalAnswer.equals(question)){
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);

                    // Keeps a single pending move no matter which image made the correct tap.
                    correctAnswerHandler.removeCallbacksAndMessages(null);
                    correctAnswerHandler.postDelayed(new Runnable() {
                        public void run() {

                            Log.i("gggggg" , "aaa");

                            if(questionChoiceList.isEmpty()){
                                Log.i("gggggg" , "bbbb");
                                Intent myIntent = new Intent(OneWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg" , "cccc");
                                OneWordsActivity.this.startActivity(myIntent);
                                OneWordsActivity.this.finish();
                            }else if(mInterstitialAd.isLoaded() && adsCounter >= 12){
                                mInterstitialAd.show();

                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        adsCounter = ADS_COUNTER;
                                        Intent myIntent = new Intent(OneWordsActivity.this, OneWordsActivity.class);
                                        myIntent.putExtra("questionlist", questionChoiceList);
                                        myIntent.putExtra("adsCounter", adsCounter);
                                        OneWordsActivity.this.startActivity(myIntent);
                                        OneWordsActivity.this.finish();
                                    }
                                });

                            }else {
                                // Counts this round before the next instance is started.
                                adsCounter++;
                                Intent myIntent = new Intent(OneWordsActivity.this, OneWordsActivity.class);
                                myIntent.putExtra("questionlist", questionChoiceList);
                                myIntent.putExtra("adsCounter", adsCounter);
                                OneWordsActivity.this.startActivity(myIntent);
                                OneWordsActivity.this.finish();
                            }
                        }
                    }, 1000);

                } else {
                    mTextView.setText("wrong");
                    correctWrongIcon.setImageResource(wrongIconId);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
                            int answer = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));
                            correctWrongIcon.setImageResource(0);
                        }
                    }, 700);
                }
            }
        });

        ImageView img4 = (ImageView) findViewById(R.id.myimage4);
        // Same flow as the first image's handler, reading index 3.
        img4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                ll.setBackgroundResource(answerChoiceIdsList.get(3));

                ll.setTag(answerChoiceList.get(3));
                ll.setScaleX(Float.parseFloat("0.15"));
                ll.setScaleY(Float.parseFloat("1.0"));

                String finalAnswer = "question";

                TextView mTextView = (TextView)findViewById(R.id.finalanswer);
                final ImageView correctWrongIcon = (ImageView)findViewById(R.id.correctwrongicon);

                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);

                mTextView.setText("a");
                LinearLayout answer1Layout = (LinearLayout)findViewById(R.id.answer1);
                finalAnswer = finalAnswer + "_" + answer1Layout.getTag().toString();
                mTextView.setText(answer1Layout.getTag().toString());

                if (finalAnswer.equals(question)){
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);

                    // Cancels any earlier move before the new one is scheduled.
                    correctAnswerHandler.removeCallbacksAndMessages(null);
                    correctAnswerHandler.postDelayed(new Runnable() {
                        public void run() {

                            Log.i("gggggg" , "aaa");

                            if(questionChoiceList.isEmpty()){
                                Log.i("gggggg" , "bbbb");
                                Intent myIntent = new Intent(OneWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg" , "cccc");
                                OneWordsActivity.this.startActivity(myIntent);
                                OneWordsActivity.this.finish();
                            }else if(mInterstitialAd.isLoaded() && adsCounter >= 12){
                                mInterstitialAd.show();

                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        adsCounter = ADS_COUNTER;
                                        Intent myIntent = new Intent(OneWordsActivity.this, OneWordsActivity.class);
                                        myIntent.putExtra("questionlist", questionChoiceList);
                                        myIntent.putExtra("adsCounter", adsCounter);
                                        OneWordsActivity.this.startActivity(myIntent);
                                        OneWordsActivity.this.finish();
                                    }
                                });

                            }else {
                                // Counts this round before the next instance is started.
                                adsCounter++;
                                Intent myIntent = new Intent(OneWordsActivity.this, OneWordsActivity.class);
                                myIntent.putExtra("questionlist", questionChoiceList);
                                myIntent.putExtra("adsCounter", adsCounter);
                                OneWordsActivity.this.startActivity(myIntent);
                                OneWordsActivity.this.finish();
                            }
                        }
                    }, 1000);

                } else {
                    mTextView.setText("wrong");
                    correctWrongIcon.setImageResource(wrongIconId);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
                            int answer = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));
                            correctWrongIcon.setImageResource(0);
                        }
                    }, 700);
                }
            }
        });

        ImageView img5 = (ImageView) findViewById(R.id.myimage5);
        // Same flow as the first image's handler, reading index 4.
        img5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                ll.setBackgroundResource(answerChoiceIdsList.get(4));

                ll.setTag(answerChoiceList.get(4));
                ll.setScaleX(Float.parseFloat("0.15"));
                ll.setScaleY(Float.parseFloat("1.0"));

                String finalAnswer = "question";

                TextView mTextView = (TextView)findViewById(R.id.finalanswer);
                final ImageView correctWrongIcon = (ImageView)findViewById(R.id.correctwrongicon);

                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);

                mTextView.setText("a");
                LinearLayout answer1Layout = (LinearLayout)findViewById(R.id.answer1);
                finalAnswer = finalAnswer + "_" + answer1Layout.getTag().toString();
                mTextView.setText(answer1Layout.getTag().toString());

                if (finalAnswer.equals(question)){
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);

                    // Cancels any earlier move before the new one is scheduled.
                    correctAnswerHandler.removeCallbacksAndMessages(null);
                    correctAnswerHandler.postDelayed(new Runnable() {
                        public void run() {

                            Log.i("gggggg" , "aaa");

                            if(questionChoiceList.isEmpty()){
                                Log.i("gggggg" , "bbbb");
                                Intent myIntent = new Intent(OneWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg" , "cccc");
                                OneWordsActivity.this.startActivity(myIntent);
                                OneWordsActivity.this.finish();
                            }else if(mInterstitialAd.isLoaded() && adsCounter >= 12){
                                mInterstitialAd.show();

                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        adsCounter = ADS_COUNTER;
                                        Intent myIntent = new Intent(OneWordsActivity.this, OneWordsActivity.class);
                                        myIntent.putExtra("questionlist", questionChoiceList);
                                        myIntent.putExtra("adsCounter", adsCounter);
                                        OneWordsActivity.this.startActivity(myIntent);
                                        OneWordsActivity.this.finish();
                                    }
                                });

                            }else {
                                // Counts this round before the next instance is started.
                                adsCounter++;
                                Intent myIntent = new Intent(OneWordsActivity.this, OneWordsActivity.class);
                                myIntent.putExtra("questionlist", questionChoiceList);
                                myIntent.putExtra("adsCounter", adsCounter);
                                OneWordsActivity.this.startActivity(myIntent);
                                OneWordsActivity.this.finish();
                            }
                        }
                    }, 1000);

                } else {
                    mTextView.setText("wrong");
                    correctWrongIcon.setImageResource(wrongIconId);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
                            int answer = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));
                            correctWrongIcon.setImageResource(0);
                        }
                    }, 700);
                }
            }
        });

        ImageView img6 = (ImageView) findViewById(R.id.myimage6);
        // Same flow as the first image's handler, reading index 5, the last of the six answers.
        img6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                ll.setBackgroundResource(answerChoiceIdsList.get(5));

                ll.setTag(answerChoiceList.get(5));
                ll.setScaleX(Float.parseFloat("0.15"));
                ll.setScaleY(Float.parseFloat("1.0"));

                String finalAnswer = "question";

                // Declared final here, unlike in the other five handlers; the code that follows
                // uses it in the same way.
                final TextView mTextView = (TextView)findViewById(R.id.finalanswer);
                final ImageView correctWrongIcon = (ImageView)findViewById(R.id.correctwrongicon);

                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);

                mTextView.setText("a");
                LinearLayout answer1Layout = (LinearLayout)findViewById(R.id.answer1);
                finalAnswer = finalAnswer + "_" + answer1Layout.getTag().toString();
                mTextView.setText(answer1Layout.getTag().toString());

                if (finalAnswer.equals(question)){
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);

                    // Cancels any earlier move before the new one is scheduled.
                    correctAnswerHandler.removeCallbacksAndMessages(null);
                    correctAnswerHandler.postDelayed(new Runnable() {
                        public void run() {

                            Log.i("gggggg" , "aaa");

                            if(questionChoiceList.isEmpty()){
                                Log.i("gggggg" , "bbbb");
                                Intent myIntent = new Intent(OneWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg" , "cccc");
                                OneWordsActivity.this.startActivity(myIntent);
                                OneWordsActivity.this.finish();
                            }else if(mInterstitialAd.isLoaded() && adsCounter >= 12){
                                mInterstitialAd.show();

                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        adsCounter = ADS_COUNTER;
                                        Intent myIntent = new Intent(OneWordsActivity.this, OneWordsActivity.class);
                                        myIntent.putExtra("questionlist", questionChoiceList);
                                        myIntent.putExtra("adsCounter", adsCounter);
                                        OneWordsActivity.this.startActivity(myIntent);
                                        OneWordsActivity.this.finish();
                                    }
                                });

                            }else {
                                // Counts this round before the next instance is started.
                                adsCounter++;
                                Intent myIntent = new Intent(OneWordsActivity.this, OneWordsActivity.class);
                                myIntent.putExtra("questionlist", questionChoiceList);
                                myIntent.putExtra("adsCounter", adsCounter);
                                OneWordsActivity.this.startActivity(myIntent);
                                OneWordsActivity.this.finish();
                            }
                        }
                    }, 1000);

                } else {
                    mTextView.setText("wrong");
                    correctWrongIcon.setImageResource(wrongIconId);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
                            int answer = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));
                            correctWrongIcon.setImageResource(0);
                        }
                    }, 700);
                }
            }
        });

        // Hint: shows the correct answer's image in the answer1 slot for 700 ms, then puts back
        // the empty frame. It changes no tag and does not count as an answer.
        buttonHelp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                // The answer is found by drawable name (type "drawable" in this package), not from
                // answerChoiceIdsList, so the hint does not depend on where the shuffle placed the
                // correct answer.
                int answer = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                ll.setBackgroundResource(answer);
                ll.setScaleX(Float.parseFloat("0.15"));
                ll.setScaleY(Float.parseFloat("1.0"));

                Handler handler = new Handler();
                // Posted on its own new Handler, so removing callbacks from correctAnswerHandler
                // does not reach it.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                        int answer = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                        ll.setBackgroundResource(R.drawable.answerframe);
                        ll.setScaleX(Float.parseFloat("1.0"));
                        ll.setScaleY(Float.parseFloat("1.0"));
                    }
                }, 700);
            }
        });

        Button buttonReturn = (Button) findViewById(R.id.buttonReturn);
        // Leaves the quiz for MainActivity and keeps the current ad counter.
        buttonReturn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Removed first so that a correct tap made just before Return cannot still open
                // the next round after this screen has closed.
                correctAnswerHandler.removeCallbacksAndMessages(null);
                Intent myIntent = new Intent(OneWordsActivity.this, MainActivity.class);
                myIntent.putExtra("adsCounter", adsCounter);
                OneWordsActivity.this.startActivity(myIntent);
                OneWordsActivity.this.finish();
            }
        });

    }

    /**
     * Touch listener that starts a drag of the touched view. It passes the view as the drag's
     * local state, which MyDragListener reads back.
     */
    private final class MyTouchListener implements View.OnTouchListener {
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip data is empty because the drop side uses only the local state.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                // The original view is hidden while its shadow is dragged. ACTION_DRAG_ENDED in
                // MyDragListener makes it visible again.
                view.setVisibility(View.INVISIBLE);

                // Consuming ACTION_DOWN is what starts the drag. Every other action returns false
                // and is left to the view.
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Drop target for LinearLayout containers that hold at most one dragged child. A drop on an
     * empty container places the view there; a drop on a filled one swaps the two views.
     */
    class MyDragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int action = event.getAction();
            final TextView view = (TextView) findViewById(R.id.finalanswer);
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.i("myTag222" , "ggglia111o");

                    break;
                case DragEvent.ACTION_DROP:
                    Log.i("myTag222" , "gggliao");
                    // The local state is the view passed to startDrag by MyTouchListener.
                    final View view1 = (View) event.getLocalState();
                    ViewGroup owner = (ViewGroup) view1.getParent();
                    Resources myresources = v.getResources();
                    String idName = myresources.getResourceEntryName(v.getId());
                    // The dragged view must leave its parent before it can be added elsewhere; a
                    // view with a parent cannot be added to a second one.
                    owner.removeView(view1);

                    Log.d("myTag", "This is my message");

                    final LinearLayout container = (LinearLayout) v;
                    Log.d("myTag", "This is my message" + container.getChildCount());

                    // Empty container: the dragged view moves in, and the background switches to
                    // answerShape.
                    if (container.getChildCount() < 1) {
                        container.addView(view1);
                        view1.setVisibility(View.VISIBLE);
                        container.setBackgroundDrawable(answerShape);
                    } else {
                        // Filled container: the current child goes to the dragged view's old
                        // parent, so the two views trade places and the container keeps exactly
                        // one child.
                        View hold = container.getChildAt(0);
                        container.removeView(hold);
                        owner.addView(hold);
                        hold.setVisibility(View.VISIBLE);
                        container.addView(view1);
                        view1.setVisibility(View.VISIBLE);
                        // After a swap the background is set to normalShape rather than
                        // answerShape.
                        container.setBackgroundDrawable(normalShape);
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:

                    // Runs for every drag that ends, including one dropped outside any target, so
                    // the view hidden at ACTION_DOWN always reappears. This case has no break and
                    // falls through to default.
                    final View view2 = (View) event.getLocalState();
                    view2.setVisibility(View.VISIBLE);

                default:
                    break;
            }

            // Returning true for every event, including ACTION_DRAG_STARTED, keeps this listener
            // receiving the later events of the drag, the drop among them.
            return true;
        }
        /**
         * The drawables are loaded once, when the listener is constructed, through the activity's
         * resources. The listener therefore has to be built after the activity is attached, for
         * example in onCreate.
         */
        Drawable enterShape = getResources().getDrawable(R.drawable.droptarget);
        Drawable normalShape = getResources().getDrawable(R.drawable.shape);
        Drawable answerShape = getResources().getDrawable(R.drawable.answershape);
    }


    /**
     * Shows a dialog that cannot be dismissed by Back or by tapping outside, so the user has to
     * choose one of the two buttons.
     */
    public void checkNetworkConnection(){
        AlertDialog.Builder builder =new AlertDialog.Builder(this);
        builder.setTitle("No internet Connection");
        builder.setMessage("Please turn on internet connection to continue");
        builder.setIcon(R.drawable.internet_required);
        builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Opens MainActivity without calling finish(), so this activity stays underneath
                // it in the back stack.
                Intent myIntent = new Intent(OneWordsActivity.this, MainActivity.class);
                OneWordsActivity.this.startActivity(myIntent);
            }
        });
        builder.setNegativeButton("WIFI", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the system wireless settings and leaves the dialog shown, so the user
                // still has to press Close afterwards.
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

    }

    public boolean isNetworkConnectionAvailable(){
        // Returns true only when an active network exists and reports itself connected. A null
        // active network (none at all) gives false.
        ConnectivityManager cm = (ConnectivityManager) OneWordsActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if (isConnected) {
            Log.d("Network", "Connected");
            return true;
        } else{
            Log.d("Network","Not Connected");
        }
        return false;
    }

    /**
     * Removes the pending correct-answer move, so a round destroyed within that one second does
     * not start another activity afterwards.
     */
    @Override
    public void onDestroy() {
        correctAnswerHandler.removeCallbacksAndMessages(null);
        // Only asks the runtime for a garbage collection; the call does not force one.
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * Set in onCreate from the question name; element 1 is the correct answer's drawable name,
     * used by the check, the hint and the pinyin lookup.
     */
    String[] answerFromQuestionsId;
    /**
     * Resource ids kept in step with answerChoiceList, index for index. The click handlers use the
     * same indices 0 to 5.
     */
    ArrayList <Integer> answerChoiceIdsList = new ArrayList<Integer>();
    /**
     * Six answer names after onCreate: the correct one and five distinct distractors, in shuffled
     * order.
     */
    ArrayList answerChoiceList = new ArrayList();
}
