package app.ui.tiles

/** Gives every loading placeholder item the same list key. */
internal class LoadingPlaceholderKey(
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : Function1<Int, Any> {
    /**
     * The index is ignored, so every placeholder item gets the same key string.
     */
    override fun invoke(index: Int): String {
        return "loading_placeholder"
    }

    companion object {
        @JvmField
        val LoadingPlaceholder: LoadingPlaceholderKey = LoadingPlaceholderKey(1)
    }
}
