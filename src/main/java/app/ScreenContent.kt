/*
 * Renders one text value in a style chosen by a numeric index, and its operator invoke lets an
 * instance be called like a composable function. invoke dispatches on index. Some cases pass the
 * text as a format argument to a resource string, some apply theme typography or colours, and
 * others use AppContext text helpers or a brand icon looked up from the text. Any index outside 0
 * to 27 falls through to an icon drawn beside the text.
 */
package app

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.compose3.BrandIcon
import app.ui.compose3.brandIconFor
import app.util.StackTraceText
import common.AppContext
import theme.ThemeProvider

/** Composable content for [text]; [index] selects how the text is shown. */
class ScreenContent(val text: String, val index: Int) {

    @Composable
    operator fun invoke() {
        // Several indexes render the same way; for example, 3, 4 and 7 to 11 all give a plain
        // Text. Each has its own case, so changing one leaves the others as they are.
        when (index) {
            0 -> StackTraceText(text)
            // Only this case fills the available space, centring the title-styled text inside it.
            1 -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(text, style = ThemeProvider.typography.title)
            }
            2 -> Text(stringResource(2131951772, text))
            3 -> Text(text)
            4 -> Text(text)
            5 -> Text(stringResource(2131951727, text))
            6 -> if (text != null) Text(text, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            7 -> Text(text)
            8 -> Text(text)
            9 -> Text(text)
            10 -> Text(text)
            11 -> Text(text)
            12 -> Text(text, color = ThemeProvider.colors.text.secondary, style = ThemeProvider.typography.body)
            13 -> { val s = stringResource(2131951668, text); Text(s, style = ThemeProvider.typography.label) }
            14 -> Text(text, style = ThemeProvider.typography.label)
            15 -> Text(text, style = ThemeProvider.typography.label)
            16 -> AppContext.AppText(text)
            // The text is not displayed here; brandIconFor uses it only as the key that picks the
            // icon.
            17 -> BrandIcon(brandIconFor(text))
            18 -> AppContext.AppText(text, color = ThemeProvider.colors.text.secondary)
            19 -> AppContext.AppText(text)
            20 -> AppContext.AppText(text)
            21 -> Text(text)
            22 -> AppContext.AppText(text)
            23 -> AppContext.AppText(text)
            24 -> AppContext.AppText(text)
            25 -> AppContext.AppText(text)
            26 -> AppContext.AppText(text)
            27 -> AppContext.AppText(text)
            else -> AppContext.IconText(painterResource(2131231209), text)
        }
    }
}
