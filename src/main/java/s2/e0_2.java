package s2;

/** The billing results the client gives. */
public final class e0_2 {
    /** OK. */
    public static final j_2 a = new j_2(0, "");
    /** USER_CANCELED: the purchase flow ended without payment. */
    public static final j_2 b = new j_2(1, "Purchase canceled.");
    /** BILLING_UNAVAILABLE. */
    public static final j_2 c = new j_2(3, "Billing service unavailable on device.");
    /** DEVELOPER_ERROR: no valid product type. */
    public static final j_2 d = new j_2(5, "Invalid product type.");
    /** ITEM_UNAVAILABLE: the product is not on sale. */
    public static final j_2 e = new j_2(4, "Item unavailable.");
    /** ITEM_NOT_OWNED: nothing owned to consume. */
    public static final j_2 f = new j_2(8, "Item not owned.");
    /** ERROR. */
    public static final j_2 g = new j_2(6, "Request could not be scheduled.");
    /** SERVICE_DISCONNECTED: the client is not ready. */
    public static final j_2 h = new j_2(-1, "Service not connected.");
    /** SERVICE_TIMEOUT. */
    public static final j_2 i = new j_2(-3, "Timeout communicating with service.");
}
