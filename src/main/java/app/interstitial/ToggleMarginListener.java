/*
 * On each click, switches an image view between zero margins and the four margins given at
 * construction. Only the current left margin decides which way it goes: a nonzero left margin
 * clears all four, and a zero one applies the stored set. For example, with stored margins 8, 8,
 * 8, 8 the first click from zero applies the 8s, and the next click sees a left margin of 8 and
 * clears them all. If the stored left margin is 0, every click applies the stored set again and
 * the margins are never cleared.
 */
package app.interstitial;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Toggles margin */
public final class ToggleMarginListener implements View.OnClickListener {

    public final View view;
    public final CardClickState owner;
    public final int marginLeft;
    public final int marginTop;
    public final int marginRight;
    public final int marginBottom;

    public ToggleMarginListener(
            ImageView imageView,
            CardClickState cardClickState,
            int marginLeft,
            int marginTop,
            int marginRight,
            int marginBottom) {
        view = imageView;
        owner = cardClickState;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
    }

    @Override
    public void onClick(View arg0) {
        // The view's layout params must be margin params, or this cast throws.
        int originalLeftMargin =
                ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin;
        int margin = 0;
        if (originalLeftMargin != margin) {
            // Reset all the margins
            CardClickState.setMargins(view, margin, margin, margin, margin, null);
        } else {
            CardClickState.setMargins(
                    view,
                    marginLeft,
                    marginTop,
                    marginRight,
                    marginBottom,
                    null);
        }
    }
}
