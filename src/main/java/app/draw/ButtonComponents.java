package app.draw;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

/** Compose UI's AndroidView (a view made by factory, sized by modifier, kept current by update), under the name the banner container calls. */
public final class ButtonComponents {
    private ButtonComponents() { }

    /** AndroidView(factory, modifier, update) in its lowered form: bit 1 of defaults leaves the modifier out, bit 2 the update. */
    public static void Draw(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }
}
