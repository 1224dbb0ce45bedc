package queue

/** A chunk and its position in the stream. */
class ChunkInfo(val position: Long)
