/*
 * A translucent dialog with no title bar. The back button is ignored while the owning fragment's
 * presenter reports that it is active, and otherwise works as usual.
 */
package app.interstitial;

import android.app.Activity;
import android.app.Dialog;

/**
 * Translucent dialog used for showing alerts.
 */
public final class TranslucentAlertDialog extends Dialog {

    public final AlertFragment presenter;

    public TranslucentAlertDialog(AlertFragment presenter, Activity activity) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        this.presenter = presenter;
    }

    @Override
    public void onBackPressed() {
        if (!presenter.presenter.isActive()) {
            super.onBackPressed();
        }
    }
}
