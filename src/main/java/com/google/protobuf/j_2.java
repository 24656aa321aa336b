package com.google.protobuf;

/**
 * Protocol buffers' output sizes under the name the code calls them by.
 */
public final class j_2 {
    private j_2() {
    }

    /** The number of bytes the value takes as a varint. */
    public static int v(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
