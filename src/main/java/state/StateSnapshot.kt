package state

/** A pair of states as they were when taken. */
class StateSnapshot(@JvmField val first: Any?, @JvmField val second: Any?) {
    companion object {
        /**
         * By default, first is false and second is null.
         */
        @JvmField
        val DEFAULT = StateSnapshot(false, null)
    }
}
