/*
 * These tests drive the drag-and-drop tutorial by handing its drag listeners DROP events built by
 * reflection, then pressing the check button. They check wrong and right pairs and how a drop
 * swaps pictures. The right answer must open OneWordsActivity once, with the rest of the list.
 * Destroying the screen before the delay must open nothing.
 */
package com.belvevio.lite.pictorialChinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityDragTest {

    /** Drops the dragged view on the target through the drag listener that the screen attached. */
    private static void drop(TutorialActivityDrag screen, int dragged, int target) {
        View view = screen.findViewById(target);
        // The listener the screen set is read from View's private listener holder, because it is
        // called directly instead of through a real drag.
        Object listenerInfo = ReflectionHelpers.getField(view, "mListenerInfo");
        View.OnDragListener listener = ReflectionHelpers.getField(listenerInfo, "mOnDragListener");
        // The event is built by reflection with only its action and local state set; the dragged
        // view is passed as the local state.
        DragEvent event = ReflectionHelpers.callConstructor(DragEvent.class);
        ReflectionHelpers.setField(event, "mAction", DragEvent.ACTION_DROP);
        ReflectionHelpers.setField(event, "mLocalState", screen.findViewById(dragged));
        listener.onDrag(view, event);
    }

    private static String check(TutorialActivityDrag screen) {
        screen.findViewById(R.id.button1).performClick();
        return ((TextView) screen.findViewById(R.id.finalanswer)).getText().toString();
    }

    private static ActivityController<TutorialActivityDrag> fromLevelOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorialActivityDrag.class);
        // The list's head is the tutorial's own question. fromActivity 1 makes OneWordsActivity
        // the next screen, and that screen receives the other two questions.
        intent.putExtra("questionlist", new ArrayList<>(Arrays.asList("question_a6_a5", "question_a26", "question_a25")));
        intent.putExtra("fromActivity", 1);
        intent.putExtra("adsCounter", 1);
        return Robolectric.buildActivity(TutorialActivityDrag.class, intent).setup();
    }

    @Test
    public void droppedPairIsCheckedAndTheRightOneGoesOn() {
        TutorialActivityDrag screen = fromLevelOne().get();

        drop(screen, R.id.myimage2, R.id.answer1);
        drop(screen, R.id.myimage5, R.id.answer2);
        assertEquals("wrong", check(screen));

        // Dropping onto a filled slot swaps the pictures. myimage1 becomes answer1's only child,
        // and myimage2 goes back into word1.
        drop(screen, R.id.myimage1, R.id.answer1);
        ViewGroup answer1 = screen.findViewById(R.id.answer1);
        assertEquals(1, answer1.getChildCount());
        assertEquals(R.id.myimage1, answer1.getChildAt(0).getId());
        assertEquals(R.id.myimage2, ((ViewGroup) screen.findViewById(R.id.word1)).getChildAt(0).getId());
        assertEquals("correct", check(screen));
        // A second check after the right answer must not start a second level: only one intent
        // exists after 1000 ms.
        check(screen);

        Play.idle(1000);
        Intent level = Play.started(screen, OneWordsActivity.class);
        assertEquals(Arrays.asList("question_a26", "question_a25"), level.getStringArrayListExtra("questionlist"));
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheRightPairGoesOnOpensNothing() {
        ActivityController<TutorialActivityDrag> controller = fromLevelOne();
        TutorialActivityDrag screen = controller.get();
        drop(screen, R.id.myimage1, R.id.answer1);
        drop(screen, R.id.myimage5, R.id.answer2);
        assertEquals("correct", check(screen));

        // Destroying the screen inside the one-second delay must cancel the pending move-on.
        controller.pause().stop().destroy();
        Play.idle(1000);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
