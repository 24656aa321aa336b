package app.color;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Compose colours, packed, as the code reads them.
 */
public final class Color2 {
    /** The default content colour: opaque black. */
    public static final long defaultColor = ColorKt.Color(0xFF000000);

    private Color2() {
    }
}
