package ts

import player.TimeConversions
import util.ParsableByteArray

/** Reads the system clock reference of a program stream pack header. */
object PsDurationReader {
    const val TIME_UNSET = TimeConversions.TIME_UNSET

    /**
     * Reads the 33-bit SCR base from the nine bytes at the position (after the pack start code),
     * leaving the position where it was; [TIME_UNSET] when the bytes are missing or their marker
     * bits are wrong.
     */
    @JvmStatic
    fun readScrValue(packetBuffer: ParsableByteArray): Long {
        // Fewer than nine bytes: nothing is read and the position is unchanged.
        if (packetBuffer.bytesLeft() < 9) return TIME_UNSET
        val b = ByteArray(9)
        val position = packetBuffer.position
        packetBuffer.readBytes(b, 0, 9)
        // Restored so the caller can still read the header itself.
        packetBuffer.position = position
        fun u(i: Int) = b[i].toLong() and 0xFF
        // Marker bits of the pack header; any mismatch means these bytes hold no valid SCR.
        if (u(0) and 0xC4 != 0x44L || u(2) and 4 != 4L || u(4) and 4 != 4L || u(5) and 1 != 1L || u(8) and 3 != 3L) {
            return TIME_UNSET
        }
        // Byte 0 gives bits 32..30 and 29..28, byte 1 gives 27..20, and so on; the result is at
        // most 2^33 - 1.
        return (u(0) and 0x38 shr 3 shl 30) or (u(0) and 3 shl 28) or (u(1) shl 20) or
            (u(2) and 0xF8 shr 3 shl 15) or (u(2) and 3 shl 13) or (u(3) shl 5) or (u(4) and 0xF8 shr 3)
    }
}
