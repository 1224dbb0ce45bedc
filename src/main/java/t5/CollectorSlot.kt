package t5

/** The place of one collector of a flow. */
class CollectorSlot
