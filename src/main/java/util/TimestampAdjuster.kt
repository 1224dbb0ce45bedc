package util

/**
 * Turns 90 kHz stream timestamps into microseconds, offset so that the first one read becomes
 * firstSampleTimestampUs ([DO_NOT_OFFSET] keeps them as they are).
 */
class TimestampAdjuster(private val firstSampleTimestampUs: Long) {
    private var offsetUs: Long? = null

    @Synchronized
    fun adjustTsTimestamp(pts90Khz: Long): Long {
        // 90000 ticks give 1000000 µs; the product overflows past about 9.2e12 ticks.
        val timeUs = pts90Khz * 1_000_000 / 90_000
        // Fixed by the first call: firstSampleTimestampUs 200000 with pts 90000 gives an offset of
        // -800000.
        val offset = offsetUs ?: (if (firstSampleTimestampUs == DO_NOT_OFFSET) 0 else firstSampleTimestampUs - timeUs)
        offsetUs = offset
        return timeUs + offset
    }

    companion object {
        const val DO_NOT_OFFSET = Long.MAX_VALUE
    }
}
