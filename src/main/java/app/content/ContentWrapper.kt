package app.content

import androidx.compose.runtime.Composer

/**
 * A composable lambda's block (Composer, changed) that runs [block] with the changed word fixed
 * when the lambda was made ([flags]).
 */
class ContentWrapper(private val block: (Composer, Int) -> Unit, private val flags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) = block(p1, flags)
}
