// Replacement for the downloader library's DownloadInfo (com.ixuea.android.downloader, not served
// from the registry), under the name the app uses: one download request.
package Y7;

import com.ixuea.android.downloader.callback.DownloadListener;

public final class a_2 {
    /** Told of progress, success and failure. */
    public DownloadListener a;
    /** The request's id (the app gives the file name). */
    public String b;
    /** When the request was made, in milliseconds. */
    public long c;
    /** The address to fetch. */
    public String d;
    /** Where the file goes. */
    public String e;
    /** Set when the request is removed, to stop its transfer. */
    public volatile boolean f;
}
