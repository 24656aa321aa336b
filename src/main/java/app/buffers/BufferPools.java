/*
 * Holds five shared static e_2 instances, each constructed with the argument 25, for callers to
 * reach by field name.
 */
package app.buffers;

import com.google.android.gms.common.internal.e_2;

public abstract class BufferPools {
    public static final e_2 smallBufferPool = new e_2(25);
    public static final e_2 mediumBufferPool = new e_2(25);
    public static final e_2 largeBufferPool = new e_2(25);
    public static final e_2 hugeBufferPool = new e_2(25);
    public static final e_2 directBufferPool = new e_2(25);
}
