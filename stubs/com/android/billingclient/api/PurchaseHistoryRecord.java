// Stand-in written for this project. It replaces a class of the Google Play Billing library
// (3.x-style API), with only the members the app calls. See BillingClient for its behaviour.
package com.android.billingclient.api;

/** One past purchase, as listed by the purchase history. */
public final class PurchaseHistoryRecord {
    private final String mSku;

    /**
     * Takes only a SKU; the library builds each record from JSON and a signature.
     */
    PurchaseHistoryRecord(String sku) {
        mSku = sku;
    }

    public String getSku() {
        return mSku;
    }
}
