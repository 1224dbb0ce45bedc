// Stand-in for TNK's loaded ad item: the placement it was loaded for.
package com.tnkfactory.ad;

public final class AdItem {
    public final String placementId;

    public AdItem(String placementId) {
        this.placementId = placementId;
    }
}
