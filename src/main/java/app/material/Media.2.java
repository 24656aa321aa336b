package app.material;

import io.ktor.utils.io.I_2;

@Sd.i_2
public final class Media {

    public static final MediaCompanion Companion = new MediaCompanion();
    public final String cover;
    public final String files;

    /**
     * Bit 1 keeps cover and bit 2 keeps files. Seen 0 gives an all-null Media, and seen 3 keeps
     * both arguments.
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Media)) {
            return false;
        }
        Media media = (Media) obj;
        if (!I_2.B(this.cover, media.cover) || !I_2.B(this.files, media.files)) {
            return false;
        }
        return true;
    }

    /**
     * The cover hash times 31 plus the files hash, with null counting as 0. Both null gives 0, and
     * swapping the two values usually changes the result.
     */
    @Override
    public int hashCode() {
        String cover = this.cover;
        int i = 0;
        int hashCode = (cover == null ? 0 : cover.hashCode()) * 31;
        String files = this.files;
        if (files != null) {
            i = files.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Media(cover=");
        builder.append(this.cover);
        builder.append(", files=");
        builder.append(this.files);
        builder.append(')');
        return builder.toString();
    }
}
