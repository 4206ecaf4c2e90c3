/*
 * Checks the category carousel on the home screen. The counter and spoken name follow next and
 * previous taps and wrap at the ends. The sound toggle updates the preferences, the icon and the
 * background music. Click sound players are released or never made, and only centred premium cards
 * show the premium label. Each test starts from a fresh HomeActivity.
 */
package com.garvovo.kidsallinonefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.garvovo.kidsallinonefree.fragments.CategoryFragment;
import com.gtomato.android.ui.widget.CarouselView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

public class CategoryScreenTest extends AppTestBase {

    @Test
    public void openingTheAppShowsTheCarouselAndSpeaksTheCentredCategory() {
        startHome();
        assertTrue(shown() instanceof CategoryFragment);
        // The counter is one-based, so position 0 shows 1 / 30.
        assertEquals("1 / 30", text(screen(), R.id.f_category_textview_count));
        assertEquals("Fruits", spoken(home));
        assertTrue(home.mediaPlayer.isPlaying());

        tap(screen(), R.id.f_category_imageview_next);
        assertEquals("2 / 30", text(screen(), R.id.f_category_textview_count));
        assertEquals("Vegetables", spoken(home));
        CarouselView carousel = screen().findViewById(R.id.f_category_carousel);
        // The centred card's own title is checked too, so the counter and the carousel agree.
        assertEquals("Vegetables", text(carousel.findViewHolderForAdapterPosition(1).itemView, R.id.r_menu_textview_title));
    }

    @Test
    public void previousFromTheFirstCategoryWrapsToTheLast() {
        startHome();
        tap(screen(), R.id.f_category_imageview_previouse);
        assertEquals("30 / 30", text(screen(), R.id.f_category_textview_count));
        assertEquals("Drawing", spoken(home));
    }

    @Test
    public void soundButtonFlipsTheSettingIconAndMusic() {
        startHome();
        ImageView sound = screen().findViewById(R.id.f_category_imageview_sound);
        tap(sound);
        // Read with a default of true, so a value that was never written fails the check.
        assertFalse(home.getSharedPreferences(home.getString(R.string.sp_file_name), Context.MODE_PRIVATE)
                .getBoolean(home.getString(R.string.sp_is_sound_on), true));
        assertEquals(R.drawable.icon_sound_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
        assertFalse(home.mediaPlayer.isPlaying());

        tap(sound);
        // The second tap is checked through the application object, not the preferences, so both
        // ways of reading the setting are covered.
        assertTrue(home.getMyApplication().isSoundOn());
        assertEquals(R.drawable.icon_sound, shadowOf(sound.getDrawable()).getCreatedFromResId());
        assertTrue(home.mediaPlayer.isPlaying());
    }

    @Test
    public void clickPlayersAreReleasedNoneIsMadeWithSoundOffAndTheMusicEndsWithTheScreen() {
        List<MediaPlayer> made = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(player));
        startHome();
        // Drops players made during start-up, so the count covers the tap alone.
        made.clear();
        tap(screen(), R.id.f_category_imageview_next);
        assertEquals(1, made.size());
        // Finished playback must release the player, moving it to END.
        shadowOf(made.get(0)).invokeCompletionListener();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(made.get(0)).getState());

        // With sound off, a click must create no player at all.
        tap(screen(), R.id.f_category_imageview_sound);
        made.clear();
        tap(screen(), R.id.f_category_imageview_next);
        assertTrue(made.isEmpty());

        // Tearing down the activity must release the background music player.
        homeController.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(home.mediaPlayer).getState());
    }

    @Test
    public void onlyCentredPremiumCardsCarryThePremiumLabel() {
        startHome();
        CarouselView carousel = screen().findViewById(R.id.f_category_carousel);
        // Eight taps centre position 8, the last card without the label; one more tap centres 9,
        // the first card with it.
        for (int i = 0; i < 8; i++) {
            tap(screen(), R.id.f_category_imageview_next);
        }
        View label = carousel.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.r_menu_textview_premium_label);
        assertEquals(View.GONE, label.getVisibility());
        tap(screen(), R.id.f_category_imageview_next);
        label = carousel.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.r_menu_textview_premium_label);
        assertEquals(View.VISIBLE, label.getVisibility());
    }
}
