/*
 * Pairs a fixed name with a mutable enabled switch.
 */
package unnamed

class NamedFlag(val name: String, var enabled: Boolean)
