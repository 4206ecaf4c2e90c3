// Stand-in written for this project. It replaces a class of the Google Play Billing library
// (3.x-style API), with only the members the app calls. See BillingClient for its behaviour.
package com.android.billingclient.api;

/** A product on sale: its id and its formatted price. */
public final class SkuDetails {
    private final String mSku;
    private final String mPrice;

    /**
     * Built from a SKU and a price; the library parses SkuDetails from JSON.
     */
    SkuDetails(String sku, String price) {
        mSku = sku;
        mPrice = price;
    }

    public String getSku() {
        return mSku;
    }

    public String getPrice() {
        return mPrice;
    }
}
