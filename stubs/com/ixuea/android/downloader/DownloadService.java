// Replacement for the downloader library com.ixuea.android.downloader (not served from the
// registry): the entry point that hands out the one download manager.
package com.ixuea.android.downloader;

import android.content.Context;

import T7.a_2;

public final class DownloadService {
    private static a_2 manager;

    private DownloadService() {
    }

    /** The download manager, made on first use (getDownloadManager in the library). */
    public static synchronized a_2 a(Context context) {
        if (manager == null) {
            manager = new a_2(context.getApplicationContext());
        }
        return manager;
    }
}
