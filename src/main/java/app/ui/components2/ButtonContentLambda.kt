/*
 * Chooses what goes inside a button or badge from an integer index, so one class serves several
 * buttons. Content dispatches on the index to a private composable that draws into the caller's
 * RowScope. Several indexes share content: 1 and 3 draw the interaction-state icon, 2 and 4 draw
 * the dashboard caption, and 0 and 5 draw the spinner with the loading text.
 */
package app.ui.components2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.compose3.Caption
import app.ui.compose3.ValueLabel
import app.ui.compose3.VectorIcon
import icons.DividerCompose
import work.scheduling.InteractionState

/**
 * Contents of the design buttons and badges, chosen by [index].
 */
class ButtonContentLambda(private val index: Int) {

    /**
     * Shared instances for common indexes; other callers construct instances directly with 2 or 3.
     */
    companion object {
        @JvmField val bundleMediumButton = ButtonContentLambda(0)
        @JvmField val secondaryButton = ButtonContentLambda(1)
        @JvmField val bundleMediumIconButton = ButtonContentLambda(2)
        @JvmField val secondaryIconButton = ButtonContentLambda(3)
        @JvmField val successBadgeButton = ButtonContentLambda(6)
    }

    @Composable
    fun Content(badgeScope: RowScope) {
        // Any index not listed, including 6 and negative values, shows the connected text.
        when (index) {
            0 -> ButtonBundleMedium(badgeScope)
            1, 3 -> ButtonSecondary(badgeScope)
            2, 4 -> ButtonBundleMediumCaption(badgeScope)
            5 -> ButtonSecondaryValue(badgeScope)
            else -> BadgeSuccessClickable(badgeScope)
        }
    }

    @Composable
    private fun ButtonBundleMedium(scope: RowScope) {
        val r0 = painterResource(R.drawable.ic_progress_spinner)
        scope.ValueLabel(r0, stringResource(R.string.agent_loading))
    }

    @Composable
    private fun ButtonSecondary(scope: RowScope) {
        VectorIcon(InteractionState.current())
    }

    @Composable
    private fun ButtonBundleMediumCaption(scope: RowScope) {
        val r0 = DividerCompose.createLabel()
        scope.Caption(r0, stringResource(R.string.home_button_dashboard), false)
    }

    @Composable
    private fun ButtonSecondaryValue(scope: RowScope) {
        val r0 = painterResource(R.drawable.ic_progress_spinner)
        scope.ValueLabel(r0, stringResource(R.string.agent_loading))
    }

    @Composable
    private fun BadgeSuccessClickable(scope: RowScope) {
        Text(stringResource(R.string.connected))
    }
}
