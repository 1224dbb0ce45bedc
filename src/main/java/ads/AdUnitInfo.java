/*
 * Holds five descriptive values for one unit in final public fields, so getAdUnitId merely mirrors
 * direct field access.
 */
package ads;

public final class AdUnitInfo {

    public final String placement;
    public final String adType;
    public final String networkName;
    public final String adUnitId;
    /**
     * Boxed Integer, so priority may be null; unboxing it unchecked would throw.
     */
    public final Integer priority;

    public AdUnitInfo(String placement, String adType, String networkName, String adUnitId, Integer priority) {
        this.placement = placement;
        this.adType = adType;
        this.networkName = networkName;
        this.adUnitId = adUnitId;
        this.priority = priority;
    }

    public final String getAdUnitId() {
        return adUnitId;
    }
}
