/*
 * Callback contract with resume, pause and destroy hooks and no other members.
 */
package app.interstitial;

public interface ActivityStateCallback {

    void onResume();

    void onPause();

    void onDestroy();
}
