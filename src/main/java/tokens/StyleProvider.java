package tokens;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

/** Material's ProvideTextStyle, called with the caller's composer. */
public final class StyleProvider {
    private StyleProvider() {
    }

    /** ProvideTextStyle(style) { content }: the content's text takes style merged over the current one. */
    public static void provide(TextStyle style, Function2 content, Composer composer, int changed) {
        TextKt.ProvideTextStyle(style, content, composer, changed);
    }
}
