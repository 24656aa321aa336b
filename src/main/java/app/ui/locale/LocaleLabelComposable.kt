/*
 * Shows one locale in a form chosen by solver. Solver 0 shows a flag for the lowercase country
 * code, named by the language, and 1 shows the country name. Any other value shows the language
 * name as a label, with names in the locale's own language.
 */
package app.ui.locale

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.util.Locale

@Composable
fun LocaleLabelComposable(solver: Int, locale: Locale) {
    
    when (solver) {
        0 -> {
            // Keying remember on locale recomputes the capitalized name only when the locale
            // changes.
            val language = remember(locale) { capitalizeFirst(locale.getDisplayLanguage(locale)) }
            FlagIcon(
                code = locale.country.lowercase(Locale.ROOT),
                name = language,
                aspectRatio = 1.6f
            )
        }
        1 -> {
            LocaleLabel(locale.getDisplayCountry(locale))
        }
        else -> {
            val language = remember(locale) { capitalizeFirst(locale.getDisplayLanguage(locale)) }
            LocaleLabel(language)
        }
    }
}
