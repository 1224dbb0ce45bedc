package settings

/** The values an ActionCodeSettings is built from. */
class CodeSettingsBuilder {
    var url: String? = null
    /**
     * Both flags default to false, and the strings stay null until set.
     */
    var handleCodeInApp = false
    var iosBundleId: String? = null
    var androidPackageName: String? = null
    var installApp = false
    var minimumVersion: String? = null
}
