// Stand-in for the Google Play Billing Library's SkuDetailsParams: which products a query of the
// stand-in BillingClient asks for.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {
    private final List<String> skusList;

    private SkuDetailsParams(List<String> skusList) {
        this.skusList = skusList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getSkusList() {
        return skusList;
    }

    public static final class Builder {
        private List<String> skusList;

        private Builder() {
        }

        public Builder setSkusList(List<String> skusList) {
            this.skusList = skusList;
            return this;
        }

        // The stand-in store sells one type of product, so the type selects nothing.
        public Builder setType(String type) {
            return this;
        }

        /**
         * Builds with no product list or type set, whereas the library's build() throws.
         */
        public SkuDetailsParams build() {
            return new SkuDetailsParams(skusList);
        }
    }
}
