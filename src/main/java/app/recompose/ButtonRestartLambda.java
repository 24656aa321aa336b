/*
 * Holds the arguments of one tab button call so the button can be composed again with them. invoke
 * passes the stored selected state, click handler, modifier, enabled flag, interaction source and
 * text content, plus the composer it is given, to the button that kind selects. The Integer
 * argument is not used.
 */
package app.recompose;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.frame.ChangedFlagsUtil;
import app.preview.ComponentsKt;
import app.ui.animated.TabsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the text tab buttons: kind 0 recomposes TabsKt.ClickableTextButton, kind 1
 * ComponentsKt.ActionButton, with the resolved arguments and the caller's changed and defaults
 * flags.
 */
public class ButtonRestartLambda implements Function2<Composer, Integer, Unit> {
    private final boolean selected;
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final MutableInteractionSource interactionSource;
    private final Function2 text;
    private final int changed;
    private final int defaults;
    private final int kind;

    public ButtonRestartLambda(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, Function2 text, int changed, int defaults, int kind) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The stored changed flags get their lowest bit set and then go through
        // ChangedFlagsUtil.updateChangedFlags. The defaults flags pass through unchanged.
        int flags = ChangedFlagsUtil.updateChangedFlags(changed | 1);
        // Any kind other than 0 or 1 calls neither button and only returns Unit.
        if (kind == 0) {
            TabsKt.ClickableTextButton(selected, onClick, modifier, enabled, interactionSource, text, composer, flags, defaults);
        } else if (kind == 1) {
            ComponentsKt.ActionButton(selected, onClick, modifier, enabled, interactionSource, text, composer, flags, defaults);
        }
        return Unit.INSTANCE;
    }
}
