package support.ui;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context wrapped in a theme overlay; themeResId tells which, so an overlay of the same theme
 * is not wrapped twice.
 */
public class ThemeOverlayContext extends ContextThemeWrapper {
    public final int themeResId;

    public ThemeOverlayContext(int themeResId, Context base) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
