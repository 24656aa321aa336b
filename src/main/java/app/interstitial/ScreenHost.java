/*
 * Implemented by whatever holds an AppBrainScreen; supplies its activity, arguments and close
 * state.
 */
package app.interstitial;

import android.app.Activity;
import android.os.Bundle;

public interface ScreenHost {

    void close();

    boolean isReady();

    boolean canShow();

    Bundle getArguments();

    Activity getActivity();

    boolean isClosed();
}
