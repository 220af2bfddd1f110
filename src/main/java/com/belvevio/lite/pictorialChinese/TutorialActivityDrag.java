/*
 * Runs one drag-and-drop quiz round: the first name in the intent's question list picks the
 * question image and, split on underscores, its two correct tiles, which are mixed with four fixed
 * tiles named a1 to a4. The player drags tiles between word slots and two answer slots, and the
 * check button joins the answer slots' tile tags after "question" and compares the result with the
 * full name. On a match it waits one second, then opens the activity chosen by the fromActivity
 * extra and hands it the rest of the list. Meanwhile a chain of three animations plays across
 * three images.
 */
package com.belvevio.lite.pictorialChinese;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TutorialActivityDrag extends AppCompatActivity {

    /**
     * Full name of the current question entry; the string built by the check button must equal it
     * exactly for the answer to count as correct.
     */
    String question="";
    // Runs the move on after a correct answer; a repeated answer or leaving the screen cancels it.
    final Handler correctAnswerHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tutorial);

        final ImageView image = (ImageView) findViewById(R.id.imageView1);

        Animation rotation1 = AnimationUtils.loadAnimation(this,
                R.anim.hyperspace_jump);

        Button buttonani=  (Button) findViewById(R.id.buttonani);
        Animation animation5 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.move);


        final ImageView image2 = (ImageView) findViewById(R.id.imageView2);
        final Animation animation6 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.move_down_straight);

        // First link of the chain: when image finishes its move, image2 takes its place and slides
        // down.
        animation5.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                image2.setVisibility(View.VISIBLE);
                image.setVisibility(View.INVISIBLE);
                image2.startAnimation(animation6);

            }
        });

        final ImageView image3 = (ImageView) findViewById(R.id.imageView3);
        final Animation animation7 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.blink);

        // Second link: when image2's slide ends, image3 takes its place and blinks.
        animation6.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                image3.setVisibility(View.VISIBLE);
                image2.setVisibility(View.INVISIBLE);
                image3.startAnimation(animation7);

            }
        });

        // Requires the launching intent to carry extras with the list; if getExtras() returns null
        // or the list is absent, this line or the list use below throws. An absent fromActivity
        // reads as 0, which later leads to MainActivity.
        ArrayList<String> questionChoiceList = getIntent().getExtras().getStringArrayList("questionlist");
        final int fromActivity = getIntent().getExtras().getInt("fromActivity");

        // Each tile gets its own touch listener and each slot its own drag listener; every slot
        // must be a LinearLayout, because MyDragListener casts the drop target to one.
        findViewById(R.id.myimage1).setOnTouchListener(new MyTouchListener());
        findViewById(R.id.myimage2).setOnTouchListener(new MyTouchListener());
        findViewById(R.id.myimage3).setOnTouchListener(new MyTouchListener());
        findViewById(R.id.myimage4).setOnTouchListener(new MyTouchListener());
        findViewById(R.id.myimage5).setOnTouchListener(new MyTouchListener());
        findViewById(R.id.myimage6).setOnTouchListener(new MyTouchListener());
        findViewById(R.id.word1).setOnDragListener(new MyDragListener());
        findViewById(R.id.word2).setOnDragListener(new MyDragListener());
        findViewById(R.id.word3).setOnDragListener(new MyDragListener());
        findViewById(R.id.word4).setOnDragListener(new MyDragListener());
        findViewById(R.id.word5).setOnDragListener(new MyDragListener());
        findViewById(R.id.word6).setOnDragListener(new MyDragListener());
        findViewById(R.id.answer1).setOnDragListener(new MyDragListener());
        findViewById(R.id.answer2).setOnDragListener(new MyDragListener());

        // Only index 0 is resolved, since this is an if and not a loop; with an empty list the
        // get(0) calls below throw IndexOutOfBoundsException.
        ArrayList<Integer> questionChoiceIdsList=new ArrayList<Integer>();
        int counter=0;
        if(counter<questionChoiceList.size()){
            // getIdentifier returns 0 when no drawable has that name.
            questionChoiceIdsList.add(this.getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/"+questionChoiceList.get(counter), null, null));
        }
        ImageView questionChoice=(ImageView) findViewById(R.id.question);
        questionChoice.setImageResource(questionChoiceIdsList.get(0));
        questionChoice.setTag(questionChoiceList.get(0));

        question=String.valueOf(questionChoiceList.get(0));
        ArrayList answerChoiceList=new ArrayList();
        // The name needs at least three underscore-separated parts: for an entry question_p_q,
        // parts 1 and 2 (p and q) become the two correct tiles and must also name drawables.
        String[] answerFromQuestionsId = questionChoiceList.get(0).toString().split("_");

        answerChoiceList.add(answerFromQuestionsId[1]);
        // Removing the current entry leaves only the remaining questions, which are passed on to
        // the next activity, so each round uses up one question.
        questionChoiceList.remove(0);
        // The correct tiles sit at positions 0 and 4 of this list, so they end up on myimage1 and
        // myimage5 between the four fixed tiles.
        answerChoiceList.add("a1");
        answerChoiceList.add("a2");
        answerChoiceList.add("a3");
        answerChoiceList.add(answerFromQuestionsId[2]);
        answerChoiceList.add("a4");

        ArrayList<Integer> answerChoiceIdsList=new ArrayList<Integer>();
        for(counter=0;counter<answerChoiceList.size(); counter++){
            answerChoiceIdsList.add(this.getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/"+answerChoiceList.get(counter), null, null));
        }
        // Each tile's tag is its drawable name; the check button reads these tags back, so a
        // tile's tag and image must stay paired.
        ImageView answerChoice1=(ImageView) findViewById(R.id.myimage1);
        answerChoice1.setImageResource(answerChoiceIdsList.get(0));
        answerChoice1.setTag(answerChoiceList.get(0));

        ImageView answerChoice2=(ImageView) findViewById(R.id.myimage2);
        answerChoice2.setImageResource(answerChoiceIdsList.get(1));
        answerChoice2.setTag(answerChoiceList.get(1));

        ImageView answerChoice3=(ImageView) findViewById(R.id.myimage3);
        answerChoice3.setImageResource(answerChoiceIdsList.get(2));
        answerChoice3.setTag(answerChoiceList.get(2));

        ImageView answerChoice4=(ImageView) findViewById(R.id.myimage4);
        answerChoice4.setImageResource(answerChoiceIdsList.get(3));
        answerChoice4.setTag(answerChoiceList.get(3));

        ImageView answerChoice5=(ImageView) findViewById(R.id.myimage5);
        answerChoice5.setImageResource(answerChoiceIdsList.get(4));
        answerChoice5.setTag(answerChoiceList.get(4));

        ImageView answerChoice6=(ImageView) findViewById(R.id.myimage6);
        answerChoice6.setImageResource(answerChoiceIdsList.get(5));
        answerChoice6.setTag(answerChoiceList.get(5));

        Button b1 = (Button) findViewById(R.id.button1);
        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts with the literal prefix so the result can match names shaped like
                // question_p_q; answer1 contributes first and answer2 second, so slot order
                // matters.
                String questionChoiceIdWithAnswer="question";
                TextView mTextView = (TextView) findViewById(R.id.finalanswer);
                ImageView correctWrongIcon = (ImageView) findViewById(R.id.correctwrongicon);
                int correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
                int wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);
                mTextView.setText("a");

                LinearLayout ll = (LinearLayout) findViewById(R.id.answer1);
                int childCount = ll.getChildCount();
                // Each child's id is turned into its entry name and resolved back to an id to find
                // the tile, whose tag is then appended. With question_p_q, tile p in answer1 and q
                // in answer2 give question_p_q; swapped slots give question_q_p and an empty slot
                // gives a shorter string, both judged wrong.
                for (int i = 0; i < childCount; i++){
                    String ids="";
                    View child = ll.getChildAt(i);
                    ids+=child.getResources().getResourceEntryName(child.getId());
                    int resID = getResources().getIdentifier(ids , "id", "com.belvevio.lite.pictorialChinese");
                    ImageView myImage = (ImageView) findViewById(resID);
                    questionChoiceIdWithAnswer+="_"+myImage.getTag();
                }

                LinearLayout ll1 = (LinearLayout) findViewById(R.id.answer2);
                childCount = ll1.getChildCount();
                for (int i = 0; i < childCount; i++){
                    String ids="";
                    View child = ll1.getChildAt(i);
                    ids+=child.getResources().getResourceEntryName(child.getId());
                    int resID = getResources().getIdentifier(ids , "id", "com.belvevio.lite.pictorialChinese");
                    ImageView myImage = (ImageView) findViewById(resID);
                    questionChoiceIdWithAnswer+="_"+myImage.getTag();
                }
                if(questionChoiceIdWithAnswer.equals(question)) {

                    mTextView.setText("correct");
                    correctWrongIcon.setImageResource(correctIconId);
                    // Clearing pending callbacks first means a second correct press within the
                    // second restarts the delay instead of queuing another move.
                    correctAnswerHandler.removeCallbacksAndMessages(null);
                    // After 1000 ms, fromActivity values 1 to 4 pick the next activity and hand it
                    // the shortened question list; any other value returns to MainActivity without
                    // the list.
                    correctAnswerHandler.postDelayed(new Runnable() {
                        public void run() {
                            Log.i("gggggg","bbbb");
                            if(fromActivity==1){
                                Intent myIntent = new Intent(TutorialActivityDrag.this, OneWordsActivity.class);
                                Log.i("gggggg","cccc");
                                myIntent.putExtra("questionlist", questionChoiceList);
                                startActivity(myIntent);
                                finish();

                            }
                            else if(fromActivity==2){
                                Intent myIntent = new Intent(TutorialActivityDrag.this, TwoWordsActivity.class);
                                Log.i("gggggg","cccc");
                                myIntent.putExtra("questionlist", questionChoiceList);
                                startActivity(myIntent);
                                finish();
                            }
                            else if(fromActivity==3){
                                Intent myIntent = new Intent(TutorialActivityDrag.this, ThreeWordsActivity.class);

                                Log.i("gggggg","cccc");
                                myIntent.putExtra("questionlist", questionChoiceList);
                                startActivity(myIntent);
                                finish();
                            }
                            else if(fromActivity==4){
                                Intent myIntent = new Intent(TutorialActivityDrag.this, FourWordsActivity.class);

                                Log.i("gggggg","cccc");
                                myIntent.putExtra("questionlist", questionChoiceList);
                                startActivity(myIntent);
                                finish();
                            }
                            else{
                                Intent myIntent = new Intent(TutorialActivityDrag.this, MainActivity.class);
                                startActivity(myIntent);
                                finish();
                            }
                        }
                    }, 1000);
                }
                else {
                    mTextView.setText("wrong");
                    correctWrongIcon.setImageResource(wrongIconId);
                }
            }
        });
        image.startAnimation(animation5);
    }

    @Override
    public void onDestroy() {
        // Drops a pending move so it cannot start an activity after this one is destroyed.
        correctAnswerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /*** Defines a touch listener to start drag operation */
    private final class MyTouchListener implements View.OnTouchListener {
        /**
         * Only a press starts a drag: the touched view itself travels as the drag's local state,
         * which the drop handler reads, while the clip data stays empty. The original is hidden
         * while its shadow is dragged, and ACTION_DRAG_ENDED shows it again.
         */
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(data, shadowBuilder, view, 0);
                view.setVisibility(View.INVISIBLE);
                return true;
            }

            else {
                // Other touch actions are not consumed and fall through to the view's normal
                // handling.
                return false;
            }
        }
    }

    /**
     * Each instance loads its own copies of the three backgrounds when it is created, and each of
     * the eight slots has a separate instance.
     */
    class MyDragListener implements View.OnDragListener {
        Drawable enterShape = getResources().getDrawable(R.drawable.droptarget);
        Drawable normalShape = getResources().getDrawable(R.drawable.shape);
        Drawable answerShape = getResources().getDrawable(R.drawable.answershape);

        @Override
        public boolean onDrag(View v, DragEvent event) {
            int action = event.getAction();
            TextView view = (TextView) findViewById(R.id.finalanswer);
            // The method returns true for every event, including ACTION_DRAG_STARTED, which a
            // listener must accept to receive the later drop and end events.
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_EXITED:
                    Log.i("myTag222", "ggglia111o");
                    break;
                case DragEvent.ACTION_DROP:
                    Log.i("myTag222", "gggliao");
                    // Dropped, reassign View to ViewGroup
                    View view1 = (View) event.getLocalState();
                    // owner is the slot the tile is leaving; it also receives any tile displaced
                    // from the target below.
                    ViewGroup owner = (ViewGroup) view1.getParent();

                    String ids=v.getResources().getResourceEntryName(v.getId());

                    // Removing the tile first means a drop back onto its own slot finds that slot
                    // empty and simply re-adds the tile.
                    owner.removeView(view1);
                    Log.d("myTag", "This is my message");

                    LinearLayout container = (LinearLayout) v;
                    Log.d("myTag", "This is my message" + container.getChildCount());
                    // An empty slot just takes the tile and switches to the answer background; the
                    // break skips the swap path below.
                    if(container.getChildCount()<1){
                        container.addView(view1);
                        view1.setVisibility(View.VISIBLE);
                        container.setBackgroundDrawable(answerShape);
                        break;
                    }
                    else{
                        // Target already holds a view: swap it back to the dragged view's parent
                        View a = container.getChildAt(0);
                        // The target's first tile moves to the dragged tile's old slot, swapping
                        // the two, after which the target takes the dragged tile with the normal
                        // background.
                        container.removeView(a);
                        owner.addView(a);
                        a.setVisibility(View.VISIBLE);
                    }
                    container.addView(view1);
                    view1.setVisibility(View.VISIBLE);
                    container.setBackgroundDrawable(normalShape);
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    // Every slot's listener receives this event, so the dragged tile becomes
                    // visible again even when it is dropped outside any slot.
                    View view2 = (View) event.getLocalState();
                    view2.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;

            }
            return true;
        }
    }
}
