// Stand-in written for this project. It replaces BillingClient of the Google Play Billing library
// (3.x-style API), with only the members the app calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Offline billing client. It never talks to a store and answers every listener synchronously on
 * the caller's thread. Out of the box it answers "unpaid": setup succeeds, no product is on sale,
 * nothing is owned, the purchase history is empty and a billing flow ends without payment
 * (user cancelled, no purchases). Only {@link #setTestProduct} changes that, and only tests call it.
 */
public class BillingClient {

    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int FEATURE_NOT_SUPPORTED = -2;
    private static final int ITEM_ALREADY_OWNED = 7;
    private static final int ITEM_NOT_OWNED = 8;
    private static final String INAPP = "inapp";

    private static final Object LOCK = new Object();
    private static String sTestSku;
    private static String sTestPrice;
    private static boolean sPurchaseCompletes;
    /** Purchases made through a completed test flow, newest last. */
    private static final List<Purchase> sOwned = new ArrayList<>();

    private final PurchasesUpdatedListener mPurchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener listener) {
        mPurchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        return new Builder();
    }

    /**
     * FOR TESTS ONLY: nothing in the app calls this. Puts one in-app product on sale at the given
     * price. When purchaseCompletes is true, the next billing flow for it completes: the purchases
     * listener gets code 0 and one Purchase (that sku, purchased, not acknowledged, a fresh token),
     * and the purchase is remembered, so the purchase history and queryPurchases list it
     * afterwards (a further flow for it then answers 7, already owned). Passing a null sku, e.g.
     * setTestProduct(null, null, false), clears everything back to unpaid: the product, the
     * completion flag and all remembered purchases.
     */
    public static void setTestProduct(String sku, String price, boolean purchaseCompletes) {
        synchronized (LOCK) {
            if (sku == null) {
                sTestSku = null;
                sTestPrice = null;
                sPurchaseCompletes = false;
                sOwned.clear();
            } else {
                sTestSku = sku;
                sTestPrice = price;
                sPurchaseCompletes = purchaseCompletes;
            }
        }
    }

    /**
     * Setup always succeeds at once here; the library can instead report billing unavailable when
     * the store app is missing or too old.
     */
    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(new BillingResult(OK));
    }

    /** No optional store feature is available offline. */
    public BillingResult isFeatureSupported(String feature) {
        return new BillingResult(FEATURE_NOT_SUPPORTED);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        synchronized (LOCK) {
            List<String> skus = params.getSkusList();
            if (sTestSku != null && INAPP.equals(params.getSkuType()) && skus != null && skus.contains(sTestSku)) {
                found.add(new SkuDetails(sTestSku, sTestPrice));
            }
        }
        listener.onSkuDetailsResponse(new BillingResult(OK), found);
    }

    /**
     * The activity is ignored and no store screen opens: the purchases listener is called before
     * this returns, whereas the library returns once the store screen is launched and reports the
     * outcome later, after the user leaves it.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        SkuDetails details = params.getSkuDetails();
        String sku = details == null ? null : details.getSku();
        int code;
        Purchase bought = null;
        synchronized (LOCK) {
            if (sku != null && findOwned(sku) != null) {
                code = ITEM_ALREADY_OWNED;
            } else if (sku != null && sPurchaseCompletes && sku.equals(sTestSku)) {
                bought = new Purchase(sku, Purchase.PURCHASED, false, UUID.randomUUID().toString());
                sOwned.add(bought);
                code = OK;
            } else {
                code = USER_CANCELED;
            }
        }
        List<Purchase> purchases = null;
        if (bought != null) {
            purchases = new ArrayList<>();
            purchases.add(bought);
        }
        if (mPurchasesUpdatedListener != null) {
            mPurchasesUpdatedListener.onPurchasesUpdated(new BillingResult(code), purchases);
        }
        return new BillingResult(code == ITEM_ALREADY_OWNED ? ITEM_ALREADY_OWNED : OK);
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        synchronized (LOCK) {
            if (INAPP.equals(skuType)) {
                for (Purchase p : sOwned) {
                    records.add(new PurchaseHistoryRecord(p.getSku()));
                }
            }
        }
        listener.onPurchaseHistoryResponse(new BillingResult(OK), records);
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (LOCK) {
            if (INAPP.equals(skuType)) {
                purchases.addAll(sOwned);
            }
        }
        return new Purchase.PurchasesResult(purchases);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = ITEM_NOT_OWNED;
        synchronized (LOCK) {
            String token = params.getPurchaseToken();
            for (int i = 0; i < sOwned.size(); i++) {
                Purchase p = sOwned.get(i);
                if (p.getPurchaseToken().equals(token)) {
                    sOwned.set(i, new Purchase(p.getSku(), p.getPurchaseState(), true, p.getPurchaseToken()));
                    code = OK;
                    break;
                }
            }
        }
        if (listener != null) {
            listener.onAcknowledgePurchaseResponse(new BillingResult(code));
        }
    }

    private static Purchase findOwned(String sku) {
        for (Purchase p : sOwned) {
            if (p.getSku().equals(sku)) {
                return p;
            }
        }
        return null;
    }

    public static final class Builder {
        private boolean mPendingPurchasesEnabled;
        private PurchasesUpdatedListener mListener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            mPendingPurchasesEnabled = true;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            mListener = listener;
            return this;
        }

        /** Like the store library, requires a listener and pending purchases enabled. */
        public BillingClient build() {
            if (mListener == null) {
                throw new IllegalArgumentException("A PurchasesUpdatedListener is required");
            }
            if (!mPendingPurchasesEnabled) {
                throw new IllegalArgumentException("Pending purchases must be enabled");
            }
            return new BillingClient(mListener);
        }
    }
}
