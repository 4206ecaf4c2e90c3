/*
 * Checks the premium screen against the offline BillingClient stub, which sells nothing until a
 * test calls BillingClient.setTestProduct, then remembers completed purchases for later flows and
 * restores. It covers the screen with nothing on sale, the placement of its back button, buying
 * from a locked category and seeing that category open, restoring, and buying an item already
 * owned. forgetPremium clears the app's preferences while the stub's purchase list survives. A
 * later restore or buy must then recover membership from the store side.
 */
package com.garvovo.kidsallinonefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.garvovo.kidsallinonefree.activities.PremiumActivity;
import com.garvovo.kidsallinonefree.commons.StaticData;
import com.garvovo.kidsallinonefree.fragments.DetailsFragment;
import com.gtomato.android.ui.widget.CarouselView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class PremiumTest extends AppTestBase {

    @Test
    public void withNothingOnSaleThePremiumScreenShowsNoPriceAndSellsNothing() {
        PremiumActivity premium = openPremium(null);
        assertEquals("00", text(premium.getWindow().getDecorView(), R.id.tvPrice));
        // With no product found the price reads 00 but the list still has its 22 rows; buy and
        // restore then meet a cancelled flow and an empty history, so the screen stays open and no
        // membership is granted.
        assertEquals(22, ((RecyclerView) premium.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        tap(premium.findViewById(R.id.d_coming_soon_textview_buy));
        tap(premium.findViewById(R.id.d_coming_soon_textview_restore));
        assertFalse(premium.isFinishing());
        assertFalse(premium.getMyApplication().isPremiumMember());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBackButtonLeavesTheTitleClear() {
        View back = openPremium(null).findViewById(R.id.d_coming_soon_imageview_back);
        // The title is taken as the second child of the back button's parent, so reordering that
        // row would make this compare the wrong view.
        View title = ((ViewGroup) back.getParent()).getChildAt(1);
        assertFalse(Rect.intersects(onScreen(back), onScreen(title)));
    }

    @Test
    public void buyingFromTheCategoryDialogUnlocksTheCategory() {
        startHome();
        // Category 9 is locked for a free user, so opening it shows a dialog whose buy starts the
        // premium screen for a result; that request's intent is reused to open it.
        openCategory(9);
        tap(dialog(), R.id.d_coming_soon_textview_buy);
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();

        // The product is put on sale with a completing flow, so the buy below gets code 0 and one
        // purchase from the stub.
        BillingClient.setTestProduct(StaticData.ADS_FREE_IN_APP_ID, "$2.99", true);
        PremiumActivity premium = openPremium(request.intent);
        assertEquals("$2.99", text(premium.getWindow().getDecorView(), R.id.tvPrice));
        tap(premium.findViewById(R.id.d_coming_soon_textview_buy));
        assertTrue(premium.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(premium).getResultCode());
        assertTrue(home.getMyApplication().isPremiumMember());

        // The result is handed back to the home activity by hand and settled, after which card 9
        // has lost its premium label and tapping its logo opens the details screen instead of the
        // locked dialog.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(premium).getResultIntent());
        settle();
        CarouselView carousel = screen().findViewById(R.id.f_category_carousel);
        View card = carousel.findViewHolderForAdapterPosition(9).itemView;
        assertEquals(View.GONE, card.findViewById(R.id.r_menu_textview_premium_label).getVisibility());
        tap(card, R.id.r_category_imageview_logo_main);
        assertTrue(shown() instanceof DetailsFragment);
    }

    @Test
    public void restoreFindsAnEarlierPurchaseOrEndsUnpaid() {
        // The product is on sale but its flow does not complete and nothing is owned, so restore
        // finds an empty history and shows the cancel text as a toast.
        BillingClient.setTestProduct(StaticData.ADS_FREE_IN_APP_ID, "$2.99", false);
        PremiumActivity premium = openPremium(null);
        tap(premium.findViewById(R.id.d_coming_soon_textview_restore));
        assertEquals(premium.getString(R.string.lbl_cancel), ShadowToast.getTextOfLatestToast());
        assertFalse(premium.getMyApplication().isPremiumMember());

        buyPremium();
        forgetPremium();
        // The stub still remembers the purchase after the preferences are cleared, so restore
        // finds it, grants membership and closes the screen.
        premium = openPremium(null);
        tap(premium.findViewById(R.id.d_coming_soon_textview_restore));
        assertTrue(premium.isFinishing());
        assertTrue(premium.getMyApplication().isPremiumMember());
    }

    @Test
    public void buyingWhatIsAlreadyOwnedRestoresIt() {
        buyPremium();
        forgetPremium();
        PremiumActivity premium = openPremium(null);
        // The stub answers 7, item already owned, for a product it remembers, and the screen
        // treats that like a restore.
        tap(premium.findViewById(R.id.d_coming_soon_textview_buy));
        assertTrue(premium.isFinishing());
        assertTrue(premium.getMyApplication().isPremiumMember());
    }

    /** The app's data is cleared, as after a new install; the store still knows the purchase. */
    private static void forgetPremium() {
        // commit writes synchronously, so the preferences are already empty when the next premium
        // screen reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getString(R.string.sp_file_name), Context.MODE_PRIVATE).edit().clear().commit();
    }
}
