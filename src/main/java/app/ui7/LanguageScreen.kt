package app.ui7

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import app.navigation.ChangeLanguageResult
import app.navigation.putResult
import app.screens.ProgressAnimationCoroutine
import app.ui.locale.LocalLocaleList
import app.ui.locale.LocaleListHolder
import app.ui.locale.PaddedContentScaffold
import app.ui.locals.LocalNavController
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.KSerializer

/**
 * The languages the list offers: each language the platform knows, alone and with each country
 * (no script or variant), by tag. (The tree names no list of its own: a reading.)
 */
val appLocales: ImmutableList<Locale> by lazy {
    Locale.getAvailableLocales()
        .filter { it.language.isNotEmpty() && it.script.isEmpty() && it.variant.isEmpty() }
        .distinctBy { it.toLanguageTag() }
        .sortedBy { it.toLanguageTag() }
        .toImmutableList()
}

/**
 * The ChangeLanguage screen: [locales] in a list (PaddedContentScaffold), the one tagged
 * [selectedLanguage] checked and scrolled to; the search panel scrolls to a language by name.
 * Choosing one hands its tag back to the previous screen as a ChangeLanguageResult and closes
 * this one (as the code's locale action does).
 */
@Composable
fun ButtonUi(modifier: Modifier = Modifier, selectedLanguage: String, locales: ImmutableList<Locale>) {
    val navController = LocalNavController.current
    val lazyState = rememberLazyListState()
    val contentState = remember(locales) { mutableStateOf<Any?>(locales) }
    val selected = remember(selectedLanguage) { mutableStateOf(Locale.forLanguageTag(selectedLanguage)) }
    var expanded by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(selected) { ProgressAnimationCoroutine(lazyState, locales, selected).invoke(this) }
    CompositionLocalProvider(LocalLocaleList provides LocaleListHolder(lazyState, contentState)) {
        // The list reads the design's theme (LocalCommonTheme), which the app's root doesn't give.
        Scaffold(modifier) { padding -> com.velnedex.design.CommonTheme {
            PaddedContentScaffold(
                lazyState, contentState, selectedLanguage,
                { tag ->
                    @Suppress("UNCHECKED_CAST")
                    navController.putResult(ChangeLanguageResult.Companion.serializer() as KSerializer<ChangeLanguageResult>, ChangeLanguageResult(tag))
                    navController.popBackStack()
                },
                expanded, { expanded = it }, padding, focusRequester, "Search", {},
            )
        } }
    }
}
