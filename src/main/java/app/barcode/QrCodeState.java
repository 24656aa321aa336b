/*
 * An immutable value holding the barcode text, the chosen format, an event flow and the set of
 * formats offered. copy replaces text or format according to a bit mask and always carries over
 * the other two fields. SUPPORTED_FORMATS is built once at class load. equals, hashCode and
 * toString all use the same four fields in the same order.
 */
package app.barcode;

import app.util.CommonUtils;
import flows.TransitionData;
import com.google.zxing.BarcodeFormat;
import kotlinx.collections.immutable.ImmutableSet;
import io.ktor.utils.io.I_2;
import java.util.Set;
import state.StateSource;

public final class QrCodeState implements StateSource {
    public static final ImmutableSet SUPPORTED_FORMATS;
    public final String text;
    public final BarcodeFormat barcodeFormat;
    public final TransitionData eventFlow;
    public final ImmutableSet barcodeFormats;

    /**
     * Bit 1 of n keeps the old text and bit 2 keeps the old format. For example, n = 1 with
     * QR_CODE yields the old text with format QR_CODE, and n = 3 reproduces all of the old values.
     */
    public static QrCodeState copy(
            final QrCodeState qrCodeState,
            String text,
            BarcodeFormat barcodeFormat,
            int n
    ) {
        if ((n & 0x1) != 0x0) {
            text = qrCodeState.text;
        }
        if ((n & 0x2) != 0x0) {
            barcodeFormat = qrCodeState.barcodeFormat;
        }
        // The event flow and format set never change through copy.
        final TransitionData eventFlow = qrCodeState.eventFlow;
        final ImmutableSet barcodeFormats = qrCodeState.barcodeFormats;
        I_2.S(text, "text");
        I_2.S(barcodeFormat, "barcodeFormat");
        I_2.S(eventFlow, "eventFlow");
        I_2.S(barcodeFormats, "barcodeFormats");
        return new QrCodeState(text, barcodeFormat, eventFlow, barcodeFormats);
    }

    static {
        // QR_CODE and CODE_128 go in first; the later addAll puts every format in, and the set
        // keeps no duplicates, so the two seeds appear only once.
        final Set set = CommonUtils.linkedSetOf(new BarcodeFormat[] {
                BarcodeFormat.QR_CODE,
                BarcodeFormat.CODE_128,
        });
        set.addAll(BarcodeFormats.allFormats);
        SUPPORTED_FORMATS = I_2.v1(set);
    }

    public QrCodeState(
            final String text,
            final BarcodeFormat barcodeFormat,
            final TransitionData eventFlow,
            final ImmutableSet barcodeFormats
    ) {
        I_2.S(text, "text");
        I_2.S(barcodeFormat, "barcodeFormat");
        I_2.S(eventFlow, "eventFlow");
        I_2.S(barcodeFormats, "barcodeFormats");
        this.text = text;
        this.barcodeFormat = barcodeFormat;
        this.eventFlow = eventFlow;
        this.barcodeFormats = barcodeFormats;
    }

    /**
     * Returns the same field as getEventFlow.
     */
    public final TransitionData eventFlow() {
        return this.eventFlow;
    }

    /** The event flow, under the name the state interface declares. */
    @Override
    public final TransitionData getEventFlow() {
        return this.eventFlow;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QrCodeState)) {
            return false;
        }
        final QrCodeState qrCodeState = (QrCodeState)o;
        // The format is compared by identity, which is enough for enum constants.
        return I_2.B(text, qrCodeState.text) && barcodeFormat == qrCodeState.barcodeFormat && I_2.B(eventFlow, qrCodeState.eventFlow) && I_2.B(barcodeFormats, qrCodeState.barcodeFormats);
    }

    @Override
    public final int hashCode() {
        // Expands to ((text * 31 + format) * 31 + eventFlow) * 31 + formats, each term being that
        // field's hashCode.
        return barcodeFormats.hashCode() + ((eventFlow.hashCode() + (barcodeFormat.hashCode() + (text.hashCode() * 31)) * 31) * 31);
    }

    @Override
    public final String toString() {
        return "QrCodeState(text=" + text + ", barcodeFormat=" + barcodeFormat + ", eventFlow=" + eventFlow + ", barcodeFormats=" + barcodeFormats + ")";
    }
}
