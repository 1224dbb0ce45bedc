package s2;

import java.util.List;

/** The params of a product details query: the products asked. */
public final class QueryProductDetailsParams {
    /**
     * Queried in this order; each product adds at most one details entry.
     */
    public final List<Product> products;

    public QueryProductDetailsParams(cd.QueryProductDetailsParamsBuilder builder) {
        products = builder.productList;
    }

    /** One product asked: id and type. */
    public static final class Product {
        public final String productId;
        public final String productType;

        /**
         * productType goes to the service as given, and nothing here checks it.
         */
        public Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }
    }
}
