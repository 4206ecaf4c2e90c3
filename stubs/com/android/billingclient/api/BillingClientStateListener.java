// Stand-in written for this project. It replaces a class of the Google Play Billing library
// (3.x-style API), with only the members the app calls. See BillingClient for its behaviour.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
