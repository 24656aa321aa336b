// Replacement for the downloader library com.ixuea.android.downloader (not served from the
// registry): what a download tells the app, on the main thread.
package com.ixuea.android.downloader.callback;

import Z7.a_2;

public interface DownloadListener {
    /** Bytes received so far, of size (-1 when the server gives no length). */
    void onDownloading(long progress, long size);

    /** The whole file is at the request's path. */
    void onDownloadSuccess();

    /** The download stopped; no file is left at the request's path. */
    void onDownloadFailed(a_2 e);
}
