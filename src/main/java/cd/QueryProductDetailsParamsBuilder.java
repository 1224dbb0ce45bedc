/*
 * Holds the product list for a product details query.
 */
package cd;

import java.util.ArrayList;
import java.util.List;
import s2.QueryProductDetailsParams;

/** Builder of the product details query. */
public final class QueryProductDetailsParamsBuilder {
    public List<QueryProductDetailsParams.Product> productList = new ArrayList<>();

    public QueryProductDetailsParamsBuilder setProductList(List<QueryProductDetailsParams.Product> products) {
        // Copies the given list, so later changes to the caller's list do not reach the builder; a
        // null list throws NullPointerException.
        productList = new ArrayList<>(products);
        return this;
    }
}
