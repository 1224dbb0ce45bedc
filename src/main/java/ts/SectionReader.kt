package ts

/** The reader of a pid that carries sections; each whole section goes to reader. */
class SectionReader(@JvmField val reader: SectionPayloadReader)
