/*
 * Gives ButtonRestartLambda the name TabsKt uses for the text tab button's restart block, adding
 * no fields or behaviour: every argument, flags and kind included, goes unchanged to
 * ButtonRestartLambda's constructor.
 */
package app.ui.animated;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import app.recompose.ButtonRestartLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The text tab buttons' restart block under the name TabsKt uses (see ButtonRestartLambda).
 */
public final class TextButtonRestartBlock extends ButtonRestartLambda {
    public TextButtonRestartBlock(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, Function2 text, int changed, int defaults, int kind) {
        super(selected, onClick, modifier, enabled, interactionSource, text, changed, defaults, kind);
    }
}
