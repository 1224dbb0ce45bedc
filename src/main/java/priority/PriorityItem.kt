/*
 * Holds one read-only integer priority; no comparison or ordering is defined here.
 */
package priority

class PriorityItem(val priority: Int)
