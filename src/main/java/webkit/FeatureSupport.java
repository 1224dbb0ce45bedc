package webkit;

import java.util.Arrays;

/** WebView features, supported when the WebView's provider factory names them. */
public enum FeatureSupport {
    MESSAGE_PAYLOAD("WEB_MESSAGE_ARRAY_BUFFER");

    /** The WebView's provider factory; null while the WebView has given none. */
    public static volatile ProviderFactory provider;

    public final String feature;

    FeatureSupport(String feature) {
        this.feature = feature;
    }

    public boolean isSupported() {
        // Read once, so that a concurrent change of provider cannot split the check.
        ProviderFactory factory = provider;
        // False while no provider is set; the names must match exactly.
        return factory != null && Arrays.asList(factory.getFeatureNames()).contains(feature);
    }
}
