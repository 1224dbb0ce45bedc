package app.integrity

import model.NativeBridge
import model.NativeFeature
import errors.ErrorLogger

object IntegrityChecker {
    @JvmField
    var enabled = false
    @JvmField
    var loaded = false

    /**
     * Runs the integrity detection model on the text and returns whether the
     * resulting label is anything other than "none".
     */
    fun checkIntegrity(text: String?): Boolean {
        if (ErrorLogger.isObjectCrashing(this)) return false
        return try {
            var featureName: String? = "none"
            if (!ErrorLogger.isObjectCrashing(this)) {
                try {
                    // The model receives a dense input of 30 zero floats alongside the text.
                    val inputData = FloatArray(30)
                    for (i in 0 until 30) {
                        inputData[i] = 0.0f
                    }
                    val answer = arrayOf(inputData)
                    val result = NativeBridge.predict(
                        NativeFeature.MTML_INTEGRITY_DETECT,
                        answer,
                        arrayOf(text)
                    )
                    if (null != result) {
                        featureName = result[0]
                    }
                    // A null result or null label counts as "none", giving false.
                    if (null == featureName) {
                        featureName = "none"
                    }
                } catch (t: Throwable) {
                    // featureName stays "none" after a throw here, so the method returns false.
                    ErrorLogger.handleThrowable(this, t)
                }
            }
            "none" != featureName
        } catch (t: Throwable) {
            ErrorLogger.handleThrowable(this, t)
            false
        }
    }
}
