/*
 * Drives the fruit quiz in the game screen. Each test opens the first category and starts the
 * game. It then reads the question last spoken by the activity's repeat speech engine to work out
 * which of the four option tiles shows the matching picture. The tests cover scoring, ten free
 * questions against thirty for a premium member, the end summary, and the timed repeating of the
 * question. Background tasks started through AsyncTask are held in waiters instead of running, so
 * a test chooses when a repeat wait runs and on which thread.
 */
package com.garvovo.kidsallinonefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvovo.kidsallinonefree.commons.StaticData;
import com.garvovo.kidsallinonefree.fragments.DetailsFragment;
import com.garvovo.kidsallinonefree.fragments.GameFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GameTest extends AppTestBase {
    /** The background waits between repeats of the question, run only when a test runs them. */
    private final List<Runnable> waiters = new ArrayList<>();

    @Before
    public void holdWaiters() {
        // Runs before each test, ahead of startFruitQuiz, so every AsyncTask the quiz executes is
        // queued into waiters rather than started, and the repeat checks below see a known count.
        ShadowPausedAsyncTask.overrideExecutor(waiters::add);
    }

    /** Runs the last wait on its own thread and says if it still waits after half a second. */
    private boolean runWaiter() throws InterruptedException {
        // Takes the newest wait; the list must not be empty, since remove(-1) on an empty
        // ArrayList throws IndexOutOfBoundsException.
        Thread wait = new Thread(waiters.remove(waiters.size() - 1));
        wait.start();
        // Waiting at most 500 ms and then reading isAlive tells whether the task was still inside
        // its wait; the interrupt is meant to cut that wait short, and the untimed join blocks
        // until the task has returned, so anything it posted is queued before settle runs.
        wait.join(500);
        boolean waiting = wait.isAlive();
        wait.interrupt();
        wait.join();
        settle();
        return waiting;
    }

    private void startFruitQuiz() {
        startHome();
        openCategory(0);
        tap(screen(), R.id.f_details_imageview_game);
        assertTrue(shown() instanceof GameFragment);
    }

    private String question() {
        return shadowOf(home.mTextToSpeechRepeat).getLastSpokenText();
    }

    /** The four picture tiles, the right one first. */
    private List<View> tiles() {
        // Each fruit's question wording is compared with the last spoken text, so answer ends as
        // that fruit's icon, or stays -1 if none matches.
        int answer = -1;
        for (int i = 0; i < StaticData.fruits.length; i++) {
            if (question().equals(home.getString(R.string.lbl_where_is, home.getString(StaticData.fruits[i])))) {
                answer = StaticData.fruits_icon[i];
            }
        }
        RecyclerView options = screen().findViewById(R.id.f_game_recyclerview_options);
        List<View> tiles = new ArrayList<>();
        for (int i = 0; i < options.getChildCount(); i++) {
            View tile = options.getChildAt(i);
            ImageView icon = tile.findViewById(R.id.r_option_imageview_item);
            // The right tile goes in at index 0 and every other tile at the end, keeping screen
            // order: if child 2 of four is right, the list becomes children 2, 0, 1, 3.
            tiles.add(shadowOf(icon.getDrawable()).getCreatedFromResId() == answer ? 0 : tiles.size(), tile);
        }
        assertEquals(4, tiles.size());
        return tiles;
    }

    @Test
    public void aRightTapScoresAndAsksTheNextItem() {
        startFruitQuiz();
        // The counter reads question number over question count, so the first of ten free
        // questions shows 1 / 10 and a right tap moves it to 2 / 10.
        assertEquals("1 / 10", text(screen(), R.id.f_game_textview_total_count));
        tap(tiles().get(0));
        assertEquals("1", text(screen(), R.id.f_game_textview_total_right_answer));
        assertEquals("2 / 10", text(screen(), R.id.f_game_textview_total_count));
        assertTrue(spoken(home).endsWith("!"));
    }

    @Test
    public void everyFreeItemIsAskedOnceAndWrongTapsCountOncePerTile() {
        startFruitQuiz();
        List<View> first = tiles();
        // Two taps on the same wrong tile count once, and a tap on another wrong tile counts
        // again, giving 2 wrong answers.
        tap(first.get(1));
        tap(first.get(1));
        tap(first.get(2));
        assertEquals("2", text(screen(), R.id.f_game_textview_total_wrong_answer));
        assertEquals(home.getString(R.string.lbl_try_next), spoken(home));

        // Each question is read before its tile is tapped; ten distinct entries prove no fruit was
        // asked twice, and the next loop checks they are the first ten entries of
        // StaticData.fruits.
        Set<String> asked = new HashSet<>();
        for (int i = 0; i < 10; i++) {
            asked.add(question());
            tap(tiles().get(0));
        }
        assertEquals(10, asked.size());
        for (int i = 0; i < 10; i++) {
            assertTrue(asked.contains(home.getString(R.string.lbl_where_is, home.getString(StaticData.fruits[i]))));
        }
        assertEquals(View.VISIBLE, screen().findViewById(R.id.f_game_linear_total_questions).getVisibility());
        assertEquals(View.GONE, screen().findViewById(R.id.f_game_recyclerview_options).getVisibility());
        assertEquals("Questions: 10", text(screen(), R.id.f_game_textview_total_questions));
        // Tries 12 is the 10 right taps plus the 2 counted wrong taps; the repeated tap on the
        // same tile adds nothing.
        assertEquals("Tries: 12", text(screen(), R.id.f_game_textview_total_try));
    }

    @Test
    public void premiumMembersAreAskedEveryItem() {
        // Premium is bought before the quiz opens, so the first screen already counts 30 items
        // rather than 10.
        buyPremium();
        startFruitQuiz();
        assertEquals("1 / 30", text(screen(), R.id.f_game_textview_total_count));
    }

    @Test
    public void theQuestionIsRepeatedOnlyAfterAWait() throws InterruptedException {
        startFruitQuiz();
        String asked = question();
        int spokenBefore = shadowOf(home.mTextToSpeechRepeat).getSpokenTextList().size();
        // The wait is still running after half a second, and only once it is cut short and settled
        // does exactly one more utterance appear, repeating the same question.
        assertTrue(runWaiter());
        assertEquals(spokenBefore + 1, shadowOf(home.mTextToSpeechRepeat).getSpokenTextList().size());
        assertEquals(asked, question());
    }

    @Test
    public void repeatsStopWhenTheScreenIsDestroyed() throws InterruptedException {
        startFruitQuiz();
        homeController.pause().stop().destroy();
        // After destroy every queued wait is run; the bound of the starting size plus two stops a
        // wait that keeps queueing a new one from looping forever, and the list must end empty, so
        // no run queued another repeat.
        for (int i = waiters.size() + 2; i > 0 && !waiters.isEmpty(); i--) {
            runWaiter();
        }
        assertTrue(waiters.isEmpty());
    }

    @Test
    public void goingBackRightAfterARightAnswerLeavesTheQuiz() {
        startFruitQuiz();
        // The right answer is clicked with performClick and back is tapped straight after, so back
        // arrives while what follows the right answer may still be pending; the quiz must still
        // give way to the details screen.
        tiles().get(0).performClick();
        tap(screen(), R.id.f_game_imageview_back);
        assertTrue(shown() instanceof DetailsFragment);
    }
}
