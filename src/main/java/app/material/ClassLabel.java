/*
 * Holds an optional classification number, id and name, each kept or set to null by a presence
 * mask at construction. equals, hashCode and toString are based on those three values, always
 * taken in that order.
 */
package app.material;

import io.ktor.utils.io.I_2;

@Sd.i_2
public final class ClassLabel {

    public static final ClassLabelCompanion Companion = new ClassLabelCompanion();
    public final Integer classification;
    public final Integer id;
    public final String name;

    /**
     * Bits 1, 2 and 4 of seen keep classification, id and name. A clear bit stores null whatever
     * was passed, so seen = 0 yields an all-null label.
     */
    public ClassLabel(int seen, Integer classification, Integer id, String name) {
        if ((seen & 1) == 0) {
            this.classification = null;
        } else {
            this.classification = classification;
        }
        if ((seen & 2) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassLabel)) {
            return false;
        }
        ClassLabel classLabel = (ClassLabel) obj;
        if (!I_2.B(this.classification, classLabel.classification) || !I_2.B(this.id, classLabel.id) || !I_2.B(this.name, classLabel.name)) {
            return false;
        }
        return true;
    }

    /**
     * Example: classification 1, id 2 and name null give (1*31 + 2)*31 + 0 = 1023, because an
     * Integer hashes to its own value and null counts as 0.
     */
    @Override
    public int hashCode() {
        Integer classification = this.classification;
        int i = 0;
        int hashCode = (classification == null ? 0 : classification.hashCode()) * 31;
        Integer id = this.id;
        int hashCode2 = (hashCode + (id == null ? 0 : id.hashCode())) * 31;
        String name = this.name;
        if (name != null) {
            i = name.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ClassLabel(classification=");
        builder.append(this.classification);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(')');
        return builder.toString();
    }
}
