package com.belvevio.lite.pictorialChinese;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** Plays the app as a user does: launches, taps and follows the intents that the screens send. */
final class Play {
    static final int[] CHOICES = {R.id.myimage1, R.id.myimage2, R.id.myimage3, R.id.myimage4, R.id.myimage5, R.id.myimage6};

    /** Registers the background music with the media player shadow and stops a track left by an earlier test. */
    static void setUpMusic() {
        // The shadow plays only sources registered here; MediaInfo holds a 1000 ms length and no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.belvevio.lite.pictorialChinese/" + R.raw.background_music), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The player is static and outlives a test, so each test starts without one.
        AudioPlay.stopAudio();
    }

    static MainActivity launch() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName("com.belvevio.lite.pictorialChinese", MainActivity.class.getName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** The intent that the screen sent last, which must open the given screen. */
    static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If the screen started nothing, intent is null and this throws.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A level opened from the menu: the first tap opens the tutorial, the second the level. */
    static <T extends Activity> T level(int button, Class<T> screen) {
        MainActivity main = launch();
        main.findViewById(button).performClick();
        started(main, TutorialActivity.class);
        main.findViewById(button).performClick();
        return open(screen, started(main, screen));
    }

    /** The answer parts of a question name, as the slot tags must hold them. */
    static String[] parts(String question) {
        // Example: "question_a55_plus_question_a1_a2" becomes "question_a55_a1_a2", split into
        // question, a55, a1 and a2; the parts are a55, a1 and a2.
        String[] split = question.replace("_plus_question", "").split("_");
        String[] parts = new String[split.length - 1];
        System.arraycopy(split, 1, parts, 0, parts.length);
        return parts;
    }

    /** Taps the choices whose tags are the given names, in order. */
    static void tap(Activity screen, String... names) {
        for (String name : names) {
            choice(screen, name, true).performClick();
        }
    }

    /** The first choice whose tag is (or, with matching false, is not) the given name. */
    static View choice(Activity screen, String name, boolean matching) {
        for (int id : CHOICES) {
            View view = screen.findViewById(id);
            // An untagged view never equals the name, so it counts as not matching.
            if (name.equals(view.getTag()) == matching) {
                return view;
            }
        }
        throw new AssertionError("no choice for " + name);
    }

    static void idle(long millis) {
        // Runs the main-thread tasks due within this time; later ones stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static int resource(Drawable drawable) {
        // 0 stands for no drawable; resource ids are never 0.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    static int background(Activity screen, int id) {
        return resource(screen.findViewById(id).getBackground());
    }

    static int drawable(Activity screen, String name) {
        // Gives 0 when no drawable has that name.
        return screen.getResources().getIdentifier(name, "drawable", screen.getPackageName());
    }
}
