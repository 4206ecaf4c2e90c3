package com.garvovo.kidsallinonefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garvovo.kidsallinonefree.activities.DrawingActivity;
import com.garvovo.kidsallinonefree.activities.PremiumActivity;
import com.garvovo.kidsallinonefree.fragments.CategoryFragment;
import com.garvovo.kidsallinonefree.fragments.DetailsFragment;

import org.junit.Test;

public class DetailsTest extends AppTestBase {

    private ViewPager pager() {
        return screen().findViewById(R.id.f_details_viewpager_itme);
    }

    /** The title on the pager's current page. */
    private String pageTitle() {
        for (Fragment page : shown().getChildFragmentManager().getFragments()) {
            if (page.getArguments().getInt(home.getString(R.string.bundle_position)) == pager().getCurrentItem()) {
                return text(page.getView(), R.id.f_image_view_textview_title);
            }
        }
        return null;
    }

    private void goToPage(int page) {
        for (int i = 0; i < page; i++) {
            tap(screen(), R.id.f_details_imageview_next);
        }
        assertEquals(page, pager().getCurrentItem());
    }

    @Test
    public void aFreeCategoryShowsEachItemAndSpeaksItsName() {
        startHome();
        openCategory(0);
        assertTrue(shown() instanceof DetailsFragment);
        assertEquals("Apple", pageTitle());
        assertEquals("Apple", spoken(home));
        tap(screen(), R.id.f_details_imageview_next);
        assertEquals("Apricot", pageTitle());
        assertEquals("Apricot", spoken(home));
        tap(screen(), R.id.f_details_imageview_previouse);
        assertEquals("Apple", spoken(home));
        tap(screen(), R.id.f_details_imageview_back);
        assertTrue(shown() instanceof CategoryFragment);
    }

    @Test
    public void categoriesUpToEightAndPaintAreFreeButNineAsksForTheFullVersion() {
        startHome();
        openCategory(8);
        assertEquals("Arm", pageTitle());
        tap(screen(), R.id.f_details_imageview_back);

        openCategory(9);
        assertTrue(shown() instanceof CategoryFragment);
        Dialog comingSoon = dialog();
        assertTrue(comingSoon.isShowing());
        tap(comingSoon, R.id.d_coming_soon_textview_buy);
        assertEquals(PremiumActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());

        openCategory(29);
        assertEquals(DrawingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPremiumMemberOpensCategoryNine() {
        buyPremium();
        startHome();
        openCategory(9);
        assertEquals("Lawyer", pageTitle());
    }

    @Test
    public void freeUsersStopAtTheTenthItem() {
        startHome();
        openCategory(0);
        goToPage(9);
        tap(screen(), R.id.f_details_imageview_next);
        assertTrue(dialog().isShowing());
        assertEquals(9, pager().getCurrentItem());

        dialog().dismiss();
        pager().setCurrentItem(10);
        settle();
        assertTrue(dialog().isShowing());
        assertEquals(9, pager().getCurrentItem());
        assertEquals("Java Plum", spoken(home));
    }

    @Test
    public void premiumMembersGoPastTheTenthItem() {
        buyPremium();
        startHome();
        openCategory(0);
        goToPage(9);
        tap(screen(), R.id.f_details_imageview_next);
        assertEquals(10, pager().getCurrentItem());
        assertEquals("Kiwi", spoken(home));
        pager().setCurrentItem(29);
        settle();
        assertEquals(View.GONE, screen().findViewById(R.id.f_details_imageview_next).getVisibility());
        tap(screen(), R.id.f_details_imageview_previouse);
        assertEquals(View.VISIBLE, screen().findViewById(R.id.f_details_imageview_next).getVisibility());
    }
}
