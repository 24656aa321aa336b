/*
 * Re-runs TabsKt.ThemedPanel when its scope has to recompose: the constructor keeps the panel's
 * modifier, color, shape and flags from the earlier call, and invoke hands them back with the
 * composer it is given, ignoring the Integer argument.
 */
package app.ui.animated;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.frame.ChangedFlagsUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of TabsKt.ThemedPanel: recomposes it with the resolved arguments and the caller's
 * changed and defaults flags.
 */
public final class PanelRestartBlock implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final long color;
    private final Shape tabStyle;
    private final int changed;
    private final int defaults;

    public PanelRestartBlock(Modifier modifier, long color, Shape tabStyle, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.tabStyle = tabStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The stored changed flags get their lowest bit set before
        // ChangedFlagsUtil.updateChangedFlags; ThemedPanel takes flags, defaults and color ahead
        // of the composer, an order unlike the constructor's.
        TabsKt.ThemedPanel(ChangedFlagsUtil.updateChangedFlags(changed | 1), defaults, color, composer, modifier, tabStyle);
        return Unit.INSTANCE;
    }
}
