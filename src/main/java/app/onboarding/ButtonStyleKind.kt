package app.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.velnedex.common.android.R
import kotlin.jvm.internal.Lambda

/**
 * The intro screen's button contents as composable lambdas ([IntroStyles] wraps each once):
 * [tertiary] "Accept all" (step 1), [quaternary] "Confirm" (step 2).
 */
class ButtonStyleKind private constructor(private val kind: Int) :
    Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Text(stringResource(if (kind == 0) R.string.intro_accept_all else R.string.intro_confirm))
    }

    /** Runs the content in the button's row with the caller's composer (the label does not read the row). */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    companion object {
        @JvmField
        val tertiary = ButtonStyleKind(0)

        @JvmField
        val quaternary = ButtonStyleKind(1)
    }
}
