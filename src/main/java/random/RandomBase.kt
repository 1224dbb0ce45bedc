package random

/** A random number generator. */
typealias RandomBase = kotlin.random.Random
