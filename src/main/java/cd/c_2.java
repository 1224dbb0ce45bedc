package cd;

import java.util.ArrayList;
import java.util.List;
import s2.w_2;

/** Builder of the product details query (QueryProductDetailsParams.Builder). */
public final class c_2 {
    public List<w_2.Product> productList = new ArrayList<>();

    public c_2 setProductList(List<w_2.Product> products) {
        productList = new ArrayList<>(products);
        return this;
    }
}
