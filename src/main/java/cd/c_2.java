package cd;

import java.util.ArrayList;
import java.util.List;
import s2.w_2;

/** Builder of the product details query (QueryProductDetailsParams.Builder). */
public final class c_2 {
    public List<w_2.Product> a = new ArrayList<>();

    /** The argument is not used. */
    public c_2(Object unused) {
    }

    public c_2 q(List<w_2.Product> products) {
        a = new ArrayList<>(products);
        return this;
    }
}
