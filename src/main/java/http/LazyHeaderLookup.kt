/*
 * Computes, on each call, one value derived from a response's headers, selected by switchingField.
 * The value 0 passes all the headers to Rc.g_2.i. Any other value parses the Content-Type header
 * with Sc.a_2.e. A missing or unparsable Content-Type header yields null rather than an exception.
 */
package http

import de.u_2

import java.util.regex.Pattern

class LazyHeaderLookup(
    val response: ResponseInfo,
    val switchingField: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (this.switchingField) {
            0 -> {
                val companion: de.c_2 = de.c_2.n
                return Rc.g_2.i(this.response.headers)
            }
            else -> {
                // The header read can return null, and that skips parsing entirely.
                val str = this.response.headers.e("Content-Type")
                var contentType: u_2? = null
                if (str != null) {
                    val pattern: Pattern = u_2.b
                    try {
                        // Only IllegalArgumentException is caught, so any other failure from the
                        // parser still propagates to the caller.
                        contentType = Sc.a_2.e(str)
                    } catch (e: IllegalArgumentException) {
                        // an unparsable Content-Type leaves the result null
                    }
                }
                return contentType
            }
        }
    }
}
