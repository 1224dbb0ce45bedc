package components

/** Where a component's factory finds the components it depends on. */
fun interface ComponentContainer {
    /**
     * May return null, so factories must handle a type that is absent.
     */
    fun get(type: Class<*>): Any?
}

/** Makes a component's value from its container. */
fun interface Instantiator {
    fun create(container: ComponentContainer): Any?
}
