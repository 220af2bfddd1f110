/*
 * Runs one round of a picture quiz in which three answer pictures must be tapped in the right
 * order to match a question picture. onCreate reads the remaining question names and an ad counter
 * from the launching Intent, shuffles the names, shows the first one and removes it from the list.
 * It then lays out six choices: the three correct answer tokens plus three distinct random ones,
 * in shuffled order. Taps fill three answer slots in turn, tracked by answerCounter, and the
 * joined slot tags are compared with the question string. A correct answer relaunches this
 * activity with the shorter list, sometimes after a full-screen ad, or opens the graduation screen
 * when no questions remain; a wrong answer clears the slots after a short delay.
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

public class ThreeWordsActivity extends AppCompatActivity {
    /**
     * The expected answer string, set in onCreate. A tap sequence counts as correct only when the
     * string the click handlers build, "question" followed by "_"-joined slot tags, equals this
     * exactly.
     */
    String question = "";
    /**
     * The current question name split on "_" after "_plus_question" is removed. Indexes 1 to 3
     * hold the three correct answer tokens in order, and index 0 holds the leading part. Example:
     * "question_a1_a2_plus_question_a3" becomes "question_a1_a2_a3" and then ["question", "a1",
     * "a2", "a3"].
     */
    String[] answerFromQuestionsId;
    /**
     * Full-screen ad, created anew in each onCreate. It is shown on the move to the next question
     * only when it has loaded and adsCounter has reached 11.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    // Runs the move on after a correct answer; a repeated answer or leaving the screen cancels it.
    final Handler correctAnswerHandler = new Handler();
    /**
     * Value that adsCounter is reset to. When adsCounter arrives equal to it, onCreate rebuilds
     * the shared interstitial request.
     */
    final int ADS_COUNTER = 0;
    /**
     * Number of questions passed since the last full-screen ad. It is carried from one launch to
     * the next in the "adsCounter" Intent extra and is also handed back to MainActivity when the
     * user returns.
     */
    int adsCounter;
    /**
     * Ad request extras that limit the maximum ad content rating to "G". They are passed to both
     * shared request builders.
     */
    Bundle extras;
    final int NETWORK_CHECK_LIMIT = 8;

    /**
     * Precondition: the launching Intent must carry extras that include a non-empty
     * "questionlist". Every view below is looked up from activity_three_words, so the layout must
     * contain each id used here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_words);

        // The dialog does not stop setup. The rest of onCreate still runs, loads the ads and
        // builds the question while the dialog is showing.
        if (!isNetworkConnectionAvailable()){
            checkNetworkConnection();
        }

        // getExtras() is dereferenced directly, so every launch must put extras. A missing
        // "adsCounter" key reads as 0.
        adsCounter = getIntent().getExtras().getInt("adsCounter");
        // The list must hold at least one name because index 0 is read below. It is final so that
        // the delayed runnables in the click handlers can forward it to the next launch.
        final ArrayList<String> questionChoiceList = getIntent().getExtras().getStringArrayList("questionlist");

        extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");
        // A new interstitial object on every launch; it loads the request that InterAds shares
        // across launches.
        mInterstitialAd = new InterstitialAd(this);
        mAdView = (AdView) findViewById(R.id.adView);
        // Ads.adRequest is shared across launches. It is built only while it is still null and is
        // then reused by every banner.
        if(Ads.adRequest == null){
            Ads.startAd(extras);
        }

        mAdView.loadAd(Ads.adRequest);

        // The ad unit has to be set before loadAd is called on the interstitial.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            // The shared interstitial request is rebuilt when it is missing or when adsCounter
            // arrives as 0. The launch that follows a closed ad passes 0, so each ad cycle starts
            // from a fresh request.
            if (InterAds.adRequestInter == null || adsCounter == ADS_COUNTER) {
                InterAds.startAd(extras);
            }
            mInterstitialAd.loadAd(InterAds.adRequestInter);
        }
        // Wraps the counter to 0 once it reaches 12. This happens after the load check above,
        // which saw the old value. Example: a launch arrives with 11 and the ad has not loaded, so
        // a correct answer passes 12. That launch does not force a rebuild (unless the request is
        // missing) and then resets the counter to 0.
        if (adsCounter >= 12){
            adsCounter = ADS_COUNTER;
        }

        int counter = 0;
        Button buttonReturn = (Button) findViewById(R.id.buttonReturn);
        Button buttonHelp = (Button) findViewById(R.id.buttonHelp);
        Button buttonEraser = (Button) findViewById(R.id.buttonEraser);
        // These three views show the question. A two-part question shows its first part, a middle
        // picture and its second part. A single-part question uses only plus1.
        ImageView questionChoice = (ImageView) findViewById(R.id.question);
        ImageView plus1 = (ImageView) findViewById(R.id.plus1);
        ImageView questionChoice2 = (ImageView) findViewById(R.id.question2);
        TextView questionRemaining =  (TextView) findViewById(R.id.questionRemaining);

        // Replaced further down once the current question has been removed, so this first count
        // still includes it.
        questionRemaining.setText("  Questions remaining: " + questionChoiceList.size());

        // Shuffling picks a random question from those left; only index 0 is used afterwards.
        Collections.shuffle(questionChoiceList);
        final ArrayList<Integer> questionChoiceIdsList = new ArrayList<Integer>();
        counter = 0;

        // Runs at most once. The break at the end exits after index 0 has been handled, so this
        // acts as an if on a non-empty list.
        while (counter < questionChoiceList.size()){
            String questionName = String.valueOf(questionChoiceList.get(counter));

            // Names containing "plus" are two-part questions split on "_plus_". For example,
            // "question_a1_a2_plus_question_a3" gives "question_a1_a2" and "question_a3".
            if(questionName.contains("plus")){
                String[] questionChoiceList2 = questionName.split("_plus_");
                Log.i("aadasaa", String.valueOf(questionChoiceList2.length));
                if (questionChoiceList2.length > 1){
                    Log.i("ahem", String.valueOf(questionChoiceList2[1]));
                    // Ids are stored in display order: first part, the fixed middle picture, then
                    // second part. Indexes 0 to 2 therefore match questionChoice, plus1 and
                    // questionChoice2 below.
                    questionChoiceIdsList.add(getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + questionChoiceList2[0] , null, null));
                    questionChoiceIdsList.add(getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + "question_a101", null, null));
                    questionChoiceIdsList.add(getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + questionChoiceList2[1] , null, null));


                }
                else {
                    questionChoiceIdsList.add(getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + questionChoiceList2[0] , null, null));
                }

                questionChoice.setImageResource(questionChoiceIdsList.get(0));
                // Each side view keeps the resource name of its part as its tag.
                questionChoice.setTag(questionChoiceList2[0]);
                plus1.setImageResource(questionChoiceIdsList.get(1));
                plus1.setTag("plus");
                questionChoice2.setImageResource(questionChoiceIdsList.get(2));
                questionChoice2.setTag(questionChoiceList2[1]);
                // Removes the word "question" from the second part so that the two parts join into
                // one three-token name. Example: "question_a1_a2" + "_a3" gives
                // "question_a1_a2_a3".
                question = questionChoiceList2[0] +  String.valueOf(questionChoiceList2[1]).replace("question","");
            }
            else {
                // A single-part question shows its picture in the middle view and hides both side
                // views. The name itself becomes the expected answer.
                questionChoiceIdsList.add(getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + questionChoiceList.get(counter), null, null));
                questionChoice.setTag(questionChoiceList.get(0));
                questionChoice.setVisibility(View.INVISIBLE);
                question = String.valueOf(questionChoiceList.get(0));
                plus1.setImageResource(questionChoiceIdsList.get(0));
                questionChoice2.setVisibility(View.INVISIBLE);
            }
            break;

        }


        Log.i("waaaa", question);

        //get answer to question
        answerFromQuestionsId = questionChoiceList.get(0).toString().replace("_plus_question", "").split("_");
        // The three correct tokens go in first. The list is shuffled only after the random tokens
        // have been added.
        answerChoiceList.add(answerFromQuestionsId[1]);
        answerChoiceList.add(answerFromQuestionsId[2]);
        answerChoiceList.add(answerFromQuestionsId[3]);
        // Removing the current question here means that a correct answer forwards only unanswered
        // questions. An empty list then leads to the graduation screen instead of another round.
        questionChoiceList.remove(0);

        // Pick three distinct random distractor answers
        Random rand = new Random();
        // count starts at 1 and the loop ends once it passes 3, so exactly three random tokens are
        // added.
        int count = 1;
        HashMap<Integer, Integer> added = new HashMap<Integer, Integer>();
        do {
            // n lies between 1 and 510 inclusive, so the tokens range from "a1" to "a510".
            int n = rand.nextInt(510) + 1;
            // A number that matches any correct token is drawn again, so this loop never adds a
            // correct picture a second time.
            if(!(("a" + n).equals(answerFromQuestionsId[1]) || ("a" + n).equals(answerFromQuestionsId[2]) || ("a" + n).equals(answerFromQuestionsId[3]))){
                // The map works as a set of numbers already used. A repeated draw adds nothing,
                // and the loop draws again.
                if(!added.containsKey(n)){
                    answerChoiceList.add("a" + n);
                    added.put(n,n);
                    count ++;
                    Log.i("myTag222","a" + n);
                }

            }
        }while (count <= 3);

        // After this shuffle the six choices are in random order. The same index in
        // answerChoiceList and answerChoiceIdsList describes the same choice, and index i feeds
        // image view i+1.
        Collections.shuffle(answerChoiceList);
        counter = 0;
        // Ids are looked up in the shuffled order, so each id lines up with its name at the same
        // index.
        while (counter < answerChoiceList.size()){
            answerChoiceIdsList.add(getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + answerChoiceList.get(counter), null, null));

            counter += 1;

        }

        // Each choice view gets a picture and its token as a tag. Six views read indexes 0 to 5,
        // and three correct plus three random tokens always give six entries.
        ImageView mimage = (ImageView) findViewById(R.id.myimage1);

        mimage.setImageResource(answerChoiceIdsList.get(0));
        mimage.setTag(answerChoiceList.get(0));

        mimage = (ImageView) findViewById(R.id.myimage2);
        mimage.setImageResource(answerChoiceIdsList.get(1));
        mimage.setTag(answerChoiceList.get(1));

        mimage = (ImageView) findViewById(R.id.myimage3);
        mimage.setImageResource(answerChoiceIdsList.get(2));
        mimage.setTag(answerChoiceList.get(2));

        mimage = (ImageView) findViewById(R.id.myimage4);
        mimage.setImageResource(answerChoiceIdsList.get(3));
        mimage.setTag(answerChoiceList.get(3));

        mimage = (ImageView) findViewById(R.id.myimage5);
        mimage.setImageResource(answerChoiceIdsList.get(4));
        mimage.setTag(answerChoiceList.get(4));

        mimage = (ImageView) findViewById(R.id.myimage6);
        mimage.setImageResource(answerChoiceIdsList.get(5));
        mimage.setTag(answerChoiceList.get(5));

        // The pinyin line joins the lookups for the three correct tokens with spaces, in answer
        // order.
        String pinyin = PinyinMap.getPinyin(answerFromQuestionsId[1]) + " " + PinyinMap.getPinyin(answerFromQuestionsId[2]) + " " + PinyinMap.getPinyin(answerFromQuestionsId[3]);

        // For this one question, the joined lookup is replaced by a fixed string.
        if (question.equals("question_a424_a171_a172")) {
            pinyin = "tīng yīn yuè";
        }

        // Shows the count after the current question has been removed. Example: a list of 5 on
        // arrival shows 4 here.
        questionRemaining.setText("Pinyin: " + pinyin + "\n" + "Questions remaining: " + questionChoiceList.size());

        // Each choice fills the next answer slot; after three slots the answer is checked
        mimage = (ImageView) findViewById(R.id.myimage1);
        // Choice 1 uses index 0 of both choice lists. answerCounter names the next slot: 0 fills
        // answer1, 1 fills answer2 and 2 fills answer3. At 3 or more the tap starts again at
        // answer1 and sets the counter to 1. A filled slot receives the choice picture as its
        // background, the token as its tag, and a half-width scale.
        mimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (answerCounter == 0) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(0));
                    ll.setTag(answerChoiceList.get(0));
                    // Half width marks a slot as filled; every reset sets both scales back to 1.0.
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;

                }
                else if (answerCounter == 1) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer2);
                    ll.setBackgroundResource(answerChoiceIdsList.get(0));
                    ll.setTag(answerChoiceList.get(0));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;
                } else if (answerCounter == 2) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer3);
                    ll.setBackgroundResource(answerChoiceIdsList.get(0));
                    ll.setTag(answerChoiceList.get(0));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;
                }
                else{
                    // Reached when a tap arrives while all three slots are still filled, for
                    // example during the wait before a wrong answer is cleared or before a correct
                    // one moves on. Slots 2 and 3 keep their pictures and tags until they are
                    // overwritten.
                    answerCounter = 0;
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(0));
                    ll.setTag(answerChoiceList.get(0));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;
                }
                // The candidate starts as "question" and gains "_" plus a tag for each slot. Slots
                // 2 and 3 are added only when all three are filled, so a partial answer such as
                // "question_a7" is still compared.
                String finalAnswer = "question";
                TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                // Both icon ids are looked up by name on every tap.
                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + "correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + "wrongicon", null, null);

                LinearLayout a1 = (LinearLayout) findViewById(R.id.answer1);
                // answer1 always has a tag here. Every branch above either writes answer1 or
                // follows an earlier tap that did, because the counter rises only after a slot is
                // filled.
                finalAnswer =  finalAnswer + "_" + a1.getTag().toString();

                mTextView.setText(a1.getTag().toString());

                LinearLayout a2 = (LinearLayout) findViewById(R.id.answer2);
                LinearLayout a3 = (LinearLayout) findViewById(R.id.answer3);
                // Example: tapping the choices tagged a1, a2 and a3 in that order builds
                // "question_a1_a2_a3", which matches a question of that name. The same tokens in
                // any other order do not match.
                if(answerCounter == 3){
                    finalAnswer =  finalAnswer + "_" + a2.getTag().toString();
                    finalAnswer =  finalAnswer + "_" + a3.getTag().toString();

                }
                mTextView.setText(finalAnswer);
                if(finalAnswer.equals(question)){
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);
                    // Clearing first keeps at most one move pending. Completing the correct answer
                    // again restarts the one-second wait instead of queuing a second launch.
                    correctAnswerHandler.removeCallbacksAndMessages(null);

                    // The one-second delay keeps the correct icon visible before the screen
                    // changes. questionChoiceList already excludes the current question when this
                    // runs.
                    correctAnswerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            Log.i("gggggg","aaa");
                            // When no questions are left, the quiz ends in GraduateActivity and
                            // the ad counter is not forwarded.
                            if(questionChoiceList.isEmpty()){
                                Log.i("gggggg","bbbb");
                                Intent myIntent = new Intent(ThreeWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg","cccc");
                                ThreeWordsActivity.this.startActivity(myIntent);
                                finish();
                            }
                            else if (mInterstitialAd.isLoaded() && adsCounter >= 11) {
                                mInterstitialAd.show();
                                // The next launch waits until the ad closes. It then receives
                                // adsCounter 0, which also makes it rebuild the shared
                                // interstitial request.
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        adsCounter = ADS_COUNTER;
                                        Intent myIntent = new Intent(ThreeWordsActivity.this, ThreeWordsActivity.class);
                                        myIntent.putExtra("questionlist", questionChoiceList);
                                        myIntent.putExtra("adsCounter", adsCounter);
                                        ThreeWordsActivity.this.startActivity(myIntent);
                                        finish();
                                    }
                                });
                            }
                            else {
                                // Example: a launch that arrived with 4 opens the next question
                                // with 5.
                                adsCounter += 1;

                                Intent myIntent = new Intent(ThreeWordsActivity.this, ThreeWordsActivity.class);
                                myIntent.putExtra("questionlist", questionChoiceList);
                                myIntent.putExtra("adsCounter", adsCounter);
                                ThreeWordsActivity.this.startActivity(myIntent);
                                finish();
                            }
                        }
                    }, 1000);

                }
                else if( answerCounter == 3){
                    // Only a complete, wrong answer is flagged. A wrong partial answer just waits
                    // for more taps.
                    correctWrongIcon.setImageResource(wrongIconId);

                    // A new Handler is created each time, so correctAnswerHandler cannot cancel
                    // this clearing. It runs 700 ms later even if the slots were refilled in the
                    // meantime.
                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);

                            int id = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");

                            // Each slot goes back to the empty frame at full width. The tags stay,
                            // but with answerCounter at 0 the next taps overwrite answer1 first,
                            // and answer2 and answer3 are overwritten before they are read again.
                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));

                            ll = (LinearLayout) findViewById(R.id.answer2);

                            id = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");

                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));

                            ll = (LinearLayout) findViewById(R.id.answer3);

                            id = getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");

                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));

                            correctWrongIcon.setImageResource(0);
                            // Setting the counter to 0 last makes the next tap start at answer1.
                            answerCounter = 0;
                        }
                    }, 700);

                }
            }
        });

        // Choice 2 works like choice 1 but uses index 1 of both choice lists for the picture and
        // tag that fill the next slot.
        mimage = (ImageView) findViewById(R.id.myimage2);
        mimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (answerCounter == 0) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(1));
                    ll.setTag(answerChoiceList.get(1));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;

                } else if (answerCounter == 1) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer2);
                    ll.setBackgroundResource(answerChoiceIdsList.get(1));
                    ll.setTag(answerChoiceList.get(1));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;
                } else if (answerCounter == 2) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer3);
                    ll.setBackgroundResource(answerChoiceIdsList.get(1));
                    ll.setTag(answerChoiceList.get(1));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;
                }

                else{
                    // The same wrap rule applies: a tap while three slots are filled starts again
                    // at answer1.
                    answerCounter = 0;
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(1));
                    ll.setTag(answerChoiceList.get(1));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;
                }

                String finalAnswer = "question";
                TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + "correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + "wrongicon", null, null);

                LinearLayout a1 = (LinearLayout) findViewById(R.id.answer1);
                finalAnswer =  finalAnswer + "_" + a1.getTag().toString();

                mTextView.setText(a1.getTag().toString());

                LinearLayout a2 = (LinearLayout) findViewById(R.id.answer2);
                LinearLayout a3 = (LinearLayout) findViewById(R.id.answer3);
                // Slots 2 and 3 are read only after the third tap, when both hold tags written
                // since the last reset.
                if(answerCounter == 3){
                    finalAnswer =  finalAnswer + "_" + a2.getTag().toString();
                    finalAnswer =  finalAnswer + "_" + a3.getTag().toString();

                }
                mTextView.setText(finalAnswer);
                if(finalAnswer.equals(question)){
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);
                    // All six choices share correctAnswerHandler, so a correct completion from any
                    // of them replaces a pending move.
                    correctAnswerHandler.removeCallbacksAndMessages(null);

                    correctAnswerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            Log.i("gggggg","aaa");
                            if(questionChoiceList.isEmpty()){
                                Log.i("gggggg","bbbb");
                                Intent myIntent = new Intent(ThreeWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg","cccc");
                                ThreeWordsActivity.this.startActivity(myIntent);
                                finish();
                            }
                            else if (mInterstitialAd.isLoaded() && adsCounter >= 11) {
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        adsCounter = ADS_COUNTER;
                                        Intent myIntent = new Intent(ThreeWordsActivity.this, ThreeWordsActivity.class);
                                        myIntent.putExtra("questionlist", questionChoiceList);
                                        myIntent.putExtra("adsCounter", adsCounter);
                                        ThreeWordsActivity.this.startActivity(myIntent);
                                        finish();
                                    }
                                });
                            }
                            else {
                                // The raised counter travels only through the Intent; this
                                // instance finishes right after starting the next one.
                                adsCounter += 1;
                                Intent myIntent = new Intent(ThreeWordsActivity.this, ThreeWordsActivity.class);
                                myIntent.putExtra("questionlist", questionChoiceList);
                                myIntent.putExtra("adsCounter", adsCounter);
                                ThreeWordsActivity.this.startActivity(myIntent);
                                finish();
                            }
                        }
                    }, 1000);
                }

                else if( answerCounter == 3){
                    correctWrongIcon.setImageResource(wrongIconId);
                    // Each wrong, complete answer posts its own clearing 700 ms later.
                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);

                            int id = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");

                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));

                            ll = (LinearLayout) findViewById(R.id.answer2);

                            id = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");

                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));

                            ll = (LinearLayout) findViewById(R.id.answer3);

                            id = getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");

                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));

                            correctWrongIcon.setImageResource(0);
                            answerCounter = 0;
                        }
                    }, 700);

                }
            }
        });

        // Choice 3 fills the next slot with index 2 of the choice lists; the check and the delayed
        // steps mirror choice 1.
        mimage = (ImageView) findViewById(R.id.myimage3);
        mimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (answerCounter == 0) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(2));
                    ll.setTag(answerChoiceList.get(2));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;

                } else if (answerCounter == 1) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer2);
                    ll.setBackgroundResource(answerChoiceIdsList.get(2));
                    ll.setTag(answerChoiceList.get(2));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;
                } else if (answerCounter == 2) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer3);
                    ll.setBackgroundResource(answerChoiceIdsList.get(2));
                    ll.setTag(answerChoiceList.get(2));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;
                }


                else{
                    // Wrapping sets answer1 and leaves the counter at 1, so two more taps are
                    // needed before the next check against question.
                    answerCounter = 0;
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(2));
                    ll.setTag(answerChoiceList.get(2));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;
                }

                String finalAnswer = "question";
                TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + "correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + "wrongicon", null, null);

                LinearLayout a1 = (LinearLayout) findViewById(R.id.answer1);
                finalAnswer =  finalAnswer + "_" + a1.getTag().toString();

                mTextView.setText(a1.getTag().toString());

                LinearLayout a2 = (LinearLayout) findViewById(R.id.answer2);
                LinearLayout a3 = (LinearLayout) findViewById(R.id.answer3);
                // Until all three slots are filled the candidate has a single token and cannot
                // equal a three-token question.
                if(answerCounter == 3){
                    finalAnswer =  finalAnswer + "_" + a2.getTag().toString();
                    finalAnswer =  finalAnswer + "_" + a3.getTag().toString();

                }
                mTextView.setText(finalAnswer);
                if(finalAnswer.equals(question)){
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);
                    // Cancelling before posting means only the latest correct completion launches
                    // the next screen.
                    correctAnswerHandler.removeCallbacksAndMessages(null);

                    correctAnswerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            Log.i("gggggg","aaa");
                            if(questionChoiceList.isEmpty()){
                                Log.i("gggggg","bbbb");
                                Intent myIntent = new Intent(ThreeWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg","cccc");
                                ThreeWordsActivity.this.startActivity(myIntent);
                                finish();
                            }
                            else if (mInterstitialAd.isLoaded() && adsCounter >= 11) {
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        // Resetting to ADS_COUNTER here makes the next onCreate
                                        // force a fresh interstitial request.
                                        adsCounter = ADS_COUNTER;
                                        Intent myIntent = new Intent(ThreeWordsActivity.this, ThreeWordsActivity.class);
                                        myIntent.putExtra("questionlist", questionChoiceList);
                                        myIntent.putExtra("adsCounter", adsCounter);
                                        ThreeWordsActivity.this.startActivity(myIntent);
                                        finish();
                                    }
                                });
                            }
                            else {
                                adsCounter += 1;
                                Intent myIntent = new Intent(ThreeWordsActivity.this, ThreeWordsActivity.class);
                                myIntent.putExtra("questionlist", questionChoiceList);
                                myIntent.putExtra("adsCounter", adsCounter);
                                ThreeWordsActivity.this.startActivity(myIntent);
                                finish();
                            }
                        }
                    }, 1000);
                }

                else if( answerCounter == 3){
                    correctWrongIcon.setImageResource(wrongIconId);
                    // This clearing is separate from correctAnswerHandler, so leaving the screen
                    // does not cancel it.
                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);

                            int id = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");

                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));

                            ll = (LinearLayout) findViewById(R.id.answer2);

                            id = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");

                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));

                            ll = (LinearLayout) findViewById(R.id.answer3);

                            id = getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");

                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));

                            correctWrongIcon.setImageResource(0);
                            answerCounter = 0;
                        }
                    }, 700);

                }
            }
        });

        // Choice 4 fills the next slot with index 3 of the choice lists, following the same slot
        // order and check as the other choices.
        mimage = (ImageView) findViewById(R.id.myimage4);
        mimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (answerCounter == 0) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(3));
                    ll.setTag(answerChoiceList.get(3));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;

                } else if (answerCounter == 1) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer2);
                    ll.setBackgroundResource(answerChoiceIdsList.get(3));
                    ll.setTag(answerChoiceList.get(3));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;
                } else if (answerCounter == 2) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer3);
                    ll.setBackgroundResource(answerChoiceIdsList.get(3));
                    ll.setTag(answerChoiceList.get(3));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;
                }


                else{
                    // A tap with all slots filled restarts filling; the previous tags in slots 2
                    // and 3 are ignored until the counter reaches 3 again.
                    answerCounter = 0;
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(3));
                    ll.setTag(answerChoiceList.get(3));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;
                }

                String finalAnswer = "question";
                TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + "correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + "wrongicon", null, null);

                LinearLayout a1 = (LinearLayout) findViewById(R.id.answer1);
                finalAnswer =  finalAnswer + "_" + a1.getTag().toString();

                mTextView.setText(a1.getTag().toString());

                LinearLayout a2 = (LinearLayout) findViewById(R.id.answer2);
                LinearLayout a3 = (LinearLayout) findViewById(R.id.answer3);
                // The third token joins the candidate only after this tap has filled answer3.
                if(answerCounter == 3){
                    finalAnswer =  finalAnswer + "_" + a2.getTag().toString();
                    finalAnswer =  finalAnswer + "_" + a3.getTag().toString();

                }
                mTextView.setText(finalAnswer);
                if(finalAnswer.equals(question)){
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);
                    // Cancelling keeps at most one pending move even when correct answers are
                    // completed quickly one after another.
                    correctAnswerHandler.removeCallbacksAndMessages(null);

                    correctAnswerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            Log.i("gggggg","aaa");
                            if(questionChoiceList.isEmpty()){
                                Log.i("gggggg","bbbb");
                                Intent myIntent = new Intent(ThreeWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg","cccc");
                                ThreeWordsActivity.this.startActivity(myIntent);
                                finish();
                            }
                            else if (mInterstitialAd.isLoaded() && adsCounter >= 11) {
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        adsCounter = ADS_COUNTER;
                                        Intent myIntent = new Intent(ThreeWordsActivity.this, ThreeWordsActivity.class);
                                        myIntent.putExtra("questionlist", questionChoiceList);
                                        myIntent.putExtra("adsCounter", adsCounter);
                                        ThreeWordsActivity.this.startActivity(myIntent);
                                        finish();
                                    }
                                });
                            }
                            else {
                                adsCounter += 1;
                                Intent myIntent = new Intent(ThreeWordsActivity.this, ThreeWordsActivity.class);
                                myIntent.putExtra("questionlist", questionChoiceList);
                                myIntent.putExtra("adsCounter", adsCounter);
                                ThreeWordsActivity.this.startActivity(myIntent);
                                finish();
                            }
                        }
                    }, 1000);
                }

                else if( answerCounter == 3){
                    correctWrongIcon.setImageResource(wrongIconId);
                    // The wrong icon stays until the delayed clearing sets the icon resource to 0.
                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);

                            int id = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");

                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));

                            ll = (LinearLayout) findViewById(R.id.answer2);

                            id = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");

                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));

                            ll = (LinearLayout) findViewById(R.id.answer3);

                            id = getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");

                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));

                            correctWrongIcon.setImageResource(0);
                            answerCounter = 0;
                        }
                    }, 700);

                }
            }
        });

        // Choice 5 fills the next slot with index 4 of the choice lists; the rest follows choice
        // 1.
        mimage = (ImageView) findViewById(R.id.myimage5);
        mimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (answerCounter == 0) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(4));
                    ll.setTag(answerChoiceList.get(4));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;

                } else if (answerCounter == 1) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer2);
                    ll.setBackgroundResource(answerChoiceIdsList.get(4));
                    ll.setTag(answerChoiceList.get(4));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;
                } else if (answerCounter == 2) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer3);
                    ll.setBackgroundResource(answerChoiceIdsList.get(4));
                    ll.setTag(answerChoiceList.get(4));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;
                }


                else{
                    // Same wrap: the slot count restarts at answer1 when a tap arrives with three
                    // slots filled.
                    answerCounter = 0;
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(4));
                    ll.setTag(answerChoiceList.get(4));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;
                }

                String finalAnswer = "question";
                TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + "correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + "wrongicon", null, null);

                LinearLayout a1 = (LinearLayout) findViewById(R.id.answer1);
                finalAnswer =  finalAnswer + "_" + a1.getTag().toString();

                mTextView.setText(a1.getTag().toString());

                LinearLayout a2 = (LinearLayout) findViewById(R.id.answer2);
                LinearLayout a3 = (LinearLayout) findViewById(R.id.answer3);
                // The candidate grows to three tokens only on the completing tap; earlier taps
                // compare a one-token string.
                if(answerCounter == 3){
                    finalAnswer =  finalAnswer + "_" + a2.getTag().toString();
                    finalAnswer =  finalAnswer + "_" + a3.getTag().toString();

                }
                mTextView.setText(finalAnswer);
                if(finalAnswer.equals(question)){
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);
                    // One shared handler means a second correct completion restarts the one-second
                    // wait.
                    correctAnswerHandler.removeCallbacksAndMessages(null);

                    correctAnswerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            Log.i("gggggg","aaa");
                            if(questionChoiceList.isEmpty()){
                                Log.i("gggggg","bbbb");
                                Intent myIntent = new Intent(ThreeWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg","cccc");
                                ThreeWordsActivity.this.startActivity(myIntent);
                                finish();
                            }
                            else if (mInterstitialAd.isLoaded() && adsCounter >= 11) {
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        adsCounter = ADS_COUNTER;
                                        Intent myIntent = new Intent(ThreeWordsActivity.this, ThreeWordsActivity.class);
                                        myIntent.putExtra("questionlist", questionChoiceList);
                                        myIntent.putExtra("adsCounter", adsCounter);
                                        ThreeWordsActivity.this.startActivity(myIntent);
                                        finish();
                                    }
                                });
                            }
                            else {
                                adsCounter += 1;

                                Intent myIntent = new Intent(ThreeWordsActivity.this, ThreeWordsActivity.class);
                                myIntent.putExtra("questionlist", questionChoiceList);
                                myIntent.putExtra("adsCounter", adsCounter);
                                ThreeWordsActivity.this.startActivity(myIntent);
                                finish();
                            }
                        }
                    }, 1000);
                }

                else if( answerCounter == 3){
                    correctWrongIcon.setImageResource(wrongIconId);
                    // The reset also clears the wrong icon and sets the slot counter back to 0.
                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);

                            int id = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");

                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));

                            ll = (LinearLayout) findViewById(R.id.answer2);

                            id = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");

                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));

                            ll = (LinearLayout) findViewById(R.id.answer3);

                            id = getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");

                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));

                            correctWrongIcon.setImageResource(0);
                            answerCounter = 0;
                        }
                    }, 700);

                }
            }
        });

        // Choice 6 fills the next slot with index 5, the last of the six shuffled choices.
        mimage = (ImageView) findViewById(R.id.myimage6);
        mimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (answerCounter == 0) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(5));
                    ll.setTag(answerChoiceList.get(5));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;

                } else if (answerCounter == 1) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer2);
                    ll.setBackgroundResource(answerChoiceIdsList.get(5));
                    ll.setTag(answerChoiceList.get(5));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;
                } else if (answerCounter == 2) {
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer3);
                    ll.setBackgroundResource(answerChoiceIdsList.get(5));
                    ll.setTag(answerChoiceList.get(5));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;
                }


                else{
                    // Restarting at answer1 sets the counter to 1, so this choice becomes the
                    // first token of a new attempt.
                    answerCounter = 0;
                    LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                    ll.setBackgroundResource(answerChoiceIdsList.get(5));
                    ll.setTag(answerChoiceList.get(5));
                    ll.setScaleX(Float.parseFloat("0.5"));
                    ll.setScaleY(Float.parseFloat("1.0"));
                    answerCounter += 1;
                }

                String finalAnswer = "question";
                TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + "correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/" + "wrongicon", null, null);

                LinearLayout a1 = (LinearLayout) findViewById(R.id.answer1);
                finalAnswer =  finalAnswer + "_" + a1.getTag().toString();

                mTextView.setText(a1.getTag().toString());

                LinearLayout a2 = (LinearLayout) findViewById(R.id.answer2);
                LinearLayout a3 = (LinearLayout) findViewById(R.id.answer3);
                // Tags from answer2 and answer3 join only on the third tap.
                if(answerCounter == 3){
                    finalAnswer =  finalAnswer + "_" + a2.getTag().toString();
                    finalAnswer =  finalAnswer + "_" + a3.getTag().toString();

                }
                mTextView.setText(finalAnswer);
                if(finalAnswer.equals(question)){
                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);
                    // Only the latest correct completion leads to the next screen.
                    correctAnswerHandler.removeCallbacksAndMessages(null);

                    correctAnswerHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            Log.i("gggggg","aaa");
                            if(questionChoiceList.isEmpty()){
                                Log.i("gggggg","bbbb");
                                Intent myIntent = new Intent(ThreeWordsActivity.this, GraduateActivity.class);
                                Log.i("gggggg","cccc");
                                ThreeWordsActivity.this.startActivity(myIntent);
                                finish();
                            }
                            else if (mInterstitialAd.isLoaded() && adsCounter >= 11) {
                                mInterstitialAd.show();
                                mInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        adsCounter = ADS_COUNTER;
                                        Intent myIntent = new Intent(ThreeWordsActivity.this, ThreeWordsActivity.class);
                                        myIntent.putExtra("questionlist", questionChoiceList);
                                        myIntent.putExtra("adsCounter", adsCounter);
                                        ThreeWordsActivity.this.startActivity(myIntent);
                                        finish();
                                    }
                                });
                            }
                            else {
                                adsCounter += 1;
                                Intent myIntent = new Intent(ThreeWordsActivity.this, ThreeWordsActivity.class);
                                myIntent.putExtra("questionlist", questionChoiceList);
                                myIntent.putExtra("adsCounter", adsCounter);
                                ThreeWordsActivity.this.startActivity(myIntent);
                                finish();
                            }
                        }
                    }, 1000);
                }

                else if( answerCounter == 3){
                    correctWrongIcon.setImageResource(wrongIconId);
                    // Like the other choices, a wrong complete answer clears all three slots after
                    // 700 ms.
                    Handler handler = new Handler();

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);

                            int id = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");

                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));

                            ll = (LinearLayout) findViewById(R.id.answer2);

                            id = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");

                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));

                            ll = (LinearLayout) findViewById(R.id.answer3);

                            id = getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");

                            ll.setBackgroundResource(R.drawable.answerframe);
                            ll.setScaleX(Float.parseFloat("1.0"));
                            ll.setScaleY(Float.parseFloat("1.0"));

                            correctWrongIcon.setImageResource(0);
                            answerCounter = 0;
                        }
                    }, 700);

                }
            }
        });

        // Shows the three correct answer pictures in the slots at half width for 700 ms, looked up
        // in order from answerFromQuestionsId. Only the backgrounds change: the tags and
        // answerCounter keep their values until the delayed block sets answerCounter to 0.
        buttonHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int id = 0;
                LinearLayout ll;
                ll = (LinearLayout) findViewById(R.id.answer1);
                // Looking up by bare name, the type "drawable" and the package finds the same
                // resource as the "package:drawable/name" form used in onCreate.
                id = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                ll.setBackgroundResource(id);
                ll.setScaleX(Float.parseFloat("0.5"));
                ll.setScaleY(Float.parseFloat("1.0"));
                ll = (LinearLayout) findViewById(R.id.answer2);
                id = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                ll.setBackgroundResource(id);
                ll.setScaleX(Float.parseFloat("0.5"));
                ll.setScaleY(Float.parseFloat("1.0"));
                ll = (LinearLayout) findViewById(R.id.answer3);
                id = getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");
                ll.setBackgroundResource(id);
                ll.setScaleX(Float.parseFloat("0.5"));
                ll.setScaleY(Float.parseFloat("1.0"));


                Handler handler2 = new Handler();

                // The clearing is delayed. A choice tapped in that window is cleared with the
                // frames, and filling restarts from slot 1.
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        int id = 0;
                        LinearLayout ll;
                        ll = (LinearLayout) findViewById(R.id.answer1);
                        id = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                        ll.setBackgroundResource(R.drawable.answerframe);
                        ll.setScaleX(Float.parseFloat("1.0"));
                        ll.setScaleY(Float.parseFloat("1.0"));

                        ll = (LinearLayout) findViewById(R.id.answer2);
                        id = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                        ll.setBackgroundResource(R.drawable.answerframe);
                        ll.setScaleX(Float.parseFloat("1.0"));
                        ll.setScaleY(Float.parseFloat("1.0"));

                        ll = (LinearLayout) findViewById(R.id.answer3);
                        id = getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");
                        ll.setBackgroundResource(R.drawable.answerframe);

                        ll.setScaleX(Float.parseFloat("1.0"));
                        ll.setScaleY(Float.parseFloat("1.0"));
                        // The counter is reset only inside the delayed block, so taps before it
                        // runs continue from the earlier slot count.
                        answerCounter = 0;
                    }
                }, 700);



            }
        });

        // Clears all three slots at once and sets answerCounter to 0 without any delay, so the
        // next tap fills answer1. Tags are left in place; the check never reads answer2 or answer3
        // before new taps have overwritten them.
        buttonEraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int id = 0;
                LinearLayout ll;
                ll = (LinearLayout) findViewById(R.id.answer1);
                id = getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
                ll.setBackgroundResource(R.drawable.answerframe);
                ll.setScaleX(Float.parseFloat("1.0"));
                ll.setScaleY(Float.parseFloat("1.0"));

                ll = (LinearLayout) findViewById(R.id.answer2);
                id = getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
                ll.setBackgroundResource(R.drawable.answerframe);
                ll.setScaleX(Float.parseFloat("1.0"));
                ll.setScaleY(Float.parseFloat("1.0"));

                ll = (LinearLayout) findViewById(R.id.answer3);
                id = getResources().getIdentifier(answerFromQuestionsId[3], "drawable", "com.belvevio.lite.pictorialChinese");
                ll.setBackgroundResource(R.drawable.answerframe);

                ll.setScaleX(Float.parseFloat("1.0"));
                ll.setScaleY(Float.parseFloat("1.0"));

                answerCounter = 0;

            }
        });

        // Leaves for MainActivity and passes the current ad counter. The pending correct-answer
        // move is cancelled first so that it cannot start the next question after this screen
        // closes.
        buttonReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                correctAnswerHandler.removeCallbacksAndMessages(null);
                Intent myIntent = new Intent(ThreeWordsActivity.this, MainActivity.class);
                myIntent.putExtra("adsCounter", adsCounter);
                ThreeWordsActivity.this.startActivity(myIntent);
                finish();
        }
       });
    }

    /**
     * Cancels any pending correct-answer move so that a destroyed screen does not launch the next
     * question. Runtime.gc only asks the VM to run a collection.
     */
    @Override
    public void onDestroy(){
        correctAnswerHandler.removeCallbacksAndMessages(null);
        Runtime.getRuntime().gc();
        super.onDestroy();
    }

    /**
     * Shows a dialog that cannot be dismissed by the back button or an outside touch, so the user
     * has to press a button. "Close" dismisses the dialog and starts MainActivity; "WIFI" opens
     * the system wireless settings.
     */
    public void checkNetworkConnection(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("No internet Connection");
        builder.setMessage("Please turn on internet connection to continue");
        builder.setIcon(R.drawable.internet_required);
        builder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent myIntent = new Intent(ThreeWordsActivity.this, MainActivity.class);
                ThreeWordsActivity.this.startActivity(myIntent);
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
     * Returns true only when an active network exists and reports itself connected. A null active
     * network counts as not connected.
     */
    public boolean isNetworkConnectionAvailable(){
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if(isConnected){
            Log.d("Network", "Connected");
            return true;
        }
        else{
            Log.d("Network","Not Connected");
            return false;
        }
    }
    /**
     * Resource ids of the six choices, in the same order as answerChoiceList; filled once in
     * onCreate.
     */
    ArrayList<Integer> answerChoiceIdsList = new ArrayList<Integer>();
    /**
     * The six choice tokens (the three correct ones and three random ones) after shuffling. As a
     * raw list, its elements are Objects used directly as view tags.
     */
    ArrayList answerChoiceList = new ArrayList();
    /**
     * Next answer slot to fill: 0, 1 or 2; 3 means all three slots are filled and have been
     * checked. The eraser, the help reset and the wrong-answer reset all set it back to 0.
     */
    int answerCounter = 0;

    /**
     * Handles drops onto a LinearLayout target by moving the dragged view, which MyTouchListener
     * passes as local state, into that target. Its drawables are loaded from the enclosing
     * activity's resources when the listener is built, so it needs a live activity instance.
     */
    class MyDragListener        implements View.OnDragListener {
        Drawable enterShape = getResources().getDrawable(R.drawable.droptarget);
        Drawable normalShape = getResources().getDrawable(R.drawable.shape);
        Drawable answerShape = getResources().getDrawable(R.drawable.answershape);

        @Override
        public boolean onDrag(View v, DragEvent event) {

            int action = event.getAction();

            TextView view = (TextView) findViewById(R.id.finalanswer);
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps this view
            // receiving the later events of the same drag.
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // do nothing
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.i("myTag222","ggglia111o");
                    break;
                case DragEvent.ACTION_DROP:
                    Log.i("myTag222","gggliao");
                    // Dropped, reassign View to ViewGroup

                    View view1 = (View) event.getLocalState();
                    // The dragged view's current parent is kept so that an existing occupant of
                    // the target can be moved there in a swap.
                    ViewGroup owner = (ViewGroup) view1.getParent();
                    String name = v.getResources().getResourceEntryName(v.getId());

                    // The view must be detached before it can be added to the target, because a
                    // view can have only one parent.
                    owner.removeView(view1);


                    Log.d("myTag","This is my message");
                    // The target view must be a LinearLayout, or this cast fails.
                    LinearLayout container = (LinearLayout) v; //cast the view into LinearLayout as our drag acceptable layout is LinearLayout
                    Log.d("myTag","This is my message" + container.getChildCount());
                    // A target holds at most one child. When empty, it simply takes the dragged
                    // view and switches to the answer shape.
                    if (container.getChildCount() < 1) {

                        container.addView(view1);//Add the dragged view
                        view1.setVisibility(View.VISIBLE); //finally set Visibility to VISIBLE

                        container.setBackgroundDrawable(answerShape);
                    } else {
                        // Swap the existing child back to the dragged view's parent
                        View a = container.getChildAt(0);
                        // In a swap, the target's old child moves to the dragged view's old parent
                        // and the dragged view takes its place, so each target still ends with one
                        // child.
                        container.removeView(a);
                        owner.addView(a);
                        a.setVisibility(View.VISIBLE);
                        container.addView(view1);
                        view1.setVisibility(View.VISIBLE);
                        container.setBackgroundDrawable(normalShape); //change the shape of the view back to normal
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    // Makes the dragged view visible again whether or not a drop happened, undoing
                    // the hiding done when the drag started.
                    View dragged = (View) event.getLocalState();
                    dragged.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Starts a drag when a view is pressed and passes the view itself as local state, so the drag
     * listener can move it. It also hides the original view so that only the shadow appears to
     * move. Only ACTION_DOWN is consumed; every other touch action returns false.
     */
    private final class MyTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The clip holds empty text; the drop handling uses the local state, not the clip.
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view); //Create a new View.DragShadowBuilder object
                view.startDrag(data, shadowBuilder, view, 0); //start the drag, passing the touched view as local state
                view.setVisibility(View.INVISIBLE); // this will set the View that was dragged to INVISIBLE state as we want to drop that in the new Layout or ViewGroup

                return true;
            } else {
                return false;
            }
        }
    }

}
