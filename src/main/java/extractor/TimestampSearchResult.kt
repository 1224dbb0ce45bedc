package extractor

import player.TimeConversions

/**
 * A timestamp search step: type 0 = target found at bytePosition, -1 = every timestamp is over
 * the target, -2 = every one is under it, -3 = no timestamp in range.
 */
class TimestampSearchResult(
    @JvmField val type: Int,
    @JvmField val timestampToUpdate: Long,
    @JvmField val bytePositionToUpdate: Long
) {
    companion object {
        @JvmField
        val NO_TIMESTAMP_IN_RANGE_RESULT = TimestampSearchResult(-3, TimeConversions.TIME_UNSET, -1)
    }
}
