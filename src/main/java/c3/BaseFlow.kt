package c3

import t5.CollectorSlot

/** Base of a shared flow: the slots of its collectors (none until one collects). */
open class BaseFlow(@JvmField val kind: Int) {
    /**
     * Stays null until the first collector needs a slot.
     */
    @JvmField
    protected var slots: Array<CollectorSlot?>? = null
}
