package app.ui7;

/**
 * The base several small callbacks share (the BLE connect and MTU callbacks among them); kind says
 * which of them an instance is.
 */
public abstract class UrlBuilder {
    public final int kind;

    protected UrlBuilder() {
        this(0);
    }

    protected UrlBuilder(int kind) {
        this.kind = kind;
    }
}
