package com.google.android.gms.internal.play_billing;

import com.google.protobuf.CodedOutputStream;

/**
 * Play Billing's copy of protocol buffers' output sizes, handed on to protocol buffers.
 */
public final class zzby {
    private zzby() {
    }

    /** The number of bytes the value takes as a varint. */
    public static int zzw(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
