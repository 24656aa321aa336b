package app.compose.internal

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.frame.ChangedFlagsUtil
import app.preview3.ColorScheme
import app.preview3.ResponsiveContainer

/**
 * A restartable composable's recomposition: it calls the composable again with the values it was
 * given (kind 6: ResponsiveContainer with its modifier and colour scheme) and its flags.
 */
class RestartLambda(
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        ResponsiveContainer.ResponsiveContainer(first as Modifier?, second as ColorScheme?, composer, ChangedFlagsUtil.updateChangedFlags(changed or 1), defaults)
    }
}
