/*
 * Solver 0 ignores its argument and returns null, while any other solver casts it to Number and
 * returns its Int value, so IDENTITY_MAPPER and DEFAULT_MAPPER act alike.
 */
package app.ui.locale

class IndexedIntMapper(private val solver: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when(solver) {
            0 -> null
            else -> (p1 as Number).toInt()
        }
    }

    companion object {
        val NULL_MAPPER = IndexedIntMapper(0)
        val IDENTITY_MAPPER = IndexedIntMapper(1)
        val DEFAULT_MAPPER = IndexedIntMapper(2)
    }
}
