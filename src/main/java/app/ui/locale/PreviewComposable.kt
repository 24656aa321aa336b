/*
 * Renders one fixed sample composable chosen by solver, covering app icons, the locale button, a
 * label, the scaffold and the theme. Since solver is set at construction, each instance always
 * draws the same thing. Values outside 0 to 6 fall through to ExpandButton.
 */
package app.ui.locale

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.ui7.ButtonUi
import kotlinx.collections.immutable.persistentListOf
import java.util.Locale

class PreviewComposable(private val solver: Int) {

    @Composable
    operator fun invoke() {
        when(solver) {
            0 -> AppIcon(painter = painterResource(2131231268))
            1 -> AppIcon(painter = painterResource(2131231104))
            // Sample locale button with "en" selected from a two-item list of English and French.
            2 -> ButtonUi(
                selectedLanguage = "en",
                locales = persistentListOf(Locale.ENGLISH, Locale.FRENCH)
            )
            // Uses the app name string resource as sample label text.
            3 -> LocaleLabel(stringResource(R.string.app_name))
            4 -> ScaffoldPreview()
            5 -> ThemePreview()
            // Same drawable as case 0, limited to 24 dp.
            6 -> AppIcon(
                painter = painterResource(2131231268),
                modifier = Modifier.size(24.dp)
            )
            else -> {
                ExpandButton()
            }
        }
    }

    companion object {
        val ICON_PREVIEW = PreviewComposable(0)
        val ALTERNATE_ICON_PREVIEW = PreviewComposable(1)
        val LABEL_PREVIEW = PreviewComposable(3)
        val SCAFFOLD_PREVIEW = PreviewComposable(4)
        val SIZED_ICON_PREVIEW = PreviewComposable(6)
    }
}
