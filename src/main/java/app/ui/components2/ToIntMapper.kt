/*
 * An identity mapping that returns each Int unchanged.
 */
package app.ui.components2

val ToIntMapper: (Int) -> Int = { it }
