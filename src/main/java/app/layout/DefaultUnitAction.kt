/*
 * Holds a shared lambda that takes no arguments and does nothing.
 */
package app.layout

val DefaultUnitAction: () -> Unit = {}
