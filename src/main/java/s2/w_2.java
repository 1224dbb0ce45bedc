package s2;

import java.util.List;

/** The params of a product details query (QueryProductDetailsParams): the products asked. */
public final class w_2 {
    public final List<Product> a;

    public w_2(cd.c_2 builder) {
        a = builder.a;
    }

    /** One product asked: id and type. */
    public static final class Product {
        public final String a;
        public final String b;

        public Product(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
