/*
 * Asserts nothing, so it fails only when startup throws. The printout lists the shown text views
 * depth first in layout order, skipping hidden branches and empty texts, then the last phrase
 * spoken.
 */
package com.garvovo.kidsallinonefree;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvovo.kidsallinonefree.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * Starts the app as Android would, with Robolectric as the host: builds the launcher activity,
 * lets it settle and prints what the first screen shows. Run it with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // The host's part: a media source for the app's sounds and a speech engine that is ready.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The shadow speech engine does not call its init listener by itself, so success is
        // reported by hand before any speaking is expected.
        shadowOf(activity.mTextToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Runs every main-thread task due within two seconds of simulated time, so delayed startup
        // work has run before printing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        System.out.println("Spoken: " + shadowOf(activity.mTextToSpeech).getLastSpokenText());
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden branch is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
