// Stand-in for the click on AppBrain's alert slider (ad service, not rebuilt): it opens nothing.
package tasks;

import android.app.Activity;
import android.view.View;

public final class AlertClickListener implements View.OnClickListener {
    public final Object alert;
    public final Activity activity;
    public final int kind;

    public AlertClickListener(Object alert, Activity activity, int kind) {
        this.alert = alert;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
