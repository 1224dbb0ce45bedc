package model

/**
 * Stand-in for the Facebook SDK's on-device model runner, which fetches a model per feature and
 * runs it on dense inputs and texts; a feature with no model loaded predicts nothing (null). The
 * integrity model here labels a text holding an email address ("@") "address", any other "none".
 */
object NativeBridge {
    @JvmField
    val models = HashMap<NativeFeature, (Array<FloatArray>, Array<String?>) -> Array<String?>?>().apply {
        // dense and texts must each hold at least one entry; a first dense row not exactly 30 long
        // predicts nothing, and a null text counts as no '@'.
        put(NativeFeature.MTML_INTEGRITY_DETECT) { dense, texts ->
            if (dense[0].size != 30) null else arrayOf(if (texts[0]?.contains('@') == true) "address" else "none")
        }
    }

    @JvmStatic
    fun predict(feature: NativeFeature, dense: Array<FloatArray>, texts: Array<String?>): Array<String?>? =
        models[feature]?.invoke(dense, texts)
}
