// Stand-in written for this project. It replaces a class of the Google Play Billing library
// (3.x-style API), with only the members the app calls. See BillingClient for its behaviour.
package com.android.billingclient.api;

/** The outcome of a billing call: only its response code. */
public final class BillingResult {
    private final int mResponseCode;

    BillingResult(int responseCode) {
        mResponseCode = responseCode;
    }

    /** 0 OK, 1 user cancelled, 7 item already owned, 8 item not owned, -2 feature not supported. */
    public int getResponseCode() {
        return mResponseCode;
    }
}
