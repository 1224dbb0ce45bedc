package queue

/** A queued value with its place in the queue. */
class QueueItem(val entry: IndexedValue<*>)
