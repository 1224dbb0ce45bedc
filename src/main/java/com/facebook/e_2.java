package com.facebook;

import s2.w_2;

/** Builder of one product of a product details query (Product.Builder): a = id, b = type. */
public final class e_2 {
    public String a;
    public String b;

    public w_2.Product a() {
        return new w_2.Product(a, b);
    }
}
