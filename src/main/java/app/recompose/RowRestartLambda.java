/*
 * Holds the arguments of one tab row call so the row can be composed again. invoke passes the
 * stored selected index, modifier, height, indicator, divider and tabs, with the composer it is
 * given, to the row that kind selects. All three targets take the same argument list, so one class
 * serves them all. The Integer argument is unused.
 */
package app.recompose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.frame.ChangedFlagsUtil;
import app.preview.ComponentsKt;
import app.ui.animated.TabsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block of the tab rows: kind 0 recomposes TabsKt.ScrollableTabRow, kind 1 TabsKt.TabRow
 * and kind 2 ComponentsKt.TabRow, with the resolved arguments and the caller's changed and
 * defaults flags.
 */
public class RowRestartLambda implements Function2<Composer, Integer, Unit> {
    private final int selectedIndex;
    private final Modifier modifier;
    private final float height;
    private final Function3 indicator;
    private final Function2 divider;
    private final Function2 tabs;
    private final int changed;
    private final int defaults;
    private final int kind;

    public RowRestartLambda(int selectedIndex, Modifier modifier, float height, Function3 indicator, Function2 divider, Function2 tabs, int changed, int defaults, int kind) {
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.height = height;
        this.indicator = indicator;
        this.divider = divider;
        this.tabs = tabs;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The stored changed flags get their lowest bit set, then go through
        // ChangedFlagsUtil.updateChangedFlags; the defaults are passed as stored.
        int flags = ChangedFlagsUtil.updateChangedFlags(changed | 1);
        // A kind other than 0, 1 or 2 composes nothing and still returns Unit.
        if (kind == 0) {
            TabsKt.ScrollableTabRow(selectedIndex, modifier, height, indicator, divider, tabs, composer, flags, defaults);
        } else if (kind == 1) {
            TabsKt.TabRow(selectedIndex, modifier, height, indicator, divider, tabs, composer, flags, defaults);
        } else if (kind == 2) {
            ComponentsKt.TabRow(selectedIndex, modifier, height, indicator, divider, tabs, composer, flags, defaults);
        }
        return Unit.INSTANCE;
    }
}
