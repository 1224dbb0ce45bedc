package app.callback

/** A listener of player events. */
interface EventCallback
