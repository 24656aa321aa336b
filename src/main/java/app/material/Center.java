/*
 * Holds five optional strings named bottom, cover, left, right and top, each kept or set to null
 * by a presence mask at construction. equals, hashCode and toString all visit the fields in that
 * same fixed order.
 */
package app.material;

import io.ktor.utils.io.I_2;

@Sd.i_2
public final class Center {

    public static final CenterCompanion Companion = new CenterCompanion();
    public final String bottom;
    public final String cover;
    public final String left;
    public final String right;
    public final String top;

    /**
     * Each bit of seen decides whether the matching argument is stored or replaced by null: 1
     * bottom, 2 cover, 4 left, 8 right, 16 top. With seen = 5, only bottom and left keep their
     * arguments, and cover, right and top become null even if non-null values were passed.
     */
    public Center(int seen, String bottom, String cover, String left, String right, String top) {
        if ((seen & 1) == 0) {
            this.bottom = null;
        } else {
            this.bottom = bottom;
        }
        if ((seen & 2) == 0) {
            this.cover = null;
        } else {
            this.cover = cover;
        }
        if ((seen & 4) == 0) {
            this.left = null;
        } else {
            this.left = left;
        }
        if ((seen & 8) == 0) {
            this.right = null;
        } else {
            this.right = right;
        }
        if ((seen & 16) == 0) {
            this.top = null;
        } else {
            this.top = top;
        }
    }

    /**
     * The five fields are checked in declaration order, and the first failed I_2.B check returns
     * false without looking at the rest.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Center)) {
            return false;
        }
        Center center = (Center) obj;
        if (!I_2.B(this.bottom, center.bottom) || !I_2.B(this.cover, center.cover) || !I_2.B(this.left, center.left) || !I_2.B(this.right, center.right) || !I_2.B(this.top, center.top)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields as (((b*31 + c)*31 + l)*31 + r)*31 + t, with null counted as 0, so equal
     * field values give equal hashes; int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        String bottom = this.bottom;
        int i = 0;
        int hashCode = (bottom == null ? 0 : bottom.hashCode()) * 31;
        String cover = this.cover;
        int hashCode2 = (hashCode + (cover == null ? 0 : cover.hashCode())) * 31;
        String left = this.left;
        int hashCode3 = (hashCode2 + (left == null ? 0 : left.hashCode())) * 31;
        String right = this.right;
        int hashCode4 = (hashCode3 + (right == null ? 0 : right.hashCode())) * 31;
        String top = this.top;
        if (top != null) {
            i = top.hashCode();
        }
        return hashCode4 + i;
    }

    /**
     * Null fields are appended as the text null, giving for example Center(bottom=null, cover=x,
     * ...).
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Center(bottom=");
        builder.append(this.bottom);
        builder.append(", cover=");
        builder.append(this.cover);
        builder.append(", left=");
        builder.append(this.left);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(')');
        return builder.toString();
    }
}
