/*
 * Per-activity resume, pause and destroy hooks, which ActivityLifecycleObserver calls in mode 0.
 */
package app.interstitial;

public interface ActivityStateListener {

    void onResume();

    void onPause();

    void onDestroy();
}
