package s2;

/** The billing results the client gives. */
public final class BillingResults {
    /**
     * Each result is one shared instance with a fixed code and message; OK's message is empty.
     */
    public static final BillingResult OK = new BillingResult(0, "");
    /** The purchase flow ended without payment. */
    public static final BillingResult USER_CANCELED = new BillingResult(1, "Purchase canceled.");
    /**
     * Given by startConnection when the service reports that billing is not supported.
     */
    public static final BillingResult BILLING_UNAVAILABLE = new BillingResult(3, "Billing service unavailable on device.");
    /** DEVELOPER_ERROR: no valid product type. */
    public static final BillingResult INVALID_PRODUCT_TYPE = new BillingResult(5, "Invalid product type.");
    /** The product is not on sale. */
    public static final BillingResult ITEM_UNAVAILABLE = new BillingResult(4, "Item unavailable.");
    /** Nothing owned to consume. */
    public static final BillingResult ITEM_NOT_OWNED = new BillingResult(8, "Item not owned.");
    /** ERROR: the request could not be scheduled. */
    public static final BillingResult NOT_SCHEDULED = new BillingResult(6, "Request could not be scheduled.");
    /** The client is not ready. */
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(-1, "Service not connected.");
    /**
     * Given when a request has not completed by its timeout.
     */
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");
}
