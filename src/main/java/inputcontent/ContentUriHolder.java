package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Rich content sent from a keyboard, from API 25: the platform's InputContentInfo built from the
 * content URI, its description and the optional link URI.
 */
public final class ContentUriHolder {
    public final InputContentInfo info;

    public ContentUriHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
