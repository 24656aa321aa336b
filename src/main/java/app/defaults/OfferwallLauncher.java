/*
 * Shows an interstitial over the current activity after queueing a callback, or runs the callback
 * at once when the launcher is disabled. The flags argument works as a default-argument mask: bit
 * 1 forces withoutSettings to false, and bit 4 swaps the callback for
 * DefaultValueProvider.INSTANCE. With withoutSettings the interstitial gets null settings.
 * Otherwise it gets settings built from 86400, "offerwall" and "intshsam". Both paths pass the
 * "iskip" preference, which falls back to 0.0.
 */
package app.defaults;

import android.app.Activity;

import app.ads.SharedUtils;

import app.ui.common.AdRegistry;

import core.AppContext;

import container.AdContainer;

import app.interstitial.CardTagFormatter;
import app.interstitial.Config;
import app.interstitial.InterstitialBuilder;
import config.PrefsStore;

import kotlin.jvm.functions.Function0;

import io.ktor.utils.io.I_2;

import java.util.List;

import options.AdOptions;

public final class OfferwallLauncher {
    /**
     * When false, showOfferwall invokes the callback immediately and neither queues it nor shows
     * an interstitial.
     */
    public static boolean enabled = true;

    /**
     * Example: flags = 5 sets both bits, so withoutSettings becomes false and the given callback
     * is replaced by the default one.
     */
    public static void showOfferwall(boolean withoutSettings, Function0 callback, int flags) {
        if ((flags & 1) != 0) {
            withoutSettings = false;
        }
        Activity activity = AppContext.currentActivity();
        I_2.P(activity);
        if ((flags & 4) != 0) {
            callback = DefaultValueProvider.INSTANCE;
        }
        I_2.S(callback, "callback");
        if (!enabled) {
            callback.invoke();
            return;
        }
        // Queued before the container check, so the callback stays pending even when no container
        // exists and nothing is shown.
        AdRegistry.pendingCallbacks.enqueue(callback);

        if (withoutSettings) {
            AdContainer container = AdRegistry.container;
            if (container != null) {
                List waterfall = CardTagFormatter.tags;
                PrefsStore prefs = Config.prefs;
                double scale = PrefsStore.getDouble("iskip", 0.0);
                ((InterstitialBuilder) container.interstitialProvider.get()).showInterstitial(activity, null, scale, null);
            }
            return;
        }
        AdContainer container = AdRegistry.container;
        if (container != null) {
            InterstitialBuilder builder = (InterstitialBuilder) container.interstitialProvider.get();
            AdOptions settings = SharedUtils.buildSettings(86400, "offerwall", "intshsam");
            List waterfall = CardTagFormatter.tags;
            PrefsStore prefs = Config.prefs;
            builder.showInterstitial(activity, settings, PrefsStore.getDouble("iskip", 0.0), null);
        }
    }
}
