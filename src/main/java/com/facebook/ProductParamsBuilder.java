package com.facebook;

import s2.QueryProductDetailsParams;

/** Builder of one product of a product details query (Product.Builder). */
public final class ProductParamsBuilder {
    public String productId;
    public String productType;

    /**
     * Passes both fields as they stand; a field never set goes in as null.
     */
    public QueryProductDetailsParams.Product build() {
        return new QueryProductDetailsParams.Product(productId, productType);
    }
}
