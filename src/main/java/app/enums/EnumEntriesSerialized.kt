/*
 * Serialized form of EnumEntriesList that keeps only the enum class and, on deserialization,
 * rebuilds the list from that class's constants.
 */
package app.enums

import app.utils.CoreUtils
import java.io.Serializable

class EnumEntriesSerialized(entries: Array<Enum<*>>) : Serializable {
    @JvmField
    val enumClass: Class<*> = entries.javaClass.componentType!!

    private fun readResolve(): Any {
        @Suppress("UNCHECKED_CAST")
        val entries = enumClass.enumConstants as Array<Enum<*>>
        return CoreUtils.enumEntries(entries)
    }
}
