/*
 * Base for Robolectric tests that drive the app through its real screens. startHome builds and
 * resumes HomeActivity, fires the text-to-speech init callbacks, and runs the main looper so
 * delayed work finishes. Helpers tap and then settle, read text, locate views, fetch the last
 * spoken text and latest dialog, and find the fragment in the home container; these depend on
 * startHome having set home. Billing set through BillingClient.setTestProduct is reset after each
 * test, so a purchase does not leak into the next one.
 */
package com.garvovo.kidsallinonefree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.garvovo.kidsallinonefree.activities.BaseFragmentActivity;
import com.garvovo.kidsallinonefree.activities.HomeActivity;
import com.garvovo.kidsallinonefree.activities.PremiumActivity;
import com.garvovo.kidsallinonefree.commons.StaticData;
import com.gtomato.android.ui.widget.CarouselView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Starts the app the way a user does and taps through it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Set by startHome; shown and screen read it, so they fail before a start.
     */
    protected HomeActivity home;
    protected ActivityController<HomeActivity> homeController;

    @Before
    public void setUpHost() {
        // Every media source reports a 600-second length and no preparation delay, so players can
        // prepare and play without real files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
    }

    @After
    public void clearBilling() {
        BillingClient.setTestProduct(null, null, false);
    }

    protected HomeActivity startHome() {
        return startHome(null);
    }

    protected HomeActivity startHome(Intent intent) {
        homeController = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        home = homeController.get();
        ready(home);
        return home;
    }

    /** The speech engine reports that it is ready, then the screen settles. */
    protected static void ready(BaseFragmentActivity activity) {
        shadowOf(activity.mTextToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(activity.mTextToSpeechRepeat).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        settle();
    }

    protected static void settle() {
        // Advances the main looper clock by two seconds, running posted and delayed tasks due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    protected static void tap(View view) {
        view.performClick();
        settle();
    }

    protected static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    protected static void tap(Dialog dialog, int id) {
        tap(dialog.findViewById(id));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    protected static String spoken(BaseFragmentActivity activity) {
        return shadowOf(activity.mTextToSpeech).getLastSpokenText();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.a_home_container);
    }

    protected View screen() {
        return shown().getView();
    }

    /** Scrolls the carousel with the next or previous button to the category and taps its card. */
    protected void openCategory(int position) {
        CarouselView carousel = screen().findViewById(R.id.f_category_carousel);
        // Counts steps forward, wrapping over the 30 categories. From 2 to 0 gives (0-2+30)%30 =
        // 28.
        int steps = (position - carousel.getCurrentPosition() + 30) % 30;
        // Fewer than 15 steps go forward; otherwise 30-steps taps go backward, so 28 becomes 2
        // taps on previous.
        boolean forward = steps < 15;
        for (int i = 0; i < (forward ? steps : 30 - steps); i++) {
            tap(screen(), forward ? R.id.f_category_imageview_next : R.id.f_category_imageview_previouse);
        }
        // The target card must be bound by now, otherwise findViewHolderForAdapterPosition returns
        // null.
        tap(carousel.findViewHolderForAdapterPosition(position).itemView, R.id.r_category_imageview_logo_main);
    }

    /** Buys the full version on the premium screen, through the billing stand-in's test product. */
    protected static void buyPremium() {
        // The product is set before the premium screen is built and the buy tap is made;
        // clearBilling resets it after the test.
        BillingClient.setTestProduct(StaticData.ADS_FREE_IN_APP_ID, "$2.99", true);
        tap(openPremium(null).findViewById(R.id.d_coming_soon_textview_buy));
    }

    protected static PremiumActivity openPremium(Intent intent) {
        // setup runs create, start and resume; settle then lets posted work finish.
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        settle();
        return premium;
    }
}
