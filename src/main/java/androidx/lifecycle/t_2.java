/*
 * Injects ReportFragment into each newly created activity when it is needed.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;


public final class t_2 extends i_2 {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ReportFragment.Companion ignored = ReportFragment.Companion;
        ReportFragment.injectIfNeededIn(activity);
    }
}
