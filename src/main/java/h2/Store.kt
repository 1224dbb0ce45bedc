package h2

/** The app stores the billing plugin can work with. */
enum class Store { GOOGLE, ONESTORE }
