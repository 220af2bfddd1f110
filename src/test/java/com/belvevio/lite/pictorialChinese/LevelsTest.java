/*
 * These tests play the four level screens the way a user does, through Play, and check what each
 * screen shows and the intents it sends. A level starts either from the menu or directly with an
 * intent that carries "questionlist" (the questions to come) and "adsCounter". playRound walks one
 * full round: a wrong answer, help, the eraser, the right answer and Return. adThenGraduation
 * checks the ad threshold and the last question. The other tests check moving on once, the random
 * placement of choices, a fixed pinyin and the dialog shown without a network.
 */
package com.belvevio.lite.pictorialChinese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
    /**
     * Answer slots in order: part i of a question fills SLOTS[i], so a question's parts must
     * number at most four.
     */
    private static final int[] SLOTS = {R.id.answer1, R.id.answer2, R.id.answer3, R.id.answer4};

    @Before
    public void setUp() {
        // AudioPlay's player is static and playAudio keeps one that already exists, so a track
        // left by an earlier test is stopped first.
        Play.setUpMusic();
    }

    /**
     * Reads the level's private "question" field by reflection and splits it into answer tags. For
     * example, "question_a120_a121_plus_question_a1_a2" gives a120, a121, a1, a2.
     */
    private static String[] answer(Activity level) {
        return Play.parts(ReflectionHelpers.<String>getField(level, "question"));
    }

    private static String text(Activity level, int id) {
        return ((TextView) level.findViewById(id)).getText().toString();
    }

    /**
     * The resource id the shown image was made from, or 0 when the view has no drawable.
     */
    private static int image(Activity level, int id) {
        return Play.resource(((ImageView) level.findViewById(id)).getDrawable());
    }

    /**
     * Skips the menu: the level later reads the list as a string list extra, and adsCounter is the
     * value it passes on, raised by one, after a right answer.
     */
    private static <T extends Activity> T start(Class<T> screen, int adsCounter, String... questions) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("questionlist", new ArrayList<>(Arrays.asList(questions)));
        intent.putExtra("adsCounter", adsCounter);
        return Play.open(screen, intent);
    }

    /** A round as the player sees it: a wrong answer, help, eraser, the right answer and the next round's Return. */
    private static void playRound(Activity level, int picture) {
        String[] parts = answer(level);
        // Once the round is showing, the list in its own intent is as long as the "Questions
        // remaining" count, and as long as the list handed to the next round.
        int left = level.getIntent().getStringArrayListExtra("questionlist").size();
        int counter = level.getIntent().getIntExtra("adsCounter", -1);

        assertNotNull(((ImageView) level.findViewById(picture)).getDrawable());
        for (int choice : Play.CHOICES) {
            assertNotNull(((ImageView) level.findViewById(choice)).getDrawable());
        }
        String pinyin = text(level, R.id.questionRemaining);
        // The failure message is the whole text, so a wrong pinyin or count shows in full.
        assertTrue(pinyin, pinyin.startsWith("Pinyin: " + PinyinMap.getPinyin(parts[0])));
        assertTrue(pinyin, pinyin.endsWith("Questions remaining: " + left));

        // The first pick is any choice not tagged with the first part, followed by the right other
        // parts. The slots fill with a complete but wrong answer.
        Play.choice(level, parts[0], false).performClick();
        Play.tap(level, Arrays.copyOfRange(parts, 1, parts.length));
        assertEquals(R.drawable.wrongicon, image(level, R.id.correctwrongicon));
        // After 700 ms each used slot must be back to the empty frame, and the icon cleared (0
        // means no drawable).
        Play.idle(700);
        for (int i = 0; i < parts.length; i++) {
            assertEquals(R.drawable.answerframe, Play.background(level, SLOTS[i]));
        }
        assertEquals(0, image(level, R.id.correctwrongicon));

        // Help shows each part's picture in its own slot at once; 700 ms later the first slot is
        // empty again.
        level.findViewById(R.id.buttonHelp).performClick();
        for (int i = 0; i < parts.length; i++) {
            assertEquals(Play.drawable(level, parts[i]), Play.background(level, SLOTS[i]));
        }
        Play.idle(700);
        assertEquals(R.drawable.answerframe, Play.background(level, SLOTS[0]));

        // A single tap would complete a one-part answer and have it checked, so the eraser is
        // tried only when there are two or more parts.
        if (parts.length > 1) {
            Play.tap(level, parts[0]);
            assertEquals(Play.drawable(level, parts[0]), Play.background(level, SLOTS[0]));
            level.findViewById(R.id.buttonEraser).performClick();
            assertEquals(R.drawable.answerframe, Play.background(level, SLOTS[0]));
        }

        Play.tap(level, parts);
        assertEquals("correct", text(level, R.id.finalanswer));
        assertEquals(R.drawable.correcticon, image(level, R.id.correctwrongicon));
        // After 1000 ms the level starts itself again with the same list size and a counter one
        // higher, for example 1 becoming 2.
        Play.idle(1000);
        Intent next = Play.started(level, level.getClass());
        assertEquals(left, next.getStringArrayListExtra("questionlist").size());
        assertEquals(counter + 1, next.getIntExtra("adsCounter", -1));

        // Return on the next round must carry that raised counter back to the menu.
        Activity nextRound = Play.open(level.getClass(), next);
        nextRound.findViewById(R.id.buttonReturn).performClick();
        assertEquals(counter + 1, Play.started(nextRound, MainActivity.class).getIntExtra("adsCounter", -1));
    }

    /** At the threshold the interstitial shows and its close starts the next round at 0; the last question graduates. */
    private static <T extends Activity> void adThenGraduation(Class<T> screen, int threshold, String first, String second) {
        // Starting at the level's threshold makes the right answer show the interstitial. Its
        // close, posted by show() to the main thread, starts the next round with the counter at 0.
        T level = start(screen, threshold, first, second);
        // Only plus-questions, whose names hold "_plus_", show two pictures with a plus image
        // between them.
        if (first.contains("_plus_")) {
            assertPlusShown(level);
        }
        Play.tap(level, answer(level));
        Play.idle(1000);
        Intent next = Play.started(level, screen);
        assertEquals(0, next.getIntExtra("adsCounter", -1));
        // Only the second question is left for the next round.
        assertEquals(1, next.getStringArrayListExtra("questionlist").size());

        T last = Play.open(screen, next);
        Play.tap(last, answer(last));
        Play.idle(1000);
        // With nothing left in the list, the right answer opens GraduateActivity instead of
        // another round.
        GraduateActivity graduate = Play.open(GraduateActivity.class, Play.started(last, GraduateActivity.class));
        assertTrue(graduate.findViewById(android.R.id.content).isShown());
    }

    private static void assertPlusShown(Activity level) {
        // Each picture's tag holds a drawable name, and the image shown must be that drawable; the
        // plus image must be the one named "question_a101".
        assertEquals(Play.drawable(level, (String) level.findViewById(R.id.question).getTag()), image(level, R.id.question));
        assertEquals(Play.drawable(level, "question_a101"), image(level, R.id.plus1));
        assertEquals(Play.drawable(level, (String) level.findViewById(R.id.question2).getTag()), image(level, R.id.question2));
        assertTrue(level.findViewById(R.id.question).isShown() && level.findViewById(R.id.question2).isShown());
    }

    @Test
    public void oneCharacterRound() {
        playRound(Play.level(R.id.button1, OneWordsActivity.class), R.id.question);
    }

    @Test
    public void twoCharacterRound() {
        playRound(Play.level(R.id.button2, TwoWordsActivity.class), R.id.question);
    }

    @Test
    public void threeCharacterRound() {
        playRound(Play.level(R.id.button3, ThreeWordsActivity.class), R.id.plus1);
    }

    @Test
    public void fourCharacterRound() {
        playRound(Play.level(R.id.button4, FourWordsActivity.class), R.id.plus1);
    }

    @Test
    public void oneCharacterAdThenGraduation() {
        // Each level's threshold differs (12, 13, 11, 9 below), so the counter passed in is
        // specific to that level.
        adThenGraduation(OneWordsActivity.class, 12, "question_a26", "question_a25");
    }

    @Test
    public void twoCharacterAdThenGraduation() {
        adThenGraduation(TwoWordsActivity.class, 13, "question_a6_a5", "question_a7_a8");
    }

    @Test
    public void threeCharacterPlusQuestionsAdThenGraduation() {
        adThenGraduation(ThreeWordsActivity.class, 11, "question_a55_plus_question_a1_a2", "question_a55_plus_question_a3_a4");
    }

    @Test
    public void fourCharacterPlusQuestionsAdThenGraduation() {
        adThenGraduation(FourWordsActivity.class, 9, "question_a120_a121_plus_question_a1_a2", "question_a55_plus_question_a81_a82_a83");
    }

    @Test
    public void aCorrectAnswerMovesOnOnceAndNotAfterReturn() {
        // A second right tap must not move on twice: after 1000 ms exactly one intent exists,
        // carrying counter 2.
        OneWordsActivity one = start(OneWordsActivity.class, 1, "question_a26", "question_a25");
        Play.tap(one, answer(one));
        Play.tap(one, answer(one));
        Play.idle(1000);
        assertEquals(2, Play.started(one, OneWordsActivity.class).getIntExtra("adsCounter", -1));
        assertNull(shadowOf(one).getNextStartedActivity());

        List<Class<? extends Activity>> screens = Arrays.asList(OneWordsActivity.class, TwoWordsActivity.class, ThreeWordsActivity.class, FourWordsActivity.class);
        String[] questions = {"question_a26", "question_a6_a5", "question_a81_a82_a83", "question_a120_a121_plus_question_a1_a2"};
        // Pressing Return right after a right answer goes to the menu. It must also cancel the
        // pending move-on, so nothing more starts once 1000 ms have passed.
        for (int i = 0; i < screens.size(); i++) {
            Activity level = start(screens.get(i), 1, questions[i]);
            Play.tap(level, answer(level));
            level.findViewById(R.id.buttonReturn).performClick();
            Play.idle(1000);
            Play.started(level, MainActivity.class);
            assertNull(screens.get(i).getName(), shadowOf(level).getNextStartedActivity());
        }
    }

    @Test
    public void threeCharacterAnswerCompletedByEachOfTheSixChoicesShowsCorrect() {
        Set<Integer> lastChoices = new HashSet<>();
        // The choice holding the last part changes between fresh screens. Up to 300 screens are
        // opened until every one of the six choices has held "a83", and the answer must read
        // correct each time.
        for (int round = 0; round < 300 && lastChoices.size() < 6; round++) {
            ThreeWordsActivity level = start(ThreeWordsActivity.class, 1, "question_a81_a82_a83");
            Play.tap(level, "a81", "a82", "a83");
            assertEquals("correct", text(level, R.id.finalanswer));
            lastChoices.add(Play.choice(level, "a83", true).getId());
        }
        assertEquals(6, lastChoices.size());
    }

    @Test
    public void listenToMusicQuestionShowsItsFixedPinyin() {
        // This question's pinyin is expected as a fixed text. The count is 0 because the list held
        // only this question.
        ThreeWordsActivity level = start(ThreeWordsActivity.class, 1, "question_a424_plus_question_a171_a172");
        assertEquals("Pinyin: tīng yīn yuè\nQuestions remaining: 0", text(level, R.id.questionRemaining));
    }

    @Test
    public void withoutANetworkADialogThatCannotBeCancelledOffersCloseAndWifi() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the level show a dialog on start. Its negative button opens
        // wireless settings; its positive one goes to the menu and closes the dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        OneWordsActivity level = start(OneWordsActivity.class, 1, "question_a26");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Play.idle(0);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(level).getNextStartedActivity().getAction());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Play.idle(0);
        Play.started(level, MainActivity.class);
        assertFalse(dialog.isShowing());
    }
}
