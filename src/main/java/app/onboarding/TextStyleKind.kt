package app.onboarding

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.velnedex.common.android.R
import kotlin.jvm.internal.Lambda

/**
 * The intro screen's texts as composable lambdas ([IntroStyles] wraps each once): [primary] the
 * title, [secondary] the over-16 box's label, [quinary] the date of birth field's label.
 */
class TextStyleKind private constructor(private val kind: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        when (kind) {
            0 -> Text(stringResource(R.string.intro_title), style = MaterialTheme.typography.headlineMedium)
            1 -> Text(stringResource(R.string.intro_over_16))
            else -> Text(stringResource(R.string.intro_date_of_birth))
        }
    }

    /** Runs the text with the caller's composer. */
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    companion object {
        @JvmField
        val primary = TextStyleKind(0)

        @JvmField
        val secondary = TextStyleKind(1)

        @JvmField
        val quinary = TextStyleKind(2)
    }
}
