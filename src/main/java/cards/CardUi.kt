@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cards

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Switch
import androidx.compose.material3.RadioButton
import app.material.entity.Appearance
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.VendorsCatalog
import app.settings.SettingsActionRef
import app.settings.SettingsBinder
import app.settings.SettingsState
import app.settings.SettingsActions
import app.navigation.ui.NavActionCallback
import app.settings.SettingsFunctionRef
import app.settings.eventSink
import app.screens.StringFetchContinuation
import app.bottomsheet.DispatchLambda
import app.navigation.ChangeLanguageResult
import app.ocr2.LanguagePrefs
import app.ui.locals.LocalNavController
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.kiwi.navigationcompose.typed.ResultEffectImpl
import kotlinx.serialization.KSerializer
import java.util.Locale
import com.velnedex.common.android.R

/** Helpers the screens and shapes reach under this name; the applier check is app.cards.CardUi's. */
object CardUi {
    /** Compose's failure for a node emitted under an applier of another kind. */
    @JvmStatic
    fun invalidApplier() = app.cards.CardUi.invalidApplier()

    /** The rectangle at packed offset topLeft with packed size: Rect(offset, size). */
    @JvmStatic
    fun boundsOf(topLeft: Long, size: Long): Rect = Rect(Offset(topLeft), Size(size))

    /** Kotlin's runCatching for Java: block's value, or the Result's failure holding what it threw. */
    @JvmStatic
    fun runCatching(block: () -> Any?): Any? = try {
        block()
    } catch (e: Throwable) {
        kotlin.createFailure(e)
    }

    /**
     * Coil's AsyncImage(model, contentDescription, modifier): the image [model] names (a url, uri,
     * file, bitmap ...) loaded by the app's image loader. Bits 3 and up of [defaults] leave the
     * transform, state callback, alignment, scale, alpha, filter and quality to their defaults.
     */
    @JvmStatic
    fun image(model: Any?, contentDescription: String?, modifier: androidx.compose.ui.Modifier, transform: Any?,
              composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            coil3.compose.AsyncImage(model, contentDescription, modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A one-line text field showing [text]; each edit goes to [state]. */
    @JvmStatic
    fun inputRow(modifier: androidx.compose.ui.Modifier, state: input.InputState, text: String,
                 composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.OutlinedTextField(text, state::onValueChange, modifier, singleLine = true)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** animateColorAsState(color): the colour, animated towards each new target (Compose's default spring). */
    @JvmStatic
    fun animateColor(color: androidx.compose.ui.graphics.Color, composer: androidx.compose.runtime.Composer):
        androidx.compose.runtime.State<androidx.compose.ui.graphics.Color> {
        val body: @androidx.compose.runtime.Composable () -> androidx.compose.runtime.State<androidx.compose.ui.graphics.Color> =
            { androidx.compose.animation.animateColorAsState(color) }
        @Suppress("UNCHECKED_CAST")
        return (body as (androidx.compose.runtime.Composer, Int) -> androidx.compose.runtime.State<androidx.compose.ui.graphics.Color>)
            .invoke(composer, 0)
    }

    /** A page's content on a card filling the page's width (Material 3's Card). */
    @Composable
    fun CardBody(content: @Composable () -> Unit) {
        Card(Modifier.fillMaxWidth().padding(16.dp)) { content() }
    }

    /**
     * The settings page over [state]'s view model, through its SettingsActions: the keep-connection
     * and crop-image switches, the appearance (SettingsFunctionRef 0, by the enum's names), clearing
     * the cache (its SettingsActionRef handlers 0, 2 and 1; the cache's size, the code's
     * StringFetchContinuation, is read again after each clearing), the language (SettingsFunctionRef
     * 2 opens ChangeLanguage with the current one; its result comes back through DispatchLambda
     * kind 12, the view model's changeLanguage), and the vendors catalog, opened through the
     * binder's navigate.
     */
    @Composable
    fun CardContent(modifier: Modifier, state: SettingsBinder) {
        val settings = state.eventFlow.collectAsState().value as SettingsState
        val viewModel = state.viewModel
        @Suppress("UNCHECKED_CAST")
        viewModel.eventSink = state.eventSink as Function2<Any?, Any?, Any?>
        val navController = LocalNavController.current
        val route = remember(navController) { navController.currentBackStackEntry?.destination?.route }
        if (route != null) {
            @Suppress("UNCHECKED_CAST")
            ResultEffectImpl(navController, route, ChangeLanguageResult.Companion.serializer() as KSerializer<ChangeLanguageResult>,
                { result: ChangeLanguageResult -> DispatchLambda(state, 12).invoke(result) })
        }
        val language = (viewModel.settings as LanguagePrefs).languageFlow.collectAsState().value as String
        val actions = remember(state, navController) {
            SettingsActions(
                NavActionCallback(navController, 0), SettingsActionRef(viewModel, 0),
                { state.eventSink.invoke(VendorsCatalog.INSTANCE, noOptions) }, SettingsActionRef(viewModel, 1),
                SettingsActionRef(viewModel, 2), SettingsFunctionRef(viewModel, 0), SettingsFunctionRef(viewModel, 1),
                SettingsFunctionRef(viewModel, 2),
            )
        }
        var cacheSize by remember { mutableStateOf("") }
        var clearings by remember { mutableIntStateOf(0) }
        LaunchedEffect(clearings) { StringFetchContinuation { cacheSize = it }.invoke(this) }
        Column(modifier.padding(16.dp)) {
            settingSwitch(stringResource(R.string.home_keep_connection), settings.keepConnection) { actions.changeKeepConnection.invoke() }
            settingSwitch(stringResource(R.string.home_crop_image), settings.cropImage) { actions.onChangeCropImage.invoke() }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Appearance.values().forEach { appearance ->
                    RadioButton(settings.selectedAppearance == appearance, { actions.onChangeAppearance.invoke(appearance) })
                    Text(appearance.name)
                }
            }
            TextButton(onClick = { actions.onClickClearCache.invoke(); clearings++ }) {
                Text(stringResource(R.string.home_clear_cache) + cacheSize)
            }
            TextButton(onClick = { actions.onClickChangeLanguage.invoke(language) }) {
                val locale = Locale.forLanguageTag(language)
                Text(locale.getDisplayName(locale))
            }
            TextButton(onClick = { actions.onClickVendorsCatalog.invoke() }) {
                Text(stringResource(R.string.home_vendors_catalog))
            }
        }
    }

    /** Navigation options that set nothing. */
    private val noOptions: (Any?) -> Unit = {}

    /** A row of [label] and a switch showing [checked]; a change runs [onChange]. */
    @Composable
    private fun settingSwitch(label: String, checked: Boolean, onChange: () -> Any?) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            Switch(checked, { onChange() })
        }
    }
}
