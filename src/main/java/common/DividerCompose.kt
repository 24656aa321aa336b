package common

/** Kotlin's list builders under the names the code calls. */
object DividerCompose {
    /** listOf(elements): a read-only list of the array's elements, in order. */
    @JvmStatic
    fun listOfAll(elements: Array<out Any?>): List<Any?> = listOf(*elements)

    /** listOf(element): a read-only list of the one element. */
    @JvmStatic
    fun listOfOne(element: Any?): List<Any?> = listOf(element)

    /** Shows [args]' content with the caller's composer (the lowered call's `show(args, composer, changed)`). */
    @JvmStatic
    fun show(args: extras.ScreenArgs, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = { args.Content() }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
