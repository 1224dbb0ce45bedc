package s2;

/** The params of a billing request: the purchase token of a consume, or the product type of a purchases query. */
public final class BillingRequestParams {
    /**
     * Mutable and read as it stands when the request runs, so set it before then.
     */
    public String value;
}
