/*
 * Two-argument function object returning the smaller int; for example, (3, 7) gives 3.
 */
package app.preview

internal object MinFunction : Function2<Int, Int, Int> {
    override operator fun invoke(a: Int, b: Int) = minOf(a, b)
}
