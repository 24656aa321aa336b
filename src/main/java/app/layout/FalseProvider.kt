/*
 * Holds a lambda that returns false every time it is invoked.
 */
package app.layout

val FalseProvider: () -> Boolean = { false }
