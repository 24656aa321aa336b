/*
 * Immutable value of four booleans whose equality and hash are both computed from all four fields.
 */
package app.bottomsheet;

public class FlagSet {

    public final boolean first;
    public final boolean second;
    public final boolean third;
    public final boolean fourth;

    public FlagSet(boolean first, boolean second, boolean third, boolean fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Only DialogFlagSet instances compare equal by value.
        if (!(other instanceof FlagSet)) return false;
        FlagSet o = (FlagSet) other;
        if (first != o.first) return false;
        if (second != o.second) return false;
        if (third != o.third) return false;
        return fourth == o.fourth;
    }

    @Override
    public int hashCode() {
        // Uses 1231 for true and 1237 for false, folding each flag in with multiplier 31; with all
        // four true this gives 37895104.
        int r = first ? 1231 : 1237;
        r = r * 31 + (second ? 1231 : 1237);
        r = r * 31 + (third ? 1231 : 1237);
        r = r * 31 + (fourth ? 1231 : 1237);
        return r;
    }
}
