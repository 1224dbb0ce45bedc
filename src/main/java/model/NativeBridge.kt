package model

/**
 * Runs the on-device models, one per feature, on dense inputs and texts; a feature with no model
 * loaded predicts nothing (null).
 */
object NativeBridge {
    @JvmField
    val models = HashMap<NativeFeature, (Array<FloatArray>, Array<String?>) -> Array<String?>?>()

    @JvmStatic
    fun predict(feature: NativeFeature, dense: Array<FloatArray>, texts: Array<String?>): Array<String?>? =
        models[feature]?.invoke(dense, texts)
}
