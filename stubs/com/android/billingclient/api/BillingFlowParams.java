// Stand-in written for this project. It replaces a class of the Google Play Billing library
// (3.x-style API), with only the members the app calls. See BillingClient for its behaviour.
package com.android.billingclient.api;

public final class BillingFlowParams {
    private final SkuDetails mSkuDetails;

    private BillingFlowParams(SkuDetails skuDetails) {
        mSkuDetails = skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    SkuDetails getSkuDetails() {
        return mSkuDetails;
    }

    public static final class Builder {
        private SkuDetails mSkuDetails;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            mSkuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(mSkuDetails);
        }
    }
}
