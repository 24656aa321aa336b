package app.interstitial;

import android.view.View;
import android.view.ViewGroup;

import app.imageload.BoundedMap;

/**
 * Card helpers, kind telling what an instance is. Kind 2 is ImageLoader's bitmap cache: entries
 * maps the last 100 urls to soft references of their bitmaps.
 */
public final class CardClickState {
    public final int kind;
    public final Object entries;

    public CardClickState(int kind) {
        this.kind = kind;
        this.entries = kind == 2 ? new BoundedMap() : null;
    }

    /**
     * Sets the view's margins, in pixels, and lays it out again. The view's layout params must be
     * MarginLayoutParams. The last argument is not read (these callers pass null).
     */
    public static void setMargins(View view, int left, int top, int right, int bottom, Object unused) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }
}
