/*
 * Builds a card layout from context and screen layout params.
 */
package app.interstitial;

import android.content.Context;
import android.widget.RelativeLayout;

public interface LayoutBuilder {
    RelativeLayout buildLayout(Context context, ScreenLayoutParams params);
}
