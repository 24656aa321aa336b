/*
 * Holds the arguments of one TabsKt.IconTabRow call so it can be composed again. invoke passes the
 * stored selected index, modifier, content and tabs, with the composer it is given, back to
 * IconTabRow. The Integer argument is unused.
 */
package app.recompose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.frame.ChangedFlagsUtil;
import app.ui.animated.TabsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of TabsKt.IconTabRow: recomposes it with the resolved arguments and the caller's
 * changed and defaults flags.
 */
public final class IconTabRowRestartBlock implements Function2<Composer, Integer, Unit> {
    private final int selectedIndex;
    private final int changed;
    private final int defaults;
    private final Modifier modifier;
    private final Function2 content;
    private final Function2 tabs;

    public IconTabRowRestartBlock(int selectedIndex, int changed, int defaults, Modifier modifier, Function2 content, Function2 tabs) {
        this.selectedIndex = selectedIndex;
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
        this.content = content;
        this.tabs = tabs;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The changed flags get their lowest bit set before ChangedFlagsUtil.updateChangedFlags;
        // the defaults go through as stored.
        TabsKt.IconTabRow(selectedIndex, modifier, content, tabs, composer, ChangedFlagsUtil.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
