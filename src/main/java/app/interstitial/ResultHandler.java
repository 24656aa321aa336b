/*
 * Delivers an asynchronous result to one of three handlers chosen by mode. Mode 0 receives a
 * Boolean enable flag for a banner. It picks the banner's loader either from a shared, expiring
 * cache of tile loaders or by building one directly. Mode 1 installs a loader that has arrived.
 * Any other mode stores the result in a PersistedValue and commits it to preferences along with a
 * timestamp. Modes 0 and 1 end with the same controller refresh sequence.
 */
package app.interstitial;

import android.content.Context;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.AdId;
import app.imageload.AppSettings;
import app.imageload.PersistedValue;
import app.imageload.PrefsBase;
import app.imageload.PrefsEditor;
import app.imageload.PrefsFactory;
import app.imageload.ResultCallback;

/**
 * Forwards a callback result to one of several handlers, selected by the mode.
 */
public final class ResultHandler implements ResultCallback {
  public final int mode;
  public final Object target;

  public ResultHandler(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @SuppressWarnings("unchecked")
  @Override public final void accept(Object result) {
    switch (mode) {
      case 0: {
        boolean isEnabled = (Boolean) result;
        BannerController controller = (BannerController) target;
        Integer adIdValue = null;
        if (isEnabled) {
          InterstitialController listener = controller.listener;
          boolean useTileLoader;
          if (!controller.host.isPreview()) {
            // Preview hosts never take the tile-loader path. Otherwise the chance comes from
            // remote setting "nbp", which defaults to 0.05, so roughly one enabled banner in
            // twenty uses the cache.
            useTileLoader = Math.random() < RemoteSettings.getDouble("nbp", 0.05);
          } else {
            useTileLoader = false;
          }
          Context context = controller.host.getContext2();
          // The light DeviceDefault theme wrapper is used by both the cached and the direct
          // loader.
          ContextThemeWrapper wrapper =
              new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Light);
          if (useTileLoader) {
            ResultHandler tileCallback = controller.measureRunnable;
            AdId adId = listener.adId;
            // When the listener has no ad id, adIdValue stays null and the cache key holds null.
            if (adId != null) {
              adIdValue = adId.value;
            }
            if (TileLoaderCache.instance == null) {
              TileLoaderCache.instance = new TileLoaderCache();
            }
            TileLoaderCache cache = TileLoaderCache.instance;
            TileLoaderCallback loaderCallback = new TileLoaderCallback(wrapper, listener, tileCallback);
            String tag = listener.customAnalytics;
            // The key combines the ad id value and the custom analytics tag, so banners that
            // differ in either one do not share a loader.
            CacheKey key = new CacheKey(adIdValue, tag);
            // Use the cached loader if it has not expired yet.
            CacheEntry entry = (CacheEntry) cache.entries.get(key);
            if (entry != null) {
              long now = SystemClock.elapsedRealtime();
              // An entry is reused only while its expiry is strictly later than now. For example,
              // expiresAt 10000 with now 9999 is reused, but with now 10000 it is reloaded.
              if (entry.expiresAt > now) {
                loaderCallback.accept(entry.value);
                return;
              }
            }
            // Queue the callback; only the first request for a key starts loading.
            HashMap pending = cache.pending;
            // This must be read before the put below. Otherwise the first request would see its
            // own new list and never start a load.
            boolean alreadyLoading = pending.containsKey(key);
            List callbacks = (List) pending.get(key);
            if (callbacks == null) {
              callbacks = new ArrayList<>();
              pending.put(key, callbacks);
            }
            callbacks.add(loaderCallback);
            if (!alreadyLoading) {
              SystemClock.elapsedRealtime();
              new TileLoadTask(cache, key).execute(new Void[0]);
            }
          } else {
            // The direct path builds the loader synchronously and finishes the refresh at once,
            // with no callback.
            controller.loader = new TileLayoutFactory(wrapper, listener);
            controller.updateAdView();
            controller.reportImpression();
            controller.listener.setEnabled(controller.loader != null);
            controller.isLoading = false;
          }
        } else {
          // When disabled, clearing the loader makes the setEnabled call below pass false.
          controller.loader = null;
          controller.updateAdView();
          controller.reportImpression();
          controller.listener.setEnabled(controller.loader != null);
          controller.isLoading = false;
        }
        return;
      }
      case 1: {
        AdSizeChooser loader = (AdSizeChooser) result;
        BannerController controller = (BannerController) target;
        if (loader == null) {
          Context context = controller.host.getContext2();
          InterstitialController listener = controller.listener;
          // A null loader falls back to a TileLayoutFactory built on the plain host context,
          // without the theme wrapper used in mode 0.
          loader = new TileLayoutFactory(context, listener);
        }
        controller.loader = loader;
        controller.updateAdView();
        controller.reportImpression();
        controller.listener.setEnabled(controller.loader != null);
        controller.isLoading = false;
        return;
      }
      default: {
        PersistedValue value = (PersistedValue) target;
        // Locking on the value keeps the in-memory value, stored preference and timestamp updated
        // together for any code that locks the same object. writePending is cleared only after the
        // commit.
        synchronized (value) {
          PrefsBase prefs = PrefsFactory.get(AppSettings.instance.context);
          PrefsEditor editor = new PrefsEditor(prefs);
          value.value = result;
          value.write(editor, result);
          // The timestamp stores the wall-clock milliseconds of this write.
          editor.putLong(value.timestampKey, System.currentTimeMillis());
          AppSettings.commit(editor);
          value.writePending = false;
        }
        return;
      }
    }
  }
}
