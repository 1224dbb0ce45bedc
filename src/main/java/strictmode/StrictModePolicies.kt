package strictmode

/** The strict-mode policy in force: the names of the rules it checks (none by default). */
object StrictModePolicies {
    /**
     * Empty, so by default no rule is checked.
     */
    val defaultPolicy: Set<String> = emptySet()
}
