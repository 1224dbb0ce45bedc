package factories

import components.ComponentContainer
import components.Instantiator

/** Kind 0: gives value itself, whatever the container holds. */
class ComponentFactory(private val value: Any, @JvmField val kind: Int) : Instantiator {
    /**
     * Every call gives the same object, so all users of the component share one instance.
     */
    override fun create(container: ComponentContainer): Any = value
}
