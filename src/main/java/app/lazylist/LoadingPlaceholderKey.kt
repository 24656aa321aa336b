/*
 * Returns the same placeholder string for whatever index it is given.
 */
package app.lazylist

object LoadingPlaceholderKey : Function1<Int, String> {
    override fun invoke(p1: Int): String = "loading_placeholder"
}
