/*
 * Receives events as an int with an optional value, and completion.
 */
package compat

interface EventCallback {
    fun onComplete()

    fun onEvent(first: Int, second: Any?)
}
