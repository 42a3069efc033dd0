/* Stand-in (stubs/): plain replacement for the Play Billing library, which no registry serves. There is no
 * store: the app stays unpaid (no purchases, no product for sale); only a test may add an owned
 * product through StandInBilling. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    final List<ProductDetailsParams> productDetailsParamsList;

    private BillingFlowParams(List<ProductDetailsParams> list) {
        this.productDetailsParamsList = list;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<ProductDetailsParams> list = new ArrayList<>();

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            this.list = new ArrayList<>(list);
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(list);
        }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;

        private ProductDetailsParams(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams(productDetails);
            }
        }
    }
}
