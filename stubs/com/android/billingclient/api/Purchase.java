// Stand-in written for this project. It replaces a class of the Google Play Billing library
// (3.x-style API), with only the members the app calls. See BillingClient for its behaviour.
package com.android.billingclient.api;

import java.util.List;

/** A snapshot of one purchase. */
public final class Purchase {
    static final int PURCHASED = 1;

    private final String mSku;
    private final int mPurchaseState;
    private final boolean mAcknowledged;
    private final String mPurchaseToken;

    /**
     * Built here from separate fields; the library's Purchase is built from the purchase's JSON
     * and its signature.
     */
    Purchase(String sku, int purchaseState, boolean acknowledged, String purchaseToken) {
        mSku = sku;
        mPurchaseState = purchaseState;
        mAcknowledged = acknowledged;
        mPurchaseToken = purchaseToken;
    }

    /** 1 purchased, 2 pending. */
    public int getPurchaseState() {
        return mPurchaseState;
    }

    public String getSku() {
        return mSku;
    }

    public boolean isAcknowledged() {
        return mAcknowledged;
    }

    public String getPurchaseToken() {
        return mPurchaseToken;
    }

    /** The answer of BillingClient.queryPurchases. */
    public static final class PurchasesResult {
        private final List<Purchase> mPurchasesList;

        /**
         * Holds only the list; the library's PurchasesResult also carries a BillingResult and a
         * response code.
         */
        PurchasesResult(List<Purchase> purchasesList) {
            mPurchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return mPurchasesList;
        }
    }
}
