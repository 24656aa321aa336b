/*
 * Holds five optional values named bottom, cover, left, right and top, where cover is a string and
 * the other four are integers. Each one is kept or set to null by a presence mask at construction.
 * equals, hashCode and toString visit them in that order.
 */
package app.material;

import io.ktor.utils.io.I_2;

@Sd.i_2
public final class Top {

    public static final TopCompanion Companion = new TopCompanion();
    public final Integer bottom;
    public final String cover;
    public final Integer left;
    public final Integer right;
    public final Integer top;

    /**
     * Bits 1, 2, 4, 8 and 16 keep bottom, cover, left, right and top. seen = 31 keeps all five,
     * and seen = 2 keeps only cover.
     */
    public Top(int seen, Integer bottom, String cover, Integer left, Integer right, Integer top) {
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
     * Fields are compared pairwise in declaration order, stopping at the first failed I_2.B check.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Top)) {
            return false;
        }
        Top other = (Top) obj;
        if (!I_2.B(this.bottom, other.bottom) || !I_2.B(this.cover, other.cover) || !I_2.B(this.left, other.left) || !I_2.B(this.right, other.right) || !I_2.B(this.top, other.top)) {
            return false;
        }
        return true;
    }

    /**
     * Example: bottom 1, right 2 and the rest null give 31, then 961, then 29791, then (29791 +
     * 2)*31 = 923583, plus 0 for the null top. An Integer hashes to its own value.
     */
    @Override
    public int hashCode() {
        Integer bottom = this.bottom;
        int i = 0;
        int hashCode = (bottom == null ? 0 : bottom.hashCode()) * 31;
        String cover = this.cover;
        int hashCode2 = (hashCode + (cover == null ? 0 : cover.hashCode())) * 31;
        Integer left = this.left;
        int hashCode3 = (hashCode2 + (left == null ? 0 : left.hashCode())) * 31;
        Integer right = this.right;
        int hashCode4 = (hashCode3 + (right == null ? 0 : right.hashCode())) * 31;
        Integer top = this.top;
        if (top != null) {
            i = top.hashCode();
        }
        return hashCode4 + i;
    }

    /**
     * Null fields print as the text null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Top(bottom=");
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
