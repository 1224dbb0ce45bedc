/*
 * Holds per-asset render state: RenderOptions seeded with the default primary and secondary values
 * and flags 0, an empty values map, and enabled set to false.
 */
package lottie;

import java.util.HashMap;

public final class AssetState {

    public final RenderOptions options;

    public final HashMap values;

    public boolean enabled = false;

    public AssetState() {
        RenderOptions renderOptions = new RenderOptions();
        renderOptions.primary = RenderOptions.DEFAULT_PRIMARY;
        renderOptions.secondary = RenderOptions.DEFAULT_SECONDARY;
        renderOptions.flags = 0;
        this.options = renderOptions;
        this.values = new HashMap();
    }
}
