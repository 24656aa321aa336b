/*
 * Groups the five screen callbacks for the barcode editor into a value object. Equality, hashing
 * and toString all cover the same five fields in the same order, so two bundles built from equal
 * callbacks compare equal.
 */
package app.barcode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import hashing.HashSteps;
import hashmix.HashMix;
import io.ktor.utils.io.I_2;

public final class QrCodeActions {
    public final Function0 onClickPrint;
    public final Function0 onNavigateUp;
    public final Function1 onSelectBarcodeType;
    public final Function1 onSetText;
    public final Function0 onClickSelectType;

    /**
     * The parameter order differs from the field order: onClickSelectType is the third argument
     * but the last field in equals, hashCode and toString. Positional callers must follow this
     * signature.
     */
    public QrCodeActions(
            final Function0 onClickPrint,
            final Function0 onNavigateUp,
            final Function0 onClickSelectType,
            final Function1 onSelectBarcodeType,
            final Function1 onSetText
    ) {
        this.onClickPrint = onClickPrint;
        this.onNavigateUp = onNavigateUp;
        this.onSelectBarcodeType = onSelectBarcodeType;
        this.onSetText = onSetText;
        this.onClickSelectType = onClickSelectType;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QrCodeActions)) {
            return false;
        }
        final QrCodeActions other = (QrCodeActions) o;
        final Function0 otherOnClickPrint = other.onClickPrint;
        // Fields are compared one at a time, and the method returns false at the first pair that
        // does not match.
        if (!I_2.B(onClickPrint, otherOnClickPrint)) {
            return false;
        }
        if (!I_2.B(onNavigateUp, other.onNavigateUp)) {
            return false;
        }
        if (!I_2.B(onSelectBarcodeType, other.onSelectBarcodeType)) {
            return false;
        }
        if (!I_2.B(onSetText, other.onSetText)) {
            return false;
        }
        if (!I_2.B(onClickSelectType, other.onClickSelectType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on onClickPrint and onClickSelectType, so a null in either
        // throws here.
        final int printHash = onClickPrint.hashCode() * 31;
        final int navigateHash = HashSteps.step(onNavigateUp, printHash, 31);
        final int selectTypeHash = HashMix.mix(onSelectBarcodeType, navigateHash, 31);
        final int setTextHash = HashMix.mix(onSetText, selectTypeHash, 31);
        // onClickSelectType is added last without a factor of 31, unlike the fields chained before
        // it.
        return onClickSelectType.hashCode() + setTextHash;
    }

    @Override
    public final String toString() {
        return "QrCodeActions(onClickPrint=" + onClickPrint + ", onNavigateUp=" + onNavigateUp + ", onSelectBarcodeType="
                + onSelectBarcodeType + ", onSetText=" + onSetText + ", onClickSelectType=" + onClickSelectType + ")";
    }
}
