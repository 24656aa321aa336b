// Stand-in for the AppBrain SDK's AppBrainActivity, which the app does not ship: the ad network's
// own screens are not part of this build. c() starts it with a screen's arguments; with no screen to
// show it closes again at once.
package com.appbrain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AppBrainActivity extends Activity {
    /** Starts the activity from the given one, with the screen's arguments as extras. */
    public static void c(Activity from, Bundle arguments) {
        Intent intent = new Intent(from, AppBrainActivity.class);
        if (arguments != null) {
            intent.putExtras(arguments);
        }
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
