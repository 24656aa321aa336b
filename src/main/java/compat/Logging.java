package compat;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Holder of three values picked by kind. Kind 9: rich content sent from a keyboard before API 25,
 * kept as given (content URI, its description, the optional link URI).
 */
public final class Logging {
    public final int kind;
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public Logging(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.kind = kind;
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
