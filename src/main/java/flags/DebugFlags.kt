package flags

/** The debug features; its class is the key their crash guard files errors under. */
class DebugFlags
