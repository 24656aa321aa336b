package app.content

import androidx.compose.runtime.Composer

/**
 * The block of a remembered composable lambda: runs the content block with the composer and the
 * flags it was made with.
 */
class ContentWrapper(
    val block: (Composer, Int) -> Unit,
    val flags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        block(composer, flags)
    }
}
