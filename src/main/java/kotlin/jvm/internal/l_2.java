package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Compose's resource painters under their short name, as lowered code calls them. */
public final class l_2 {
    private l_2() {
    }

    /** painterResource(id): the drawable resource id as a painter. */
    public static Painter v(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** The int boxed (Kotlin's boxInt). */
    public static Integer u(int value) {
        return Integer.valueOf(value);
    }
}
