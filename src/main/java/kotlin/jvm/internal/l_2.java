package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Compose's painterResource under its short name. */
public final class l_2 {
    private l_2() { }

    public static Painter v(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
