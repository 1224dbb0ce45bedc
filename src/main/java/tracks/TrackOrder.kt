/*
 * Pairs an integer index with a float weight, both read-only.
 */
package tracks

class TrackOrder(val index: Int, val weight: Float)
