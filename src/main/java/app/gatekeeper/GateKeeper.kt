/*
 * Pairs a name with a boolean flag; toString prints both fields.
 */
package app.gatekeeper

/**
 * Represents a gate keeper.
 */
data class GateKeeper(
    val name: String,
    val value: Boolean
) {
    override fun toString(): String {
        return "GateKeeper(name=$name, value=$value)"
    }
}
