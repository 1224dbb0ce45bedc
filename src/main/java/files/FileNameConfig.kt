package files

import java.io.File

object FileNameConfig {
    /** How many leading characters of a file name make its index; set by the owner of the files. */
    @JvmField
    var indexLength = 0

    /** Deletes the files, and each directory with all it holds. */
    @JvmStatic
    fun deleteAll(files: List<*>) {
        // Each element must be a File, or the cast throws ClassCastException.
        for (file in files) (file as File).deleteRecursively()
    }
}
