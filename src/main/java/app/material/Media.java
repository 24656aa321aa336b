/*
 * Holds the nested media part of a material item as two nullable strings, cover and files. When
 * decoded, each is set from a presence mask. MediaSerializer numbers cover 0 and files 1, matching
 * bits 1 and 2 here.
 */
package app.material;

import kotlinx.serialization.Serializable;

@Serializable
public final class Media {
    public static final MediaCompanion Companion = new MediaCompanion();
    public final String cover;
    public final String files;

    /**
     * Each bit of seen marks a property that was present in the decoded input. Seen 0 gives an
     * all-null Media, and seen 3 keeps both arguments.
     */
    public Media(int seen, String cover, String files) {
        if ((seen & 1) == 0) {
            this.cover = null;
        } else {
            this.cover = cover;
        }
        if ((seen & 2) == 0) {
            this.files = null;
        } else {
            this.files = files;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Media)) {
            return false;
        } else {
            Media that = (Media)other;
            // cover is checked first, and a mismatch returns false without looking at files.
            if (!io.ktor.utils.io.I_2.B(this.cover, that.cover)) {
                return false;
            } else {
                return io.ktor.utils.io.I_2.B(this.files, that.files);
            }
        }
    }

    @Override
    public final int hashCode() {
        String cover = this.cover;
        // Example: with cover null and files "a", the result is 0*31 + 97 = 97. With both null it
        // is 0.
        int result = (cover == null ? 0 : cover.hashCode()) * 31;
        String files = this.files;
        return result + (files == null ? 0 : files.hashCode());
    }

    @Override
    public final String toString() {
        return "Media(cover=" + this.cover + ", files=" + this.files + ")";
    }
}
