/*
 * Holds one read-only name string; with no equals defined, equality is identity.
 */
package names

class NameWrapper(val name: String)
