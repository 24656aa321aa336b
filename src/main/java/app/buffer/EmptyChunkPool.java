/*
 * B always returns the shared b_2.l instance. Y accepts back only that same instance and throws
 * IllegalArgumentException for any other. close does nothing, so the pool holds no resources.
 */
package app.buffer;

import Db.h_2;

import io.ktor.utils.io.I_2;

public final class EmptyChunkPool implements h_2 {
    @Override
    public final b_2 B() {
        return b_2.l;
    }

    @Override
    public final void Y(Object instance) {
        b_2 chunk = (b_2) instance;
        I_2.S(chunk, "instance");
        if (chunk != b_2.l) {
            throw new IllegalArgumentException("Only ChunkBuffer.Empty instance could be recycled.".toString());
        }
    }

    @Override
    public final void close() {
    }
}
