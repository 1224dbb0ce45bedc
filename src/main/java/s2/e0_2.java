package s2;

/** The billing results the client gives. */
public final class e0_2 {
    /** OK. */
    public static final BillingResult a = new BillingResult(0, "");
    /** USER_CANCELED: the purchase flow ended without payment. */
    public static final BillingResult b = new BillingResult(1, "Purchase canceled.");
    /** BILLING_UNAVAILABLE. */
    public static final BillingResult c = new BillingResult(3, "Billing service unavailable on device.");
    /** DEVELOPER_ERROR: no valid product type. */
    public static final BillingResult d = new BillingResult(5, "Invalid product type.");
    /** ITEM_UNAVAILABLE: the product is not on sale. */
    public static final BillingResult e = new BillingResult(4, "Item unavailable.");
    /** ITEM_NOT_OWNED: nothing owned to consume. */
    public static final BillingResult f = new BillingResult(8, "Item not owned.");
    /** ERROR. */
    public static final BillingResult g = new BillingResult(6, "Request could not be scheduled.");
    /** SERVICE_DISCONNECTED: the client is not ready. */
    public static final BillingResult h = new BillingResult(-1, "Service not connected.");
    /** SERVICE_TIMEOUT. */
    public static final BillingResult i = new BillingResult(-3, "Timeout communicating with service.");
}
