/*
 * Holds the arguments of one FillBox call and, when the composer invokes it as a restart block,
 * calls FillBox again with them and the saved flags, so the group redraws without its caller.
 */
package app.divider;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.frame.ChangedFlagsUtil;
import app.preview.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ComponentsKt.FillBox: recomposes it with the resolved arguments and the
 * caller's changed and defaults flags.
 */
public final class FillBoxRestartLambda implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final long color;
    private final int changed;
    private final int defaults;

    public FillBoxRestartLambda(Modifier modifier, long color, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set on the saved changed flags before they pass through updateChangedFlags; the
        // composer's Integer argument is not used. FillBox takes its arguments in a different
        // order from this constructor.
        ComponentsKt.FillBox(ChangedFlagsUtil.updateChangedFlags(changed | 1), defaults, color, composer, modifier);
        return Unit.INSTANCE;
    }
}
