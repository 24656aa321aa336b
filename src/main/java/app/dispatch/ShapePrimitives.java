package app.dispatch;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

/**
 * Remembered values that lowered code creates under this name.
 */
public final class ShapePrimitives {
    private ShapePrimitives() { }

    /** A new MutableInteractionSource, remembered at the composer's current slot (see w.r_2.f). */
    public static MutableInteractionSource pill(Composer composer) {
        return w.r_2.f(composer);
    }
}
