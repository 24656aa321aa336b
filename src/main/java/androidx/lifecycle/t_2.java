package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import dispatch.ActivityInjector;

public final class t_2 extends i_2 {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        int ignored = X_2.b;
        // Injection runs for every created activity, whatever its saved state.
        ActivityInjector.inject(activity);
    }
}
