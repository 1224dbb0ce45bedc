package records

/** A saved record with the time it was made (null when unknown). */
class TimestampedRecord(val timestamp: Long?)
