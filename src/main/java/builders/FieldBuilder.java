package builders;

/**
 * Starts a field descriptor from its name; kind tells the descriptor's builders apart.
 */
public final class FieldBuilder {
    public final String name;
    public final int kind;

    public FieldBuilder(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
