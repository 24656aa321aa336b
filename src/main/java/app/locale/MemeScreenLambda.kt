/*
 * Draws meme library screen content, chosen by kind. Kind 0 draws a toggleable card whose body is
 * a further composable lambda over the library state and actions. Every other kind draws an app
 * bar whose body is a new instance of this class with kind 0, so one outer instance nests the card
 * under the bar. Both branches pass through the same enabled, onChange, imageData and onClick
 * values.
 */
package app.locale

import app.bars.AppBarLayout
import app.blocks.ComposableLambdaArgs
import app.cards.CardUi
import app.compose5.ComposeLambdas
import app.navigation.ui.NavActionCallback
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.isSkipping
import app.functional.Fill
import app.nav2.AnchorState
import app.ui.locals.NavigationLocals
import kotlin.jvm.internal.Lambda

class MemeScreenLambda(
    val enabled: Boolean,
    val onChange: Function1<Any, Unit>,
    val imageData: MemeLibraryState,
    val onClick: MemeLibraryActions,
    val kind: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Each branch renders only when p2 masked with 11 differs from 2 or the composer is not
        // skipping. For example, p2 = 3 gives 3 and 11 = 3, so the branch renders, while p2 = 2
        // gives 2 and may skip to the group end.
        when (kind) {
            0 ->
                if (p2 and 11 != 2 || !(p1 as ComposerImpl).isSkipping()) {
                    val modifier =
                        androidx.compose.foundation.layout.a_2.s(
                            androidx.compose.foundation.layout.d_2.d(Fill.empty, 1.0f),
                            16,
                            8,
                        )
                    val label = MemeLibraryComposables.label
                    // The card body is a composable lambda keyed by a fixed number that wraps
                    // ComposableLambdaArgs over the current state and the action handler.
                    val content =
                        ComposeLambdas.composableLambda(
                            687139043,
                            ComposableLambdaArgs(
                                19,
                                imageData,
                                onClick,
                            ),
                            p1,
                        )
                    CardUi.Toggleable(
                        enabled,
                        onChange,
                        label,
                        content,
                        modifier,
                        null,
                        false,
                        p1,
                        1600896,
                        32,
                    )
                } else {
                    p1.skipToGroupEnd()
                }
            else ->
                if (p2 and 11 != 2 || !(p1 as ComposerImpl).isSkipping()) {
                    val local = NavigationLocals.localAnchorState
                    val composer = p1 as ComposerImpl
                    // The anchor state is read from the composer's local and passed to the bar
                    // wrapped in NavActionCallback.
                    val anchorState = composer.consume(local) as AnchorState
                    // The nested instance must use kind 0, since any other kind would render
                    // another app bar inside this one.
                    AppBarLayout.render(
                        MemeLibraryComposables.title,
                        null,
                        NavActionCallback(
                            anchorState,
                            1,
                        ),
                        null,
                        null,
                        0.0f,
                        ComposeLambdas.composableLambda(
                            -1736621373,
                            MemeScreenLambda(
                                enabled,
                                onChange,
                                imageData,
                                onClick,
                                0,
                            ),
                            composer,
                        ),
                        composer,
                        1572870,
                        58,
                    )
                } else {
                    p1.skipToGroupEnd()
                }
        }
    }
}
