package files

object FileNameConfig {
    /** How many leading characters of a file name make its index; set by the owner of the files. */
    @JvmField
    var index_name = 0
}
