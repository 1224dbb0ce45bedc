package loader

import java.io.File

/** Opens a file as the data a loader reads, and closes it again. */
interface FileDataOpener {
    /**
     * The result, null included, is what closeData later receives.
     */
    fun openFile(file: File): Any?

    fun closeData(file: Any?)

    fun getDataClass(): Class<out Any>
}
