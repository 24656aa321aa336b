/*
 * Carries a card's title, subtitle and click listener, in addition to the size and colors kept by
 * ScreenLayoutBase.
 */
package app.interstitial;

import android.view.View;

public final class ScreenLayoutParams extends ScreenLayoutBase {
    public final String title;
    public final String subtitle;
    public final View.OnClickListener clickListener;

    public ScreenLayoutParams(String title, String subtitle, CardColors appearance, int width, int height, BannerClickListener onClickListener) {
        super(width, height, appearance);

        this.title = title;
        this.subtitle = subtitle;
        // BannerClickListener is stored as a View.OnClickListener, so layout builders can attach
        // it directly to views.
        clickListener = onClickListener;
    }
}
