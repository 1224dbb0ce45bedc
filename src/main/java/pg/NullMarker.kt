package pg

object NullMarker {
    /** Stands for a stored null. */
    @JvmField
    val NULL = Any()
}
