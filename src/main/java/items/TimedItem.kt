package items

/** An item with the time it was made (null when unknown). */
class TimedItem(val timestamp: Long?)
