package events

/** An event of an ad. */
interface AdEvent
