/*
 * Builds the composable body the pager draws for each page. The page index picks which screen to
 * show, and each screen reads only its own slice of the passed-in state.
 */
package app.home

import pager.PagerScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import app.notes.ui.BorderSpec
import app.brivinor.ScanPrinterLauncher
import app.settings.SettingsBinder
import app.ui.common2.ScrollableSection
import app.ui.compose3.BrandIcons
import buttons.ButtonUi
import cards.CardUi
import common.observeAsState
import modifier.EmptyModifier

/**
 * Returns a lambda instead of drawing directly, so the pager can invoke it per page. Any index
 * outside 0 to 4 matches no branch and draws nothing.
 */
internal fun PagerContentLambda(
    state: HomeState,
    actions: HomeActions,
    playerState: ScanPrinterLauncher,
    settings: BorderSpec,
    contentState: SettingsBinder,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    when (page) {
        0 -> {
            // Observing inside the composable lets page 0 recompose whenever the connected device
            // changes.
            val deviceState = state.connectedDevice.observeAsState()
            BrandIcons.ActionsMenu(
                actions = actions,
                modifier = d_2.c(
                    EmptyModifier,
                    1.0f
                ),
                connectedDevice = deviceState.value,
            )
        }

        // Page 1 is the only branch that uses playerState.
        1 -> ScrollableSection(
            modifier = d_2.c(
                EmptyModifier,
                1.0f
            ),
            state = playerState,
        )

        // Page 2 draws fixed content from HomeComposables and ignores every lambda parameter.
        2 -> CardUi.CardBody(
            content = HomeComposables.cardBodyContent,
        )

        3 -> ButtonUi.ButtonContent(
            modifier = d_2.c(
                EmptyModifier,
                1.0f
            ),
            state = settings,
        )

        // Page 4 uses contentState, while settings feeds page 3.
        4 -> CardUi.CardContent(
            modifier = d_2.c(
                EmptyModifier,
                1.0f
            ),
            state = contentState,
        )
    }
}
