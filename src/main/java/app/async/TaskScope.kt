/*
 * Gives kotlinx.coroutines' CoroutineScope the name TaskScope for this package.
 */
package app.async

typealias TaskScope = kotlinx.coroutines.CoroutineScope
