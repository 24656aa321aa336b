package app.http.message;

public final class StringBuilderPool extends Db.e_2 {
    public StringBuilderPool(int capacity) {
        super(capacity);
    }

    // Clears a returned builder so it can be reused
    @Override // Db.e_2
    public final Object d(Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        sb.setLength(0);
        return sb;
    }

    @Override // Db.e_2
    public final Object i() {
        // New builders start with capacity 128.
        return new StringBuilder(128);
    }
}
