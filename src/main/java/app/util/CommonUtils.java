package app.util;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Helpers shared across the app.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The file a content or file uri stands for. */
    public static File uriToFile(Uri uri) {
        return UriUtils.uri2File(uri);
    }
}
