package app.ui.animated;

import androidx.compose.ui.Modifier;
import app.recompose.RowRestartLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The tab rows' restart block under the name TabsKt uses (see RowRestartLambda).
 */
public final class TabRowRestartBlock extends RowRestartLambda {
    public TabRowRestartBlock(int selectedIndex, Modifier modifier, float height, Function3 indicator, Function2 divider, Function2 tabs, int changed, int defaults, int kind) {
        super(selectedIndex, modifier, height, indicator, divider, tabs, changed, defaults, kind);
    }
}
