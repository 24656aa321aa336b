/*
 * Finishes one install-referrer response. Code 0 passes the binding to
 * InstallReferrerFetcher.fetchReferrer, code 3 reports a developer error, and other codes do
 * nothing. Afterwards the binding is always set to state 3, unbound if it still holds a connection
 * and its pending callback cleared. The fetcher's latch is then counted down so a waiting thread
 * can continue.
 */
package app.interstitial;

import android.content.Context;
import android.content.ServiceConnection;

import app.log.Launcher;
import app.referrer.ServiceBinding;

/**
 * Handles the response of the install referrer service and then unbinds from the service.
 */
public final class ReferrerConnection {
  public Object source;
  public Object connection;
  public Object callback;

  public final void onReferrerResponse(int responseCode) {
    switch (responseCode) {
      case 0:
        try {
          InstallReferrerFetcher.fetchReferrer(
              (InstallReferrerFetcher) callback,
              (ServiceBinding) this.connection);
        } catch (Exception e) {
          io.ktor.utils.io.I_2.H("handle_referrer_resp", e);
        }
        break;
      case 3:
        io.ktor.utils.io.I_2.G("developer error");
        break;
      default:
        break;
    }

    ServiceBinding serviceBinding = (ServiceBinding) connection;
    serviceBinding.state = 3;
    if ((ServiceConnection) serviceBinding.serviceConnection != null) {
      Launcher.log("Unbinding from service.");
      ((Context) serviceBinding.context)
          .unbindService((ServiceConnection) serviceBinding.serviceConnection);
      // Clearing the connection after unbinding prevents a second unbindService on a later call.
      serviceBinding.serviceConnection = null;
    }
    serviceBinding.pendingCallback = null;
    ((InstallReferrerFetcher) this.callback).connectedLatch.countDown();
  }
}
