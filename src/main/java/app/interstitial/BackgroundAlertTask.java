/*
 * Calls the owner's loader to fetch the URL in doInBackground and drops the result, then runs the
 * stored web load task in onPostExecute.
 */
package app.interstitial;

import app.imageload.BackgroundTask;

public final class BackgroundAlertTask extends BackgroundTask {
    public final OfferwallFragment owner;
    public final Runnable callback;

    public BackgroundAlertTask(OfferwallFragment offerwallFragment, WebLoadTask webLoadTask) {
        owner = offerwallFragment;
        callback = webLoadTask;
    }

    @Override
    public Object doInBackground() {
        owner.loader.fetchUrl();
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        callback.run();
    }
}
