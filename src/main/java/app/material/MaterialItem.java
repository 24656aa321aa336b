/*
 * Holds one decoded material item: a creation text, height, width, a long id, a name and a nested
 * Media, all nullable. Each field is set only when its bit in the presence mask is on. equals,
 * hashCode and toString read the fields in the same order that MaterialItemSerializer numbers its
 * elements.
 */
package app.material;

import kotlinx.serialization.Serializable;

@Serializable
public final class MaterialItem {
    public static final MaterialItemCompanion Companion = new MaterialItemCompanion();
    public final String createdAt;
    public final Integer height;
    public final Long id;
    public final Media media;
    public final String name;
    public final Integer width;

    // Each bit of seen marks a property that was present in the decoded input.
    public MaterialItem(int seen, String createdAt, Integer height, Long id, Media media, String name, Integer width) {
        // Bits follow the serializer's element indices: createdAt 1, height 2, id 4, media 8, name
        // 16 and width 32. For example, seen 0x14 keeps only id and name.
        if ((seen & 1) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 2) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((seen & 4) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 8) == 0) {
            this.media = null;
        } else {
            this.media = media;
        }
        if ((seen & 0x10) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 0x20) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MaterialItem)) {
            return false;
        } else {
            MaterialItem that = (MaterialItem)other;
            // Comparison runs in field order and returns false at the first mismatch.
            if (!io.ktor.utils.io.I_2.B(this.createdAt, that.createdAt)) {
                return false;
            } else if (!io.ktor.utils.io.I_2.B(this.height, that.height)) {
                return false;
            } else if (!io.ktor.utils.io.I_2.B(this.id, that.id)) {
                return false;
            } else if (!io.ktor.utils.io.I_2.B(this.media, that.media)) {
                return false;
            } else if (!io.ktor.utils.io.I_2.B(this.name, that.name)) {
                return false;
            } else {
                return io.ktor.utils.io.I_2.B(this.width, that.width);
            }
        }
    }

    @Override
    public final int hashCode() {
        String createdAt = this.createdAt;
        // Each step multiplies the running sum by 31 before adding the next field, with null
        // adding 0. width alone is added without a final multiply.
        int result = (createdAt == null ? 0 : createdAt.hashCode()) * 31;
        Integer height = this.height;
        result = (result + (height == null ? 0 : height.hashCode())) * 31;
        Long id = this.id;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        Media media = this.media;
        result = (result + (media == null ? 0 : media.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        Integer width = this.width;
        return result + (width == null ? 0 : width.hashCode());
    }

    @Override
    public final String toString() {
        String createdAt = this.createdAt;
        Integer height = this.height;
        Long id = this.id;
        Media media = this.media;
        String name = this.name;
        Integer width = this.width;
        return "MaterialItem(createdAt=" + createdAt + ", height=" + height + ", id=" + id + ", media=" + media + ", name=" + name + ", width=" + width + ")";
    }
}
