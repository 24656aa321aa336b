// Stand-in for the page loader of AppBrain's alert web dialog (ad service, not rebuilt): no page
// is loaded.
package alert;

import android.app.Activity;

import app.interstitial.SemanticsTreeEntry;
import app.model.AlertInfo;

public final class AlertLoader {
    public final Activity activity;
    public final AlertInfo alert;
    public final SemanticsTreeEntry provider;
    public final Object dialog;
    public final int kind;
    public final int flags;

    public AlertLoader(Activity activity, AlertInfo alert, SemanticsTreeEntry provider, Object dialog, int kind, int flags) {
        this.activity = activity;
        this.alert = alert;
        this.provider = provider;
        this.dialog = dialog;
        this.kind = kind;
        this.flags = flags;
    }
}
