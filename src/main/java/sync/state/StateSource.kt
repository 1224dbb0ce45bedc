package sync.state

/** A source of a single current state. */
interface StateSource
