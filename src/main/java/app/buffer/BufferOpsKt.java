/*
 * Static helpers that move through chunked output and input. prepareWriteChunk calls output.b()
 * only when a current chunk is given, then returns output.i(size). firstReadChunk starts a read by
 * passing size and input.i() to input.C. nextReadChunk steps from one chunk to the next.
 * finishReadChunk settles a chunk after reading, based on how many bytes it still holds.
 */
package app.buffer;

import Ab.h_2;
import Ab.i_2;

import io.ktor.utils.io.I_2;

public abstract class BufferOpsKt {
    /**
     * A single shared zero-length array; being empty, it can be reused by every caller.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * With a null current, only output.i(size) runs.
     */
    public static final b_2 prepareWriteChunk(i_2 output, int size, b_2 current) {
        if (current != null) {
            output.b();
        }
        return output.i(size);
    }

    // Called after reading from chunk: hands it back when consumed, or moves a short
    // remainder in front of the next chunk.
    public static final void finishReadChunk(h_2 input, b_2 chunk) {
        // When the chunk is the input object itself, nothing is done.
        if (chunk != input) {
            int writePosition = chunk.c;
            int readPosition = chunk.b;
            // If nothing is left unread (c is not greater than b), the chunk goes straight to
            // input.c.
            if (writePosition > readPosition) {
                int start = chunk.e;
                int end = chunk.f;
                // A chunk with fewer than 8 between e and f is merged with the next chunk where
                // possible; with no next chunk, it goes to input.d.
                if (end - start < 8) {
                    b_2 next = chunk.h();
                    if (next == null) {
                        input.d(chunk);
                    } else {
                        int remaining = chunk.c - chunk.b;
                        // Example: e=0, f=6, b=5, c=10 gives remaining 5 and min = min(5, 8-6) =
                        // 2.
                        int min = Math.min(remaining, 8 - (end - chunk.e));
                        // If next.d is below min, the next chunk cannot take the bytes, and the
                        // chunk goes to input.d instead.
                        if (next.d < min) {
                            input.d(chunk);
                        } else {
                            next.d(next.b - min);
                            // A remainder that fits entirely makes next current via input.Q, and
                            // the chunk is released with f and j(input.a). Otherwise e advances to
                            // end and input.f grows by min.
                            if (remaining <= min) {
                                input.Q(next);
                                input.O(input.f - ((next.c - next.b) - min));
                                chunk.f();
                                chunk.j(input.a);
                            } else {
                                chunk.e = end;
                                input.e = chunk.c;
                                input.O(input.f + min);
                            }
                        }
                    }
                } else {
                    // With at least 8 between e and f, only the input's d is set to the chunk's
                    // read position.
                    input.d = readPosition;
                }
            } else {
                input.c(chunk);
            }
        }
    }

    public static final b_2 firstReadChunk(h_2 input, int size) {
        I_2.S(input, "<this>");
        return input.C(size, input.i());
    }

    public static final b_2 nextReadChunk(h_2 input, b_2 current) {
        // When current is the input itself, this returns null once d equals e and f is 0, and
        // otherwise returns the input cast as a chunk.
        if (current == input) {
            return input.d == input.e && input.f == 0L ? null : (b_2) (Object) input;
        }
        return input.c(current);
    }
}
