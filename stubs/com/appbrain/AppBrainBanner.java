// Stand-in for the AppBrain SDK's banner view, which the app does not ship: no ad network is
// reached offline, so the banner shows nothing. It keeps the size it is given.
package com.appbrain;

import android.content.Context;
import android.widget.FrameLayout;

public class AppBrainBanner extends FrameLayout {
    /** The banner sizes, in the SDK's order. */
    public enum BannerSize {
        STANDARD, LARGE, RESPONSIVE, MATCH_PARENT
    }

    private BannerSize size = BannerSize.STANDARD;

    public AppBrainBanner(Context context) {
        super(context);
    }

    public void setSize(BannerSize size) {
        this.size = size;
    }
}
