/*
 * Pool of int arrays; i() supplies a fresh 512-element array to the Db.e_2 base.
 */
package app.http.message;

public final class IntArrayPool extends Db.e_2 {
    public IntArrayPool(int capacity) {
        super(capacity);
    }

    @Override // Db.e_2
    public final Object i() {
        return new int[512];
    }
}
