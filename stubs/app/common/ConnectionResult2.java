// Stand-in for AppBrain's interstitial event criteria for a popup launch (ad service, not
// rebuilt): no event matches, so no interstitial is launched.
package app.common;

import android.app.Activity;

import app.interstitial.ItemFilter;
import app.messages.AdEvent;

public final class ConnectionResult2 implements ItemFilter {
    public final Activity activity;
    public final boolean flag;
    public final int kind;

    public ConnectionResult2(Activity activity, boolean flag, int kind) {
        this.activity = activity;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public boolean matches(AdEvent item) {
        return false;
    }
}
