package ts

import android.util.SparseArray

/** The state of a transport stream read: the reader of each pid and the program tables awaited. */
class TsExtractor(@JvmField val mode: Int) {
    @JvmField
    val tsPayloadReaders = SparseArray<SectionReader>()

    @JvmField
    var remainingPmts = 0

    companion object {
        const val MODE_MULTI_PMT = 0
        const val MODE_SINGLE_PMT = 1
        const val MODE_HLS = 2
    }
}
