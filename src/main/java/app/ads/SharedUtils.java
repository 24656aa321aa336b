package app.ads;

import logging.ErrorReporter;
import printer.driver.PrinterCallback;

/**
 * The callback the device-info loader gives the driver it connects: nobody waits on the screen
 * side of that connection, so what the driver reports goes to the app's log.
 */
public final class SharedUtils implements PrinterCallback {

    @Override
    public void onError(String message) {
        ErrorReporter.DEFAULT.report(String.valueOf(message));
    }

    @Override
    public void onStatus(String message) {
        ErrorReporter.DEFAULT.debug(String.valueOf(message));
    }

    @Override
    public void onReceive(byte[] data) {
    }

    @Override
    public void onResponse(byte[] data) {
    }

    /**
     * Whether an ad load whose last time is kept under timeKey may happen now under the options:
     * AppBrain's frequency rules (FrequencyCap) decide.
     */
    public static boolean isFrequencyAllowed(String timeKey, app.model.AdOptions options) {
        return app.interstitial.FrequencyCap.instance.isAllowed(timeKey, options);
    }

    /**
     * The frequency options of an ad: a default interval in seconds and the remote settings keys of
     * its interval and of its sampling.
     */
    public static options.AdOptions buildSettings(int defaultSeconds, String intervalKey, String sampleKey) {
        return new options.AdOptions(defaultSeconds, intervalKey, sampleKey);
    }
}
