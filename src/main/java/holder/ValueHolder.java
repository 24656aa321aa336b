package holder;

/**
 * One mutable value, kept under a kind that tells its users apart.
 */
public final class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind) {
        this.kind = kind;
    }
}
