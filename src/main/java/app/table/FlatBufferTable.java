/*
 * Base for reading a FlatBuffers table from a ByteBuffer. init locates the table and its vtable,
 * and getFieldOffset then reads field offsets from that vtable. Construction also creates the
 * shared SessionRepository instance if none exists yet.
 */
package app.table;

import session.SessionRepository;

import java.nio.ByteBuffer;

public abstract class FlatBufferTable {
    public Object buffer;
    public int tableOffset;
    public int vtableLength;
    public int vtableStart;

    public FlatBufferTable() {
        if (SessionRepository.instance == null) {
            SessionRepository.instance = new SessionRepository();
        }
    }

    // Reads a field's offset from the vtable, or 0 when the vtable does not cover it.
    public final int getFieldOffset(int position) {
        // A result of 0 marks the field as absent, so its default applies.
        if (position < this.vtableLength) {
            return ((ByteBuffer) this.buffer).getShort(this.vtableStart + position);
        }
        return 0;
    }

    public final void init(int tableStart, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        short length = 0;
        if (byteBuffer != null) {
            this.tableOffset = tableStart;
            // The table begins with a signed offset back to its vtable, and the vtable's first
            // short is its own length in bytes.
            int offset = tableStart - ((ByteBuffer) this.buffer).getInt(tableStart);
            this.vtableStart = offset;
            length = ((ByteBuffer) this.buffer).getShort(offset);
        } else {
            this.tableOffset = 0;
            this.vtableStart = 0;
        }
        this.vtableLength = length;
    }
}
