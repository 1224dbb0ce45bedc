package app.restrictive

/** An event's restrictive parameters: parameter name to its rule value. */
class RestrictiveRule {
    var eventName: String? = null
    /**
     * Each rule starts with its own empty map. The non-null type keeps it from null.
     */
    var restrictiveParams: Map<String, String> = HashMap()
}
