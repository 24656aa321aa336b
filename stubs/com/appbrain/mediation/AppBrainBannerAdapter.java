// Stand-in for the AppBrain SDK's mediation interface of a banner from another ad network, which
// the app does not ship. Only the calls the app makes.
package com.appbrain.mediation;

import android.view.View;

public interface AppBrainBannerAdapter {
    View getView();

    void onPause();

    void onResume();
}
