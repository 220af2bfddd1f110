/*
 * Runs a one-question tutorial. The first name in the incoming question list is shown as a picture
 * and split on underscores into two correct parts, which are mixed with four fixed choices, a1 to
 * a4, across six tappable images. Each tap fills the next of two answer slots, tracked by
 * answerCounter, and the slot tags are joined back into a name and compared with the question. A
 * match shows a correct icon and, after a second, opens the screen picked by the fromActivity
 * extra, passing on the remaining questions and adsCounter; a wrong pair shows a wrong icon and
 * clears both slots after 700 ms. A help button previews the right pair, Return leaves at once,
 * and two inner listener classes move views between LinearLayout containers by drag and drop.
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

public class TutorialActivity extends AppCompatActivity {
	
	/**
	 * Passed on unchanged to whichever screen opens next. It is read from the adsCounter extra and
	 * falls back to 1 when the key or the whole extras bundle is absent.
	 */
	int adsCounter;
	/**
	 * The first question name split on underscores. Index 1 and index 2 are the two correct parts,
	 * so the name must have at least three parts or onCreate throws while building the choices.
	 */
	String[] answerFromQuestionsId;
	/**
	 * Full name of the shown question. A pair counts as correct only when the slot tags, rebuilt
	 * as question_<tag1>_<tag2>, equal it exactly, so a name that does not start with question_ or
	 * that has more than three parts can never be matched.
	 */
	String question="";
	// Runs the move on after a correct answer; a repeated answer or Return cancels it.
	final Handler correctAnswerHandler = new Handler();
    /**
     * Drawable ids resolved from answerChoiceList, in the same order, so index i in both lists
     * describes the same tile; getIdentifier gives 0 for a name with no drawable.
     */
    ArrayList <Integer> answerChoiceIdsList =new ArrayList();
    /**
     * The six choice names in tile order: first correct part, a1, a2, a3, second correct part, a4.
     * For question_x_y this is [x, a1, a2, a3, y, a4], so the right taps are myimage1 and then
     * myimage5.
     */
    ArrayList answerChoiceList=new ArrayList();
    /**
     * Number of answer slots filled by taps: 0 means empty, 1 means slot one, 2 means both. A tap
     * at 2 starts over at slot one, and the wrong-answer and help timers set it back to 0.
     */
    int answerCounter=0;
	
	
    /**
     * Builds the whole screen in one pass: reads the extras, resolves question and choice
     * drawables, binds six tile handlers plus Help and Return, and finally starts the blink chain.
     * Every handler shares the fields above and the effectively final locals captured here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
		
		Button buttonHelp=(Button)findViewById(R.id.buttonHelp);
		
		// getExtras returns null when the intent carries no extras at all; the default of 1 covers
		// a bundle that lacks the key.
		if(getIntent().getExtras()!=null){
			adsCounter=getIntent().getExtras().getInt("adsCounter",1);
		}
		else{
			adsCounter=1;
		}
		ImageView imageView1=(ImageView)findViewById(R.id.imageView1);
		final Animation translateAnimation = AnimationUtils.loadAnimation(this, R.anim.hyperspace_jump);
		// Two blink animations are loaded, so the second image runs its own instance, started from
		// the first one's end callback.
		final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink);
		final ImageView imageView2=(ImageView)findViewById(R.id.imageView2);
		final Animation myAnim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink);
		
		// when the first blinking image finishes, swap to the second one and blink it
		myAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			   public void onAnimationStart(Animation animation) {
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				imageView2.setVisibility(View.VISIBLE);
				imageView1.setVisibility(View.INVISIBLE);
				// The chain is one-shot: nothing in this code restarts myAnim, so once myAnim2 has
				// run, imageView2 stays the visible one.
				imageView2.startAnimation(myAnim2);
			}
				   
	   });
		
		
		// getExtras must be non-null here and must contain the list. The list handed to the next
		// screen is this one after its first entry is removed below.
		final ArrayList<String> questionChoiceList=getIntent().getExtras().getStringArrayList("questionlist");
		// Picks the next screen: 1 to 4 open a words activity, and any other value, including the
		// 0 that getInt returns for a missing key, goes to MainActivity.
		final int fromActivity=getIntent().getExtras().getInt("fromActivity");
		ArrayList <Integer> questionChoiceIdsList =new ArrayList();
		
		// only the first question is shown here
		int counter=0;
		// The guard skips the lookup for an empty list, but the get(0) calls below still need an
		// entry, so the incoming list must hold at least one question.
		if(counter<= questionChoiceList.size()-1)
		{
			// The package:type/name form resolves the question name to a drawable id in one
			// string; a name with no matching drawable resolves to 0.
			int id = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/"+questionChoiceList.get(counter), null, null);
			questionChoiceIdsList.add(id);
		}
		
		
		ImageView myImage=(ImageView) findViewById(R.id.question);  
		myImage.setImageResource(questionChoiceIdsList.get(0));  
		myImage.setTag(questionChoiceList.get(0));
		question=String.valueOf(questionChoiceList.get(0));
		// Example: question_x_y splits into [question, x, y], giving x at index 1 and y at index
		// 2.
		answerFromQuestionsId=questionChoiceList.get(0).toString().split("_");
		
		answerChoiceList.add(answerFromQuestionsId[1]);
		// Removing the tutorial question here means the next screen receives only the questions
		// that follow it.
		questionChoiceList.remove(0);
		answerChoiceList.add("a1");
		answerChoiceList.add("a2");
		answerChoiceList.add("a3");
		
		
		// The second correct part sits at index 4, so three distractors lie between the two right
		// tiles.
		answerChoiceList.add(answerFromQuestionsId[2]);
		answerChoiceList.add("a4");
		
		// Resolves all six names in order, one id per name, keeping answerChoiceIdsList aligned
		// with answerChoiceList.
		for(counter=0;counter<=answerChoiceList.size()-1;counter++)
		{
			int id = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/"+answerChoiceList.get(counter), null, null);
			answerChoiceIdsList.add(id);
		}
		
		
		ImageView myImage1=(ImageView) findViewById(R.id.myimage1);  
		// Each tile shows its drawable and carries its choice name as a tag; the click handlers
		// copy that tag into a slot, and only the tags decide right or wrong.
		myImage1.setImageResource(answerChoiceIdsList.get(0));  
		myImage1.setTag(answerChoiceList.get(0));
		
		ImageView myImage2=(ImageView) findViewById(R.id.myimage2);  
		myImage2.setImageResource(answerChoiceIdsList.get(1));  
		myImage2.setTag(answerChoiceList.get(1));
		
		ImageView myImage3=(ImageView) findViewById(R.id.myimage3);  
		myImage3.setImageResource(answerChoiceIdsList.get(2));
		myImage3.setTag(answerChoiceList.get(2));
		
		ImageView myImage4=(ImageView) findViewById(R.id.myimage4);  
		myImage4.setImageResource(answerChoiceIdsList.get(3)); 
		myImage4.setTag(answerChoiceList.get(3));
		
		ImageView myImage5=(ImageView) findViewById(R.id.myimage5);  
		myImage5.setImageResource(answerChoiceIdsList.get(4)); 
		myImage5.setTag(answerChoiceList.get(4));
		ImageView myImage6=(ImageView) findViewById(R.id.myimage6);  
		myImage6.setImageResource(answerChoiceIdsList.get(5)); 
		myImage6.setTag(answerChoiceList.get(5));
		   
		// Tile 1 holds choice index 0, the first correct part. Its handler shares one pattern with
		// the other five tiles and differs only in the index used.
		ImageView img = (ImageView) findViewById(R.id.myimage1);
		img.setOnClickListener(new View.OnClickListener() {
			   @Override
			   public void onClick(View v) {
				   
				   // Slot step: at 0 the choice goes to answer1, at 1 to answer2, and at 2 or more
				   // the counter restarts, so the choice replaces answer1 and the counter ends at
				   // 1.
				   if(answerCounter==0){
					   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
					   ll.setBackgroundResource(answerChoiceIdsList.get(0));
					   ll.setTag(answerChoiceList.get(0));
					   // An X scale of 0.3 narrows a filled slot; the reset runnables put it back
					   // to 1.0.
					   ll.setScaleX(Float.parseFloat("0.3"));
					   ll.setScaleY(Float.parseFloat("1.0"));
					   answerCounter++;
				   }
				   else if(answerCounter==1){
					   LinearLayout ll = (LinearLayout)findViewById(R.id.answer2);
					   ll.setBackgroundResource(answerChoiceIdsList.get(0));
					   ll.setTag(answerChoiceList.get(0));
					   ll.setScaleX(Float.parseFloat("0.3"));
					   ll.setScaleY(Float.parseFloat("1.0"));
					   answerCounter++;
				   }
				   else{
					   answerCounter=0;
					   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
					   ll.setBackgroundResource(answerChoiceIdsList.get(0));
					   ll.setTag(answerChoiceList.get(0));
					   ll.setScaleX(Float.parseFloat("0.3"));
					   ll.setScaleY(Float.parseFloat("1.0"));
					   answerCounter++;
				   }
				   
				   // the chosen tags joined as "question_<first>_<second>" must equal the question name
				   String finalAnswer="question";
				   TextView mTextView = (TextView) findViewById(R.id.finalanswer);
				   ImageView correctWrongIcon=(ImageView)findViewById(R.id.correctwrongicon);
				   
				   int correctIconId;
				   // Both icon ids are looked up on every tap, and the branches below use
				   // whichever one applies.
				   correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
				   int wrongIconId;
				   wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);
				   
				   // The text view is overwritten several times in this handler; only the last
				   // setText before the handler returns stays visible.
				   mTextView.setText("a");
				   LinearLayout answer1Layout = (LinearLayout)findViewById(R.id.answer1);
				   // answer1 always has a tag by now, since each branch above has just set one.
				   finalAnswer=finalAnswer+"_"+answer1Layout.getTag().toString();
				   mTextView.setText(answer1Layout.getTag().toString());
				   LinearLayout answer2Layout = (LinearLayout)findViewById(R.id.answer2);
				   // Slot two counts only when this tap filled it, so after a restart its stale
				   // tag is left out. Example: tags x and then y give question_x_y.
				   if(answerCounter==2){
						   finalAnswer=finalAnswer+"_"+answer2Layout.getTag().toString();
				   }
				   mTextView.setText(finalAnswer);
				   // With only slot one filled, the built name has two parts while the question
				   // has three, so it never matches; the wrong branch below also needs the counter
				   // at 2, so a single tap changes no icon.
				   if(finalAnswer.equals(question)){
					mTextView.setText("correct");
					   correctWrongIcon.setImageResource(correctIconId);
					   // The Handler binds to the main looper, since onClick runs on the UI
					   // thread. Its runnable therefore touches views safely. A move on still
					   // pending from an earlier answer is dropped, so only one screen opens.
					   correctAnswerHandler.removeCallbacksAndMessages(null);
					 
					   // The 1000 ms delay keeps the correct icon visible before leaving.
					   correctAnswerHandler.postDelayed(new Runnable() {
					   public void run() {
						
						// The same routing as the Return button. It runs only if no later correct
						// pair or Return has cancelled it during the 1000 ms wait.
						if(fromActivity==1){
							Intent myIntent = new Intent(TutorialActivity.this, OneWordsActivity.class);
							Log.i("gggggg", "cccc");
							myIntent.putExtra("questionlist", questionChoiceList);
							myIntent.putExtra("adsCounter", adsCounter);
							startActivity(myIntent);
							finish();
						
						}
						
						else if(fromActivity==2){
							Intent myIntent = new Intent(TutorialActivity.this, TwoWordsActivity.class);
							Log.i("gggggg", "cccc");
							myIntent.putExtra("questionlist", questionChoiceList);
							myIntent.putExtra("adsCounter", adsCounter);
							startActivity(myIntent);
							finish();
						}
						else if(fromActivity==3){
							Intent myIntent = new Intent(TutorialActivity.this, ThreeWordsActivity.class);
							Log.i("gggggg", "cccc");
							myIntent.putExtra("questionlist", questionChoiceList);
							myIntent.putExtra("adsCounter", adsCounter);
							startActivity(myIntent);
							finish();
						}
						else if(fromActivity==4){
							Intent myIntent = new Intent(TutorialActivity.this, FourWordsActivity.class);
							Log.i("gggggg", "cccc");
							myIntent.putExtra("questionlist", questionChoiceList);
							myIntent.putExtra("adsCounter", adsCounter);
							startActivity(myIntent);
							finish();
						}
						else{
							// Any other fromActivity value opens MainActivity with adsCounter
							// alone; the remaining question list is not passed.
							Intent myIntent = new Intent(TutorialActivity.this, MainActivity.class);
							myIntent.putExtra("adsCounter", adsCounter);
							myIntent.putExtra("adsCounter", adsCounter);
							startActivity(myIntent);
							finish();
						}
					   
						}
										  }, 1000);
				   	}
				   else if(answerCounter==2){
					 correctWrongIcon.setImageResource(wrongIconId);
					 Handler handler = new Handler();
					 
					   handler.postDelayed(new Runnable() {
					   public void run() {
						   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
						   int id2=getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
						   // answerframe restores the empty-slot look. Tags are left as they are,
						   // and the counter reset below makes the handlers ignore them.
						   ll.setBackgroundResource(R.drawable.answerframe);
						   ll.setScaleX(Float.parseFloat("1.0"));
						   ll.setScaleY(Float.parseFloat("1.0"));
						   
						   LinearLayout answer2Layout = (LinearLayout)findViewById(R.id.answer2);
						   int id3=getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
						   answer2Layout.setBackgroundResource(R.drawable.answerframe);
						   answer2Layout.setScaleX(Float.parseFloat("1.0"));
						   answer2Layout.setScaleY(Float.parseFloat("1.0"));
						   
						   // Resource id 0 leaves the icon view with no image, clearing the
						   // correct or wrong mark.
						   correctWrongIcon.setImageResource(0);
						   
						   // Because this runs 700 ms after the wrong pair, a tap made in between
						   // is wiped too: its slot is reset and the counter returns to 0.
						   answerCounter=0;
						 
					  	  }
					  }, 700);    
				 
				   }
				   
				   
			   }
			});
		
		
				   
		// Tile 2 holds choice index 1, the fixed name a1.
		ImageView img2 = (ImageView) findViewById(R.id.myimage2);
				
		img2.setOnClickListener(new View.OnClickListener() {
					   
				   @Override
				   public void onClick(View v) {
					   
					   // Same three-way slot step as tile 1, copying index 1 into whichever slot
					   // is next.
					   if(answerCounter==0){
						   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
						   ll.setBackgroundResource(answerChoiceIdsList.get(1));
						   ll.setTag(answerChoiceList.get(1));
						   ll.setScaleX(Float.parseFloat("0.3"));
						   ll.setScaleY(Float.parseFloat("1.0"));
						   answerCounter++;
					   }
					   else if(answerCounter==1){
						   LinearLayout ll = (LinearLayout)findViewById(R.id.answer2);
						   ll.setBackgroundResource(answerChoiceIdsList.get(1));
						   ll.setTag(answerChoiceList.get(1));
						   ll.setScaleX(Float.parseFloat("0.3"));
						   ll.setScaleY(Float.parseFloat("1.0"));
						   answerCounter++;
					   }
					   else{
						   answerCounter=0;
						   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
						   ll.setBackgroundResource(answerChoiceIdsList.get(1));
						   ll.setTag(answerChoiceList.get(1));
						   ll.setScaleX(Float.parseFloat("0.3"));
						   ll.setScaleY(Float.parseFloat("1.0"));
						   answerCounter++;
					   }

				   	   String finalAnswer="question";
				   	   TextView mTextView = (TextView) findViewById(R.id.finalanswer);
					   ImageView correctWrongIcon=(ImageView)findViewById(R.id.correctwrongicon);

					   int correctIconId;
					   correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
					   int wrongIconId;
					   wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);

					   mTextView.setText("a");
					   LinearLayout answer1Layout = (LinearLayout)findViewById(R.id.answer1);
					   finalAnswer=finalAnswer+"_"+answer1Layout.getTag().toString();
					   mTextView.setText(answer1Layout.getTag().toString());
					   LinearLayout answer2Layout = (LinearLayout)findViewById(R.id.answer2);
					   // Example for question_x_y: tile 1 and then tile 2 build question_x_a1,
					   // which fails the check below and takes the wrong branch.
					   if(answerCounter==2){
							   finalAnswer=finalAnswer+"_"+answer2Layout.getTag().toString();
					   }
					   mTextView.setText(finalAnswer);
					   if(finalAnswer.equals(question)){
						   mTextView.setText("correct");
						   correctWrongIcon.setImageResource(correctIconId);

						   // The 1000 ms wait restarts from this tap, because any move posted
						   // earlier is removed before the new one is posted.
						   correctAnswerHandler.removeCallbacksAndMessages(null);
						 
						   correctAnswerHandler.postDelayed(new Runnable() {
						   public void run() {
							if(fromActivity==1){
								Intent myIntent = new Intent(TutorialActivity.this, OneWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							
							}
							else if(fromActivity==2){
								Intent myIntent = new Intent(TutorialActivity.this, TwoWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
							else if(fromActivity==3){
								Intent myIntent = new Intent(TutorialActivity.this, ThreeWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
							else if(fromActivity==4){
								Intent myIntent = new Intent(TutorialActivity.this, FourWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
							else{
								// Unlike the branches above, this one logs nothing and passes no
								// question list.
								Intent myIntent = new Intent(TutorialActivity.this, MainActivity.class);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
						   
							}
						  }, 1000);
					   }
				   	else if(answerCounter==2){
				   				   correctWrongIcon.setImageResource(wrongIconId);
				   				 // Each wrong pair posts its own reset. Two wrong pairs inside 700
				   				 // ms queue two resets, and both run in order.
				   				 Handler handler = new Handler();
				   				   handler.postDelayed(new Runnable() {
				   				   public void run() {
				   					   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
				   					   int id2=getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
				   					   ll.setBackgroundResource(R.drawable.answerframe);
				   					   ll.setScaleX(Float.parseFloat("1.0"));
				   					   ll.setScaleY(Float.parseFloat("1.0"));
				   					   
				   					   LinearLayout answer2Layout = (LinearLayout)findViewById(R.id.answer2);
				   					   int id3=getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
				   					   answer2Layout.setBackgroundResource(R.drawable.answerframe);
				   					   answer2Layout.setScaleX(Float.parseFloat("1.0"));
				   					   answer2Layout.setScaleY(Float.parseFloat("1.0"));
				   					   
				   					   correctWrongIcon.setImageResource(0);
				   					   
				   					   answerCounter=0;
				   					  
				   				  	  }
				   				  }, 700);    
				   				 
				   				   }
				   
				}
		});
		// Tile 3 holds choice index 2, the fixed name a2.
		ImageView img3 = (ImageView) findViewById(R.id.myimage3);
		
		img3.setOnClickListener(new View.OnClickListener() {
					   
				   @Override
				   public void onClick(View v) {
					   
					   // Same slot step as the other tiles, using index 2.
					   if(answerCounter==0){
						   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
						   ll.setBackgroundResource(answerChoiceIdsList.get(2));
						   ll.setTag(answerChoiceList.get(2));
						   ll.setScaleX(Float.parseFloat("0.3"));
						   ll.setScaleY(Float.parseFloat("1.0"));
						   answerCounter++;
					   }
					   else if(answerCounter==1){
						   LinearLayout ll = (LinearLayout)findViewById(R.id.answer2);
						   ll.setBackgroundResource(answerChoiceIdsList.get(2));
						   ll.setTag(answerChoiceList.get(2));
						   ll.setScaleX(Float.parseFloat("0.3"));
						   ll.setScaleY(Float.parseFloat("1.0"));
						   answerCounter++;
					   }
					   else{
						   answerCounter=0;
						   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
						   ll.setBackgroundResource(answerChoiceIdsList.get(2));
						   ll.setTag(answerChoiceList.get(2));
						   ll.setScaleX(Float.parseFloat("0.3"));
						   ll.setScaleY(Float.parseFloat("1.0"));
						   answerCounter++;
					   }

				   	   String finalAnswer="question";
				   	   TextView mTextView = (TextView) findViewById(R.id.finalanswer);
					   ImageView correctWrongIcon=(ImageView)findViewById(R.id.correctwrongicon);

					   int correctIconId;
					   correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
					   int wrongIconId;
					   wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);

					   mTextView.setText("a");
					   LinearLayout answer1Layout = (LinearLayout)findViewById(R.id.answer1);
					   finalAnswer=finalAnswer+"_"+answer1Layout.getTag().toString();
					   mTextView.setText(answer1Layout.getTag().toString());
					   LinearLayout answer2Layout = (LinearLayout)findViewById(R.id.answer2);
					   // A pair that uses a2 builds a name with a2 in it, such as question_x_a2,
					   // and matches only a question whose own parts are those names.
					   if(answerCounter==2){
							   finalAnswer=finalAnswer+"_"+answer2Layout.getTag().toString();
					   }
					   mTextView.setText(finalAnswer);
					   // A pair whose names come from the question parts, rebuilt in the right
					   // order, leads to the correct branch.
					   if(finalAnswer.equals(question)){
						   mTextView.setText("correct");
						   correctWrongIcon.setImageResource(correctIconId);

						   correctAnswerHandler.removeCallbacksAndMessages(null);
						 
						   correctAnswerHandler.postDelayed(new Runnable() {
						   public void run() {
							if(fromActivity==1){
								Intent myIntent = new Intent(TutorialActivity.this, OneWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							
							}
							else if(fromActivity==2){
								Intent myIntent = new Intent(TutorialActivity.this, TwoWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
							else if(fromActivity==3){
								Intent myIntent = new Intent(TutorialActivity.this, ThreeWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
							else if(fromActivity==4){
								Intent myIntent = new Intent(TutorialActivity.this, FourWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
							else{
								Intent myIntent = new Intent(TutorialActivity.this, MainActivity.class);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
						   
							}
						  }, 1000);
					   }
				   	else if(answerCounter==2){
				   				   correctWrongIcon.setImageResource(wrongIconId);
				   				 Handler handler = new Handler();
				   				   handler.postDelayed(new Runnable() {
				   				   public void run() {
				   					   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
				   					   int id2=getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
				   					   ll.setBackgroundResource(R.drawable.answerframe);
				   					   ll.setScaleX(Float.parseFloat("1.0"));
				   					   ll.setScaleY(Float.parseFloat("1.0"));
				   					   
				   					   LinearLayout answer2Layout = (LinearLayout)findViewById(R.id.answer2);
				   					   int id3=getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
				   					   answer2Layout.setBackgroundResource(R.drawable.answerframe);
				   					   answer2Layout.setScaleX(Float.parseFloat("1.0"));
				   					   answer2Layout.setScaleY(Float.parseFloat("1.0"));
				   					   
				   					   correctWrongIcon.setImageResource(0);
				   					   
				   					   answerCounter=0;
				   					  
				   				  	  }
				   				  }, 700);    
				   				 
				   				   }
				   
				}
		});

		// Tile 4 holds choice index 3, the fixed name a3.
		ImageView img4 = (ImageView) findViewById(R.id.myimage4);
		
		img4.setOnClickListener(new View.OnClickListener() {
					   
				   @Override
				   public void onClick(View v) {
					   
					   // Same slot step as the other tiles, using index 3.
					   if(answerCounter==0){
						   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
						   ll.setBackgroundResource(answerChoiceIdsList.get(3));
						   ll.setTag(answerChoiceList.get(3));
						   ll.setScaleX(Float.parseFloat("0.3"));
						   ll.setScaleY(Float.parseFloat("1.0"));
						   answerCounter++;
					   }
					   else if(answerCounter==1){
						   LinearLayout ll = (LinearLayout)findViewById(R.id.answer2);
						   ll.setBackgroundResource(answerChoiceIdsList.get(3));
						   ll.setTag(answerChoiceList.get(3));
						   ll.setScaleX(Float.parseFloat("0.3"));
						   ll.setScaleY(Float.parseFloat("1.0"));
						   answerCounter++;
					   }
					   else{
						   answerCounter=0;
						   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
						   ll.setBackgroundResource(answerChoiceIdsList.get(3));
						   ll.setTag(answerChoiceList.get(3));
						   ll.setScaleX(Float.parseFloat("0.3"));
						   ll.setScaleY(Float.parseFloat("1.0"));
						   answerCounter++;
					   }

				   	   String finalAnswer="question";
				   	   TextView mTextView = (TextView) findViewById(R.id.finalanswer);
					   ImageView correctWrongIcon=(ImageView)findViewById(R.id.correctwrongicon);

					   int correctIconId;
					   correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
					   int wrongIconId;
					   wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);

					   mTextView.setText("a");
					   LinearLayout answer1Layout = (LinearLayout)findViewById(R.id.answer1);
					   finalAnswer=finalAnswer+"_"+answer1Layout.getTag().toString();
					   mTextView.setText(answer1Layout.getTag().toString());
					   LinearLayout answer2Layout = (LinearLayout)findViewById(R.id.answer2);
					   // Example: tile 4 and then tile 6 give question_a3_a4, which the check
					   // below compares with the question name.
					   if(answerCounter==2){
						   finalAnswer=finalAnswer+"_"+answer2Layout.getTag().toString();
					   }
					   mTextView.setText(finalAnswer);
					   if(finalAnswer.equals(question)){
						   mTextView.setText("correct");
						   correctWrongIcon.setImageResource(correctIconId);

						   correctAnswerHandler.removeCallbacksAndMessages(null);
						 
						   // This posts on the shared correctAnswerHandler, so the Return button
						   // can still cancel the move during the wait.
						   correctAnswerHandler.postDelayed(new Runnable() {
						   public void run() {
							if(fromActivity==1){
								Intent myIntent = new Intent(TutorialActivity.this, OneWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							
							}
							else if(fromActivity==2){
								Intent myIntent = new Intent(TutorialActivity.this, TwoWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
							else if(fromActivity==3){
								Intent myIntent = new Intent(TutorialActivity.this, ThreeWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
							else if(fromActivity==4){
								Intent myIntent = new Intent(TutorialActivity.this, FourWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
							else{
								Intent myIntent = new Intent(TutorialActivity.this, MainActivity.class);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
						   
							}
						  }, 1000);
					   }
				   	else if(answerCounter==2){
				   				   // The wrong icon stays until the 700 ms reset clears it.
				   				   correctWrongIcon.setImageResource(wrongIconId);
				   				 Handler handler = new Handler();
				   				   handler.postDelayed(new Runnable() {
				   				   public void run() {
				   					   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
				   					   int id2=getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
				   					   ll.setBackgroundResource(R.drawable.answerframe);
				   					   ll.setScaleX(Float.parseFloat("1.0"));
				   					   ll.setScaleY(Float.parseFloat("1.0"));
				   					   
				   					   LinearLayout answer2Layout = (LinearLayout)findViewById(R.id.answer2);
				   					   int id3=getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
				   					   answer2Layout.setBackgroundResource(R.drawable.answerframe);
				   					   answer2Layout.setScaleX(Float.parseFloat("1.0"));
				   					   answer2Layout.setScaleY(Float.parseFloat("1.0"));
				   					   
				   					   correctWrongIcon.setImageResource(0);
				   					   
				   					   answerCounter=0;
				   					  
				   				  	  }
				   				  }, 700);    
				   				 
				   				   }
				   
				}
		});

		// Tile 5 holds choice index 4, the second correct part.
		ImageView img5 = (ImageView) findViewById(R.id.myimage5);
		
		img5.setOnClickListener(new View.OnClickListener() {
					   
				   @Override
				   public void onClick(View v) {
					   
					   // Same slot step as the other tiles, using index 4.
					   if(answerCounter==0){
						   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
						   ll.setBackgroundResource(answerChoiceIdsList.get(4));
						   ll.setTag(answerChoiceList.get(4));
						   ll.setScaleX(Float.parseFloat("0.3"));
						   ll.setScaleY(Float.parseFloat("1.0"));
						   answerCounter++;
					   }
					   else if(answerCounter==1){
						   LinearLayout ll = (LinearLayout)findViewById(R.id.answer2);
						   ll.setBackgroundResource(answerChoiceIdsList.get(4));
						   ll.setTag(answerChoiceList.get(4));
						   ll.setScaleX(Float.parseFloat("0.3"));
						   ll.setScaleY(Float.parseFloat("1.0"));
						   answerCounter++;
					   }
					   else{
						   answerCounter=0;
						   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
						   ll.setBackgroundResource(answerChoiceIdsList.get(4));
						   ll.setTag(answerChoiceList.get(4));
						   ll.setScaleX(Float.parseFloat("0.3"));
						   ll.setScaleY(Float.parseFloat("1.0"));
						   answerCounter++;
					   }

				   	   String finalAnswer="question";
				   	   TextView mTextView = (TextView) findViewById(R.id.finalanswer);
					   ImageView correctWrongIcon=(ImageView)findViewById(R.id.correctwrongicon);

					   int correctIconId;
					   correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
					   int wrongIconId;
					   wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);

					   mTextView.setText("a");
					   LinearLayout answer1Layout = (LinearLayout)findViewById(R.id.answer1);
					   finalAnswer=finalAnswer+"_"+answer1Layout.getTag().toString();
					   mTextView.setText(answer1Layout.getTag().toString());
					   LinearLayout answer2Layout = (LinearLayout)findViewById(R.id.answer2);
					   // Order matters: tile 1 and then tile 5 build question_x_y and succeed,
					   // while tile 5 and then tile 1 build question_y_x and fail.
					   if(answerCounter==2){
						   finalAnswer=finalAnswer+"_"+answer2Layout.getTag().toString();
					   }
					   mTextView.setText(finalAnswer);
					   // A correct pair leaves the counter at 2 and both slots filled; a further
					   // tap before the move restarts at slot one and is checked as a single tap.
					   if(finalAnswer.equals(question)){
						   mTextView.setText("correct");
						   correctWrongIcon.setImageResource(correctIconId);

						   correctAnswerHandler.removeCallbacksAndMessages(null);
						 
						   correctAnswerHandler.postDelayed(new Runnable() {
						   public void run() {
							if(fromActivity==1){
								Intent myIntent = new Intent(TutorialActivity.this, OneWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							
							}
							else if(fromActivity==2){
								Intent myIntent = new Intent(TutorialActivity.this, TwoWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
							else if(fromActivity==3){
								Intent myIntent = new Intent(TutorialActivity.this, ThreeWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
							else if(fromActivity==4){
								Intent myIntent = new Intent(TutorialActivity.this, FourWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
							else{
								Intent myIntent = new Intent(TutorialActivity.this, MainActivity.class);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
						   
							}
						  }, 1000);
					   }
				   	else if(answerCounter==2){
				   				   // The same reset as the other tiles; it clears the slot
				   				   // backgrounds and scales but not the tags.
				   				   correctWrongIcon.setImageResource(wrongIconId);
				   				 Handler handler = new Handler();
				   				   handler.postDelayed(new Runnable() {
				   				   public void run() {
				   					   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
				   					   int id2=getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
				   					   ll.setBackgroundResource(R.drawable.answerframe);
				   					   ll.setScaleX(Float.parseFloat("1.0"));
				   					   ll.setScaleY(Float.parseFloat("1.0"));
				   					   
				   					   LinearLayout answer2Layout = (LinearLayout)findViewById(R.id.answer2);
				   					   int id3=getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
				   					   answer2Layout.setBackgroundResource(R.drawable.answerframe);
				   					   answer2Layout.setScaleX(Float.parseFloat("1.0"));
				   					   answer2Layout.setScaleY(Float.parseFloat("1.0"));
				   					   
				   					   correctWrongIcon.setImageResource(0);
				   					   
				   					   answerCounter=0;
				   					  
				   				  	  }
				   				  }, 700);    
				   				 
				   				   }
				   
				}
		});

		// Tile 6 holds choice index 5, the fixed name a4.
		ImageView img6 = (ImageView) findViewById(R.id.myimage6);
		
		img6.setOnClickListener(new View.OnClickListener() {
					   
				   @Override
				   public void onClick(View v) {
					   
					   // Same slot step as the other tiles, using index 5.
					   if(answerCounter==0){
						   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
						   ll.setBackgroundResource(answerChoiceIdsList.get(5));
						   ll.setTag(answerChoiceList.get(5));
						   ll.setScaleX(Float.parseFloat("0.3"));
						   ll.setScaleY(Float.parseFloat("1.0"));
						   answerCounter++;
					   }
					   else if(answerCounter==1){
						   LinearLayout ll = (LinearLayout)findViewById(R.id.answer2);
						   ll.setBackgroundResource(answerChoiceIdsList.get(5));
						   ll.setTag(answerChoiceList.get(5));
						   ll.setScaleX(Float.parseFloat("0.3"));
						   ll.setScaleY(Float.parseFloat("1.0"));
						   answerCounter++;
					   }
					   else{
						   answerCounter=0;
						   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
						   ll.setBackgroundResource(answerChoiceIdsList.get(5));
						   ll.setTag(answerChoiceList.get(5));
						   ll.setScaleX(Float.parseFloat("0.3"));
						   ll.setScaleY(Float.parseFloat("1.0"));
						   answerCounter++;
					   }

				   	   String finalAnswer="question";
				   	   TextView mTextView = (TextView) findViewById(R.id.finalanswer);
					   ImageView correctWrongIcon=(ImageView)findViewById(R.id.correctwrongicon);

					   int correctIconId;
					   correctIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/correcticon", null, null);
					   int wrongIconId;
					   wrongIconId = getResources().getIdentifier("com.belvevio.lite.pictorialChinese:drawable/wrongicon", null, null);

					   mTextView.setText("a");
					   LinearLayout answer1Layout = (LinearLayout)findViewById(R.id.answer1);
					   finalAnswer=finalAnswer+"_"+answer1Layout.getTag().toString();
					   mTextView.setText(answer1Layout.getTag().toString());
					   LinearLayout answer2Layout = (LinearLayout)findViewById(R.id.answer2);
					   if(answerCounter==2){
						   finalAnswer=finalAnswer+"_"+answer2Layout.getTag().toString();
					   }
					   mTextView.setText(finalAnswer);
					   // Equality is exact and case-sensitive, as String.equals compares every
					   // character.
					   if(finalAnswer.equals(question)){
						   mTextView.setText("correct");
						   correctWrongIcon.setImageResource(correctIconId);

						   correctAnswerHandler.removeCallbacksAndMessages(null);
						 
						   correctAnswerHandler.postDelayed(new Runnable() {
						   public void run() {
							if(fromActivity==1){
								Intent myIntent = new Intent(TutorialActivity.this, OneWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							
							}
							else if(fromActivity==2){
								Intent myIntent = new Intent(TutorialActivity.this, TwoWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
							else if(fromActivity==3){
								Intent myIntent = new Intent(TutorialActivity.this, ThreeWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
							else if(fromActivity==4){
								Intent myIntent = new Intent(TutorialActivity.this, FourWordsActivity.class);
								Log.i("gggggg", "cccc");
								myIntent.putExtra("questionlist", questionChoiceList);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
							else{
								Intent myIntent = new Intent(TutorialActivity.this, MainActivity.class);
								myIntent.putExtra("adsCounter", adsCounter);
								startActivity(myIntent);
								finish();
							}
						   
							}
						  }, 1000);
					   }
				   	else if(answerCounter==2){
				   				   // After the reset, the next tap fills slot one again, because
				   				   // the counter is back at 0.
				   				   correctWrongIcon.setImageResource(wrongIconId);
				   				 Handler handler = new Handler();
				   				   handler.postDelayed(new Runnable() {
				   				   public void run() {
				   					   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
				   					   int id2=getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
				   					   ll.setBackgroundResource(R.drawable.answerframe);
				   					   ll.setScaleX(Float.parseFloat("1.0"));
				   					   ll.setScaleY(Float.parseFloat("1.0"));
				   					   
				   					   LinearLayout answer2Layout = (LinearLayout)findViewById(R.id.answer2);
				   					   int id3=getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
				   					   answer2Layout.setBackgroundResource(R.drawable.answerframe);
				   					   answer2Layout.setScaleX(Float.parseFloat("1.0"));
				   					   answer2Layout.setScaleY(Float.parseFloat("1.0"));
				   					   
				   					   correctWrongIcon.setImageResource(0);
				   					   
				   					   answerCounter=0;
				   					  
				   				  	  }
				   				  }, 700);    
				   				 
				   				   }
				   
				}
		});
		
		
		// briefly shows the correct answer in both slots, then clears them
		buttonHelp.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View v) {
		    	  
		    	   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
				   // Uses the separate name, type and package form of getIdentifier. No tag is
				   // set, so a preview never counts toward an answer.
				   int id2=getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
				   ll.setBackgroundResource(id2);
				   // An X scale of 0.4, against the 0.3 used for taps, makes the preview slots
				   // slightly wider than chosen ones.
				   ll.setScaleX(Float.parseFloat("0.4"));
				   ll.setScaleY(Float.parseFloat("1.0"));
				   
				   LinearLayout answer2Layout = (LinearLayout)findViewById(R.id.answer2);
				   int id3=getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
				   answer2Layout.setBackgroundResource(id3);
				   answer2Layout.setScaleX(Float.parseFloat("0.4"));
				   answer2Layout.setScaleY(Float.parseFloat("1.0"));
				   
				   // Help leaves correctAnswerHandler alone, so a move still pending after a
				   // correct pair goes ahead.
				   Handler handler = new Handler();
					 
				   handler.postDelayed(new Runnable() {
				   public void run() {
					   LinearLayout ll = (LinearLayout)findViewById(R.id.answer1);
					   int id2=getResources().getIdentifier(answerFromQuestionsId[1], "drawable", "com.belvevio.lite.pictorialChinese");
					   // Restores both slots to the empty frame at full scale, the same reset the
					   // wrong-answer path uses.
					   ll.setBackgroundResource(R.drawable.answerframe);
					   ll.setScaleX(Float.parseFloat("1.0"));
					   ll.setScaleY(Float.parseFloat("1.0"));
					   
					   LinearLayout answer2Layout = (LinearLayout)findViewById(R.id.answer2);
					   int id3=getResources().getIdentifier(answerFromQuestionsId[2], "drawable", "com.belvevio.lite.pictorialChinese");
					   answer2Layout.setBackgroundResource(R.drawable.answerframe);
					   answer2Layout.setScaleX(Float.parseFloat("1.0"));
					   answer2Layout.setScaleY(Float.parseFloat("1.0"));
					   // The counter resets with the frames, so a tap during the 700 ms preview
					   // is cleared too and the next tap fills slot one.
					   answerCounter=0;
				  	  }
				  }, 700);    
		   
		      }
		    });
		
		// Leaves at once on the same route a correct pair takes after its delay.
		Button buttonReturn=(Button)findViewById(R.id.buttonReturn);
		buttonReturn.setOnClickListener(new View.OnClickListener() {
		      public void onClick(View v) {
		    	  // Cancelling first stops a pending correct-answer move from opening a second
		    	  // screen after this one.
		    	  correctAnswerHandler.removeCallbacksAndMessages(null);
		    	  if(fromActivity==1){
						Intent myIntent = new Intent(TutorialActivity.this, OneWordsActivity.class);
						Log.i("gggggg", "cccc");
						myIntent.putExtra("questionlist", questionChoiceList);
						myIntent.putExtra("adsCounter", adsCounter);
						startActivity(myIntent);
						finish();
					
					}
				else if(fromActivity==2){
					Intent myIntent = new Intent(TutorialActivity.this, TwoWordsActivity.class);
					Log.i("gggggg", "cccc");
					myIntent.putExtra("questionlist", questionChoiceList);
					myIntent.putExtra("adsCounter", adsCounter);
					startActivity(myIntent);
					finish();
				}
				else if(fromActivity==3){
					Intent myIntent = new Intent(TutorialActivity.this, ThreeWordsActivity.class);
					Log.i("gggggg", "cccc");
					myIntent.putExtra("questionlist", questionChoiceList);
					myIntent.putExtra("adsCounter", adsCounter);
					startActivity(myIntent);
					finish();
				}
				else if(fromActivity==4){
					Intent myIntent = new Intent(TutorialActivity.this, FourWordsActivity.class);
					Log.i("gggggg", "cccc");
					myIntent.putExtra("questionlist", questionChoiceList);
					myIntent.putExtra("adsCounter", adsCounter);
					startActivity(myIntent);
					finish();
				}
				else{
					// Other fromActivity values return to MainActivity with only adsCounter.
					Intent myIntent = new Intent(TutorialActivity.this, MainActivity.class);
					myIntent.putExtra("adsCounter", adsCounter);
					startActivity(myIntent);
					finish();
				}
		      }
		    });
		
		
		// Started last, after every listener is bound; this begins the two-image blink chain wired
		// above.
		imageView1.startAnimation(myAnim);
		
        
	}
	
	/**
	 * Starts a drag of the touched view when the finger goes down and hides the original, so only
	 * the shadow moves. The view travels as the drag's local state for MyDragListener; every other
	 * action returns false and is not consumed here.
	 */
	private final class MyTouchListener implements View.OnTouchListener {
	    public boolean onTouch(View view, MotionEvent motionEvent) {
	        
	    	boolean dragSwitch=false;
	        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
	            // The clip payload is empty; drop handling reads the local state, not the clip.
	            ClipData data = ClipData.newPlainText("", "");
	            
	            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
	            view.startDrag(data, shadowBuilder, view, 0);
	            // The view stays hidden until MyDragListener shows it again on drop or on drag
	            // end.
	            view.setVisibility(View.INVISIBLE);
	            dragSwitch=true;
	        }
	        else{
	            dragSwitch=false;
	        }
	        return dragSwitch;
	    }

	}

	/**
	 * Moves a dragged view into the LinearLayout it is dropped on and swaps out the current first
	 * child when the target is occupied. Returning true for every event, including
	 * ACTION_DRAG_STARTED, keeps the view receiving the rest of the drag.
	 */
	class MyDragListener implements View.OnDragListener {
		
		/**
		 * Drawables are loaded once per listener, at construction. answerShape marks a target that
		 * took a view into an empty slot, and normalShape marks one where a swap happened.
		 */
		Drawable enterShape = getResources().getDrawable(R.drawable.droptarget);
		Drawable normalShape = getResources().getDrawable(R.drawable.shape);
		Drawable answerShape = getResources().getDrawable(R.drawable.answershape);

		@Override
		public boolean onDrag(View v, DragEvent event) {
		    int action = event.getAction();
		    
		    TextView view = (TextView) findViewById(R.id.finalanswer);   
		    switch (event.getAction()) {
		    
		    case DragEvent.ACTION_DROP:
		        {
		        	
		        	Log.i("myTag222", "gggliao");
		            View dragView;
		            
		            
			        dragView = (View) event.getLocalState();
			        // The old parent is kept so that a view displaced by a swap can be put back
			        // there.
			        ViewGroup viewgroup = (ViewGroup) dragView.getParent();
			        String idName=null;
			        // idName holds the resource entry name of the drop target's id.
			        // getResourceEntryName throws if the view has no id.
			        idName=v.getResources().getResourceEntryName(v.getId());
			        // The dragged view must leave its parent before it is added elsewhere; a view
			        // can have only one parent, and adding an attached view throws.
			        viewgroup.removeView(dragView);
			        Log.d("myTag","This is my message");
			        
			        // The drop target must be a LinearLayout, or this cast throws.
			        LinearLayout containView = (LinearLayout) v;
			        Log.d("myTag","This is my message"+containView.getChildCount());
			        View nestedView;
			        
			        // The count is taken after the removal above, so dropping a view back onto a
			        // container it filled alone sees 0 children and re-adds it.
			        if (containView.getChildCount()<1){
			        	containView.addView(dragView);
			        	dragView.setVisibility(View.VISIBLE);
			        	containView.setBackgroundDrawable(answerShape);
			        }
			        else{
			        	// swap: move the current occupant back to the dragged view's old parent
			        	nestedView=containView.getChildAt(0);
			        	containView.removeView(nestedView);
			        	// Example: dropping A on a target that holds B puts B into A's old parent
			        	// and A into the target. Only the first child moves, and any further
			        	// children stay.
			        	viewgroup.addView(nestedView);
			        	nestedView.setVisibility(View.VISIBLE);
			        	
			        	containView.addView(dragView);
			        	dragView.setVisibility(View.VISIBLE);
			        	// After a swap the target shows normalShape rather than answerShape.
			        	containView.setBackgroundDrawable(normalShape);
			        }
		        }
		        break;
		    // Only logged; leaving a target changes no background.
		    case DragEvent.ACTION_DRAG_EXITED:
		        Log.i("myTag222", "ggglia111o");
		        break;
		    // Runs whether or not the drop succeeded, so a drag released outside any target still
		    // makes the hidden view visible again.
		    case DragEvent.ACTION_DRAG_ENDED:
		        View dragView = (View) event.getLocalState();
		        dragView.setVisibility(View.VISIBLE);
		    // The ACTION_DRAG_ENDED case has no break and falls through into default, which only
		    // breaks.
		    default:
		        break;
		    }
		    // Returning true for every action keeps this view registered for all events of the
		    // drag.
		    return true;
		}
	}

}
