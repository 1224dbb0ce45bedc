/*
 * Hands out track ids in steps: the first generateNewId gives firstTrackId, and each later call
 * adds increment. formatId is rebuilt as program number, slash, id on each call.
 */
package ts

/** Gives track ids firstTrackId, firstTrackId + increment, ...; formatId is "program/track". */
class TrackIdGenerator(private val programNumber: Int, private val firstTrackId: Int, private val increment: Int) {
    /**
     * Int.MIN_VALUE means no id yet, and checkInitialized throws in that state.
     */
    var trackId = Int.MIN_VALUE
        private set
    var formatId: String? = null
        private set

    fun generateNewId() {
        trackId = if (trackId == Int.MIN_VALUE) firstTrackId else trackId + increment
        formatId = "$programNumber/$trackId"
    }

    fun checkInitialized() {
        check(trackId != Int.MIN_VALUE) { "generateNewId() must be called before retrieving ids." }
    }
}
