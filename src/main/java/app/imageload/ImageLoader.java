package app.imageload;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.interstitial.CardClickState;
import app.interstitial.ImageClickBinder;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

// Loads images from URLs into ImageViews asynchronously. Requests for a URL that is
// already being downloaded share that download, and all their callbacks are called.
public final class ImageLoader {
    /**
     * Views and callbacks waiting on each url's download. A url has entries only while its
     * download is in flight.
     */
    public final HashMap<String, List<ImageView>> pendingViews = new HashMap<String, List<ImageView>>();
    public final HashMap<String, List<ResultCallback>> pendingCallbacks = new HashMap<String, List<ResultCallback>>();

    // for each ImageView we remember the last url it has been attached to
    public final WeakHashMap<ImageView, String> viewUrls = new WeakHashMap<ImageView, String>();

    // we keep a soft reference to cached bitmap so when low-memory is triggered then our memory cache won't stay in the way and gc will release it
    public final CardClickState bitmapCache = new CardClickState(2);

    public final Bitmap placeholder;
    public final SessionRepository downloader;

    public int maxPixels;

    public static ImageLoader instance = null;

    public ImageLoader()
    {
        this.downloader = new SessionRepository();
        // A 1×1 bitmap that marks failed urls in the cache. It is recognised by identity.
        this.placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one loader.
     */
    public static synchronized ImageLoader getInstance()
    {
        if (instance == null) {
            instance = new ImageLoader();
        }

        return instance;
    }

    public final synchronized void load(ImageView destination, String source)
    {
        display(destination, source, null);
    }

    public final synchronized void display(ImageView destination, String source, final ImageClickBinder callback) {
        // Views are updated directly here, so callers must be on the UI thread.
        if (!AndroidUtils.isOnMainThread()) {
            throw new IllegalStateException("Call imagedownloader on the UI thread only.");
        }

        // Recorded before any early return, so a pending download for this view's earlier url
        // skips it.
        this.viewUrls.put(destination, source);

        // A null or empty source answers the callback with null and leaves the view's image
        // unchanged.
        if (TextUtils.isEmpty(source)) {
            if (callback != null) {
                callback.accept(null);
            }

            return;
        }

        CardClickState cache = this.bitmapCache;
        // A url can map to null or to a cleared reference; both count as a miss.
        SoftReference reference = (SoftReference) ((LinkedHashMap) cache.entries).get(source);
        Bitmap bm;
        if (reference == null) {
            bm = null;
        } else {
            bm = (Bitmap) reference.get();
            if (bm == null) {
                // the bitmap was released by the gc, drop the stale entry
                ((LinkedHashMap) cache.entries).remove(source);
            }
        }

        // if the url is cached, just return bitmap from mem-cache
        if (bm != null) {
            if (bm != this.placeholder) {
                // if bm was not placeholder, set it to and return it back to callback
                destination.setVisibility(View.VISIBLE);
                destination.setImageBitmap(bm);
                if (callback != null) {
                    callback.accept(bm);
                }
            } else {
                // bitmap was the placeholder, meaning an earlier download of this url failed
                destination.setVisibility(View.GONE);
                if (callback != null) {
                    callback.accept(null);
                }
            }

            // A cache hit is answered at once, and forgetting the view stops any pending download
            // from overwriting it.
            this.viewUrls.remove(destination);
            return;
        }

        // Every callback for a url is kept and called once when that url's download ends.
        if (callback != null) {
            List<ResultCallback> callbacks = this.pendingCallbacks.get(source);

            if (callbacks == null) {
                callbacks = new ArrayList<ResultCallback>();
                this.pendingCallbacks.put(source, callbacks);
            }

            callbacks.add(callback);
        }

        List<ImageView> views = this.pendingViews.get(source);

        // Only the first request for a url starts a download; later requests join its pending
        // lists.
        if (views != null) {
            views.add(destination);
        } else {
            views = new ArrayList<ImageView>();
            views.add(destination);
            this.pendingViews.put(source, views);
            this.downloader.download(source, new BitmapLoadCallback(this, source));
        }
    }
}
