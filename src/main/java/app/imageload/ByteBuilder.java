/*
 * Carries a byte array, a position and a type code; wrapping an existing array gives type 1,
 * allocating a new zero-filled one by capacity gives type 3 at position 0.
 */
package app.imageload;

public final class ByteBuilder {
    public final int type;
    public final byte[] data;
    public int position;

    public ByteBuilder(byte[] data, int position, int type) {
        this.type = type;
        this.position = position;
        this.data = data;
    }

    public ByteBuilder(byte[] data, int position)
    {
        this.type = 1;
        this.data = data;
        this.position = position;
    }

    public ByteBuilder(int capacity)
    {
        this.type = 3;
        this.data = new byte[capacity];
        this.position = 0;
    }
}
