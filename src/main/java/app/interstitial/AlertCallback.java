/*
 * Declares the callbacks an alert uses to report loading, closing, clicks, errors and progress.
 */
package app.interstitial;

/** Called for alert events. */
public interface AlertCallback {

	public void onLoaded();

	public void onClosed();

    public void onClicked();

    public void onError();

    public void onProgress(final int offering, final int total);
}
