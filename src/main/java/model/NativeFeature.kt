package model

/** The on-device model tasks. */
enum class NativeFeature {
    /**
     * The key into NativeBridge.models; it has a model registered there.
     */
    MTML_INTEGRITY_DETECT
}
