/*
 * Finishes one image download for ImageLoader: it decodes the returned bytes into a Bitmap, then,
 * holding the loader's monitor, records the outcome in the bitmap cache and hands it to every view
 * and callback queued for the url before removing those queues. Holding that monitor keeps the
 * loader's synchronized display from adding requests for the url mid-delivery.
 */
package app.imageload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import app.interstitial.CardClickState;

import java.io.ByteArrayInputStream;
import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;
import java.util.List;

public final class BitmapLoadCallback implements ResultCallback {
    public final ImageLoader cache;
    public final String url;
    public final boolean hideOnError;

    public BitmapLoadCallback(ImageLoader cache, String url)
    {
        this.cache = cache;
        this.url = url;
        this.hideOnError = true;
    }

    @Override
    public final void accept(Object result) {
        DownloadResult downloadResult = (DownloadResult) result;
        Bitmap bm = null;
        if (downloadResult != null && downloadResult.data != null) {
            // A null result, null data or undecodable bytes all leave bm null; running out of
            // memory is caught and followed by a garbage-collection request.
            try {
                bm = BitmapFactory.decodeStream(new ByteArrayInputStream(downloadResult.data));
            } catch (OutOfMemoryError e) {
                bm = null;
                System.gc();
            } catch (Exception e) {
                bm = null;
            }
        }

        ImageLoader loader = this.cache;
        String url = this.url;
        Bitmap bmOrig = bm;
        boolean hide = this.hideOnError;

        synchronized (loader) {
            if (bmOrig == null) {
                // remember the failure so the url is not downloaded again
                CardClickState cacheBucket = loader.bitmapCache;
                // Caching the 1x1 placeholder marks the url as failed, so a later display call
                // hides the view at once instead of downloading again; with no placeholder a null
                // is stored, which display reads as a cache miss.
                Bitmap p = loader.placeholder;
                if (p == null) {
                    ((LinkedHashMap) cacheBucket.entries).put(url, null);
                } else {
                    ((LinkedHashMap) cacheBucket.entries).put(url, new SoftReference<Bitmap>(p));
                }
                List<ImageView> views = loader.pendingViews.get(url);
                if (views != null) {
                    for (ImageView v : views) {
                        // Only views whose latest requested url is still this one are touched, so
                        // a recycled view showing another image is left alone.
                        if (v != null && url.equals(loader.viewUrls.get(v))) {
                            if (hide) v.setVisibility(View.GONE);
                            loader.viewUrls.remove(v);
                        }
                    }
                }
                List<ResultCallback> cbs = loader.pendingCallbacks.get(url);
                if (cbs != null) {
                    for (ResultCallback cb : cbs) {
                        try {
                            // Each callback is isolated: an exception is printed and the rest
                            // still run.
                            cb.accept(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                loader.pendingViews.remove(url);
                loader.pendingCallbacks.remove(url);
            } else {
                if (loader.maxPixels == 0) {
                    // Lazily set to a 160 dp square in pixels, e.g. 320 × 320 = 102,400 at a
                    // density factor of 2.
                    loader.maxPixels = DisplayUtils.dpToPx(160.0f) * DisplayUtils.dpToPx(160.0f);
                }
                // Larger bitmaps are still shown below but not kept in the cache.
                if (bmOrig.getWidth() * bmOrig.getHeight() <= loader.maxPixels) {
                    ((LinkedHashMap) loader.bitmapCache.entries).put(url, new SoftReference<Bitmap>(bmOrig));
                }
                List<ImageView> views = loader.pendingViews.get(url);
                if (views != null) {
                    for (ImageView v : views) {
                        if (v != null && url.equals(loader.viewUrls.get(v))) {
                            loader.viewUrls.remove(v);
                            v.setVisibility(View.VISIBLE);
                            v.setImageBitmap(bmOrig);
                        }
                    }
                }
                List<ResultCallback> cbs = loader.pendingCallbacks.get(url);
                if (cbs != null) {
                    for (ResultCallback cb : cbs) {
                        try {
                            cb.accept(bmOrig);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Clearing the queues lets a later request for this url start a fresh download if
                // the cache entry is gone.
                loader.pendingViews.remove(url);
                loader.pendingCallbacks.remove(url);
            }
        }
    }
}
