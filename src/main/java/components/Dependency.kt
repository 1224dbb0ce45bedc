package components

/** A component that another one needs. */
data class Dependency(val type: Class<*>, val required: Boolean) {
    companion object {
        /**
         * Marks the type as one that must be present; equality compares both type and flag.
         */
        @JvmStatic
        fun required(type: Class<*>) = Dependency(type, true)
    }
}
