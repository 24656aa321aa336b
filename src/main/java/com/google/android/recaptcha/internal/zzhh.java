package com.google.android.recaptcha.internal;

import com.google.protobuf.CodedOutputStream;

/**
 * reCAPTCHA's copy of protocol buffers' output sizes, handed on to protocol buffers.
 */
public final class zzhh {
    private zzhh() {
    }

    /** The number of bytes the value takes as a varint. */
    public static int zzy(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }
}
