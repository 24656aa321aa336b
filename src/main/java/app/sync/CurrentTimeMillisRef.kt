/*
 * Gives the wall-clock time in milliseconds as a function value, read anew on each call.
 */
package app.sync

val CurrentTimeMillisRef: () -> Long = { System.currentTimeMillis() }
