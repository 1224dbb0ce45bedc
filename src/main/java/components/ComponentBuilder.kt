package components

/** A component: the type it provides, its factory, its dependencies and its type (1: into a set). */
class ComponentBuilder private constructor(val providedType: Class<*>) {
    var factory: Instantiator? = null
    /**
     * 0 is a plain component; 1 adds its value into a set.
     */
    var type = 0
    val dependencies = mutableListOf<Dependency>()

    fun add(dependency: Dependency): ComponentBuilder {
        dependencies.add(dependency)
        return this
    }

    fun build(): ComponentBuilder {
        // A component with no factory fails here with IllegalStateException instead of failing
        // later.
        checkNotNull(factory) { "Missing required property: factory." }
        return this
    }

    companion object {
        @JvmStatic
        fun component(type: Class<*>) = ComponentBuilder(type)
    }
}
