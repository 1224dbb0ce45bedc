package dispatch

/** A dispatcher that can also delay the coroutines it runs. */
interface DispatcherElement

/** The delaying dispatcher used when a context's dispatcher cannot delay. */
object DefaultDispatcher {
    /**
     * This is one shared instance, and the interface declares no members to implement.
     */
    @JvmField
    val instance: DispatcherElement = object : DispatcherElement {}
}
