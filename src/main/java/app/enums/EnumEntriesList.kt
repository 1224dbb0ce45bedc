/*
 * Presents an enum's constant array as a read-only List, answering membership and index queries
 * from each constant's ordinal instead of scanning, and serializes itself through
 * EnumEntriesSerialized.
 */
package app.enums

import java.io.Serializable

class EnumEntriesList(@JvmField val entries: Array<Enum<*>>) : AbstractList<Enum<*>>(), Serializable {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): Enum<*> {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun contains(element: Enum<*>): Boolean {
        val ordinal = element.ordinal
        // The identity check at the ordinal slot makes a constant of another enum, or one not
        // stored at its own ordinal, count as absent.
        return ordinal >= 0 && ordinal <= entries.lastIndex && entries[ordinal] === element
    }

    override fun indexOf(element: Enum<*>): Int {
        val ordinal = element.ordinal
        return if (ordinal >= 0 && ordinal <= entries.lastIndex && entries[ordinal] === element) ordinal else -1
    }

    override fun lastIndexOf(element: Enum<*>): Int {
        return indexOf(element)
    }

    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
