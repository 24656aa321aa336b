/*
 * Sets up the page cache's two tiers: an in-memory bitmap LRU sized to one eighth of the VM's
 * maximum heap in KiB, and a disk directory under the app cache directory, created if it is
 * missing.
 */
package pdf.cache;

import android.content.Context;

import java.io.File;

public final class PdfPageCache {
    public final BitmapLruCache memoryCache;
    public final File diskDir;

    public PdfPageCache(Context context) {
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        this.memoryCache = new BitmapLruCache(cacheSize);

        this.diskDir = new File(context.getCacheDir(), "___pdf___cache___");
        if (!this.diskDir.exists()) {
            this.diskDir.mkdirs();
        }
    }
}
