/*
 * A shared handler that does nothing, for parameters that need a () -> Unit.
 */
package app.ui.components2

val NoOpAction: () -> Unit = {}
