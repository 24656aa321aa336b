/*
 * Groups ten optional values into one value object: nested Bottom, Center, ClassLabel, Media and
 * Top objects, plus createdAt, height, id, name and width. Instances come either from the
 * no-argument constructor, which leaves every field null, or from the mask constructor, which
 * keeps only the arguments whose bit is set. equals, hashCode and toString visit the fields in one
 * fixed order. hashCode and toString call the nested objects' own hashCode and toString.
 */
package app.material;

import io.ktor.utils.io.I_2;

@Sd.i_2
public final class LabelTemplate {

    public static final LabelTemplateCompanion Companion = new LabelTemplateCompanion();
    public final Bottom bottom;
    public final Center center;
    public final ClassLabel classLabel;
    public final String createdAt;
    public final Integer height;
    public final Integer id;
    public final Media media;
    public final String name;
    public final Top top;
    public final Integer width;

    /**
     * Gives the same result as the mask constructor with seen = 0.
     */
    public LabelTemplate() {
        this.bottom = null;
        this.center = null;
        this.classLabel = null;
        this.createdAt = null;
        this.height = null;
        this.id = null;
        this.media = null;
        this.name = null;
        this.top = null;
        this.width = null;
    }

    /**
     * Bits follow the parameter order, one power of two per field: 1 bottom, 2 center, 4
     * classLabel, 8 createdAt, 16 height, 32 id, 64 media, 128 name, 256 top, 512 width. seen =
     * 1023 keeps all ten arguments, while seen = 160 (32 + 128) keeps only id and name.
     */
    public LabelTemplate(int seen, Bottom bottom, Center center, ClassLabel classLabel, String createdAt, Integer height, Integer id, Media media, String name, Top top, Integer width) {
        if ((seen & 1) == 0) {
            this.bottom = null;
        } else {
            this.bottom = bottom;
        }
        if ((seen & 2) == 0) {
            this.center = null;
        } else {
            this.center = center;
        }
        if ((seen & 4) == 0) {
            this.classLabel = null;
        } else {
            this.classLabel = classLabel;
        }
        if ((seen & 8) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 16) == 0) {
            this.height = null;
        } else {
            this.height = height;
        }
        if ((seen & 32) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 64) == 0) {
            this.media = null;
        } else {
            this.media = media;
        }
        if ((seen & 128) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 256) == 0) {
            this.top = null;
        } else {
            this.top = top;
        }
        if ((seen & 512) == 0) {
            this.width = null;
        } else {
            this.width = width;
        }
    }

    /**
     * The ten fields are checked left to right, and the first failed I_2.B check returns false
     * before any later field is compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelTemplate)) {
            return false;
        }
        LabelTemplate labelTemplate = (LabelTemplate) obj;
        if (!I_2.B(this.bottom, labelTemplate.bottom) || !I_2.B(this.center, labelTemplate.center) || !I_2.B(this.classLabel, labelTemplate.classLabel) || !I_2.B(this.createdAt, labelTemplate.createdAt) || !I_2.B(this.height, labelTemplate.height) || !I_2.B(this.id, labelTemplate.id) || !I_2.B(this.media, labelTemplate.media) || !I_2.B(this.name, labelTemplate.name) || !I_2.B(this.top, labelTemplate.top) || !I_2.B(this.width, labelTemplate.width)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31-based fold as the nested classes, over ten fields with null counted as 0. A
     * nested object contributes its own hashCode, so changing a field inside Center also changes
     * this hash.
     */
    @Override
    public int hashCode() {
        Bottom bottom = this.bottom;
        int i = 0;
        int hashCode = (bottom == null ? 0 : bottom.hashCode()) * 31;
        Center center = this.center;
        int hashCode2 = (hashCode + (center == null ? 0 : center.hashCode())) * 31;
        ClassLabel classLabel = this.classLabel;
        int hashCode3 = (hashCode2 + (classLabel == null ? 0 : classLabel.hashCode())) * 31;
        String createdAt = this.createdAt;
        int hashCode4 = (hashCode3 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Integer height = this.height;
        int hashCode5 = (hashCode4 + (height == null ? 0 : height.hashCode())) * 31;
        Integer id = this.id;
        int hashCode6 = (hashCode5 + (id == null ? 0 : id.hashCode())) * 31;
        Media media = this.media;
        int hashCode7 = (hashCode6 + (media == null ? 0 : media.hashCode())) * 31;
        String name = this.name;
        int hashCode8 = (hashCode7 + (name == null ? 0 : name.hashCode())) * 31;
        Top top = this.top;
        int hashCode9 = (hashCode8 + (top == null ? 0 : top.hashCode())) * 31;
        Integer width = this.width;
        if (width != null) {
            i = width.hashCode();
        }
        return hashCode9 + i;
    }

    /**
     * Nested objects are appended through their own toString, so the output embeds text such as
     * center=Center(bottom=..., ...), and null fields print as null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LabelTemplate(bottom=");
        builder.append(this.bottom);
        builder.append(", center=");
        builder.append(this.center);
        builder.append(", classLabel=");
        builder.append(this.classLabel);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", media=");
        builder.append(this.media);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(')');
        return builder.toString();
    }
}
