/*
 * Covers the details pager opened from a category. Titles and speech follow next, previous and
 * back. Free users get a dialog at category 9 and after the tenth item, while premium users pass.
 * The last page hides next, and a half swipe turns the pages in 3D. page finds a page by its
 * position argument among the pager's child fragments, since the pager only creates pages near the
 * current one.
 */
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
import org.robolectric.annotation.GraphicsMode;

public class DetailsTest extends AppTestBase {

    private ViewPager pager() {
        return screen().findViewById(R.id.f_details_viewpager_itme);
    }

    private View page(int position) {
        // Pages are matched by their position argument; the result is null if that page is not
        // currently created.
        for (Fragment page : shown().getChildFragmentManager().getFragments()) {
            if (page.getArguments().getInt(home.getString(R.string.bundle_position)) == position) {
                return page.getView();
            }
        }
        return null;
    }

    /** The title on the pager's current page. */
    private String pageTitle() {
        return text(page(pager().getCurrentItem()), R.id.f_image_view_textview_title);
    }

    /** The page's left and right edges as drawn in the pager: x, top and bottom of each. */
    private static float[] drawnEdges(View page) {
        // Corners in the page's own coordinates as x,y pairs: top-left, bottom-left, top-right,
        // bottom-right.
        float[] corners = {0, 0, 0, page.getHeight(), page.getWidth(), 0, page.getWidth(), page.getHeight()};
        // The view matrix applies rotation and other transforms and gives positions relative to
        // the page's left edge, so getLeft is added to each x.
        page.getMatrix().mapPoints(corners);
        // Result: left x, left top, left bottom, right x, right top, right bottom; an edge's drawn
        // height is bottom minus top.
        return new float[] {page.getLeft() + corners[0], corners[1], corners[3],
                page.getLeft() + corners[4], corners[5], corners[7]};
    }

    private void goToPage(int page) {
        for (int i = 0; i < page; i++) {
            tap(screen(), R.id.f_details_imageview_next);
        }
        // Confirms every tap moved one page; a blocked tap would leave the pager lower.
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
        // Nine stays on the carousel and shows the dialog instead.
        assertTrue(shown() instanceof CategoryFragment);
        Dialog comingSoon = dialog();
        assertTrue(comingSoon.isShowing());
        tap(comingSoon, R.id.d_coming_soon_textview_buy);
        // The buy button starts the premium screen for a result.
        assertEquals(PremiumActivity.class.getName(), shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Category 29 starts a separate DrawingActivity rather than a fragment.
        openCategory(29);
        assertEquals(DrawingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPremiumMemberOpensCategoryNine() {
        // Bought before home starts, so the full version is in place from launch.
        buyPremium();
        startHome();
        openCategory(9);
        assertEquals("Lawyer", pageTitle());
    }

    @Test
    public void freeUsersStopAtTheTenthItem() {
        startHome();
        openCategory(0);
        // Page 9 is the tenth item, the last free one.
        goToPage(9);
        tap(screen(), R.id.f_details_imageview_next);
        assertTrue(dialog().isShowing());
        assertEquals(9, pager().getCurrentItem());

        dialog().dismiss();
        // Setting the page directly, as a swipe does, must be refused the same way: the pager goes
        // back to 9 and speaks that item again.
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
        // Page 29 is the last item, so next is hidden there; stepping back shows it again.
        pager().setCurrentItem(29);
        settle();
        assertEquals(View.GONE, screen().findViewById(R.id.f_details_imageview_next).getVisibility());
        tap(screen(), R.id.f_details_imageview_previouse);
        assertEquals(View.VISIBLE, screen().findViewById(R.id.f_details_imageview_next).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void halfwaySwipedPagesTurnAboutTheirSharedEdgeLikeACube() {
        startHome();
        openCategory(0);
        pager().beginFakeDrag();
        // Dragging left by half the width leaves both pages half visible.
        pager().fakeDragBy(-pager().getWidth() / 2f);
        float[] first = drawnEdges(page(0));
        float[] second = drawnEdges(page(1));
        // The first page's right edge meets the second page's left edge, within a pixel.
        assertEquals(first[3], second[0], 1f);
        // Each page's outer edge is drawn shorter than the shared edge, which is the perspective
        // of a turning cube.
        assertTrue(first[2] - first[1] < first[5] - first[4]);
        assertTrue(second[5] - second[4] < second[2] - second[1]);
    }
}
