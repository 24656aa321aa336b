package app.viewutil;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Received rich content as AndroidX core's ContentInfoCompat reads it (its Compat form): the
 * platform ContentInfo it wraps, its clip, source and flags.
 */
public interface ContentInfoWrapper {
    ContentInfo getContentInfo();

    ClipData getClip();

    int getSource();

    int getFlags();
}
