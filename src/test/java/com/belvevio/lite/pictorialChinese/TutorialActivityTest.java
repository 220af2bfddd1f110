/*
 * These tests open the tap tutorial from the menu's buttons. The intro picture changes after about
 * two seconds, and the right pair a6, a5 moves on exactly 1000 ms later to the level whose button
 * was pressed. A wrong pair and help both clear after 700 ms, and Return after a right answer
 * still opens the level. The tutorial button's own tutorial goes back to the menu instead.
 */
package com.belvevio.lite.pictorialChinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    @Before
    public void setUp() {
        Play.setUpMusic();
    }

    private static TutorialActivity tutorialFrom(MainActivity main, int button) {
        main.findViewById(button).performClick();
        return Play.open(TutorialActivity.class, Play.started(main, TutorialActivity.class));
    }

    @Test
    public void rightPairGoesOnToTheChosenLevelAfterOneSecond() {
        MainActivity main = Play.launch();
        main.findViewById(R.id.button2).performClick();
        Intent start = Play.started(main, TutorialActivity.class);
        int listSize = start.getStringArrayListExtra("questionlist").size();
        TutorialActivity tutorial = Play.open(TutorialActivity.class, start);

        // By 2100 ms the first intro picture is hidden and the second shown.
        Play.idle(2100);
        assertEquals(View.INVISIBLE, tutorial.findViewById(R.id.imageView1).getVisibility());
        assertEquals(View.VISIBLE, tutorial.findViewById(R.id.imageView2).getVisibility());

        // The right pair is tagged a6 and a5 on myimage1 and myimage5. Play.tap throws if no
        // choice holds a tag.
        assertEquals("a6", tutorial.findViewById(R.id.myimage1).getTag());
        assertEquals("a5", tutorial.findViewById(R.id.myimage5).getTag());
        Play.tap(tutorial, "a6", "a5");
        assertEquals("correct", ((TextView) tutorial.findViewById(R.id.finalanswer)).getText().toString());
        assertEquals(R.drawable.correcticon, Play.resource(((ImageView) tutorial.findViewById(R.id.correctwrongicon)).getDrawable()));

        // Nothing starts at 999 ms and the level starts at 1000 ms, so the move-on is scheduled
        // for exactly one second.
        Play.idle(999);
        assertNull(shadowOf(tutorial).getNextStartedActivity());
        Play.idle(1);
        Intent level = Play.started(tutorial, TwoWordsActivity.class);
        // The level gets the list less one question and a counter of 1.
        assertEquals(listSize - 1, level.getStringArrayListExtra("questionlist").size());
        assertEquals(1, level.getIntExtra("adsCounter", 0));
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void wrongPairHelpAndReturn() {
        TutorialActivity tutorial = tutorialFrom(Play.launch(), R.id.button3);

        Play.tap(tutorial, "a1", "a2");
        assertEquals(R.drawable.wrongicon, Play.resource(((ImageView) tutorial.findViewById(R.id.correctwrongicon)).getDrawable()));
        Play.idle(700);
        assertEquals(R.drawable.answerframe, Play.background(tutorial, R.id.answer1));
        assertEquals(R.drawable.answerframe, Play.background(tutorial, R.id.answer2));
        assertNull(((ImageView) tutorial.findViewById(R.id.correctwrongicon)).getDrawable());

        tutorial.findViewById(R.id.buttonHelp).performClick();
        assertEquals(Play.drawable(tutorial, "a6"), Play.background(tutorial, R.id.answer1));
        assertEquals(Play.drawable(tutorial, "a5"), Play.background(tutorial, R.id.answer2));
        Play.idle(700);
        assertEquals(R.drawable.answerframe, Play.background(tutorial, R.id.answer1));

        Play.tap(tutorial, "a6", "a5");
        // Return after a right answer does not go to the menu. The tutorial still opens its level
        // once, here with "question_a55_a6_a5" first.
        tutorial.findViewById(R.id.buttonReturn).performClick();
        Play.idle(1000);
        Intent level = Play.started(tutorial, ThreeWordsActivity.class);
        assertEquals("question_a55_a6_a5", level.getStringArrayListExtra("questionlist").get(0));
        assertTrue(tutorial.isFinishing());
        assertNull(shadowOf(tutorial).getNextStartedActivity());
    }

    @Test
    public void tutorialButtonReturnsToTheMenuAfterTheRightAnswer() {
        // The fifth button opens the tutorial by itself, and its right answer leads back to the
        // menu. That menu must build from the intent it receives.
        TutorialActivity tutorial = tutorialFrom(Play.launch(), R.id.button5);

        Play.tap(tutorial, "a6", "a5");
        Play.idle(1000);
        Play.open(MainActivity.class, Play.started(tutorial, MainActivity.class));
    }
}
