package com.facebook;

import s2.w_2;

/** Builder of one product of a product details query (Product.Builder). */
public final class e_2 {
    public String productId;
    public String productType;

    public w_2.Product build() {
        return new w_2.Product(productId, productType);
    }
}
