/*
 * Reads the advertising id and its limit-tracking flag through Google Play services and wraps them
 * in an AdvertisingInfo.
 */
package app.interstitial;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import ads.AdvertisingInfo;

public abstract class AdvertisingInfoFetcher {

    public static AdvertisingInfo fetchAdInfo(Context context) throws IOException {
        try {
            // This is a blocking call. A repairable Play services error becomes the checked
            // IOException, and unavailable Play services become an unchecked
            // IllegalStateException; neither keeps the original cause.
            AdvertisingIdClient.Info advInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            return new AdvertisingInfo(advInfo.getId(), advInfo.isLimitAdTrackingEnabled());
        } catch (GooglePlayServicesRepairableException ex) {
            throw new IOException();
        } catch (GooglePlayServicesNotAvailableException ex) {
            throw new IllegalStateException();
        }
    }
}
