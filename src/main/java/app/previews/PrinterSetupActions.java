/*
 * Bundles four printer-setup callbacks into a value object with field-by-field equals, hashCode
 * and toString. The constructor takes changeDotsPerLine third and onComplete fourth. equals,
 * hashCode and toString use the order onClick, onNavigateUp, onComplete, changeDotsPerLine.
 */
package app.previews;

import app.dispatch4.ContentBoxHelper;
import app.ui7.EventTypeMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.ktor.utils.io.I_2;

public final class PrinterSetupActions {
    public final Function1 changeDotsPerLine;
    public final Function0 onClick;
    public final Function2 onComplete;
    public final Function0 onNavigateUp;

    /**
     * Swapping the two Function0 arguments still compiles, so callers must keep onClick before
     * onNavigateUp.
     */
    public PrinterSetupActions(Function0 onClick, Function0 onNavigateUp, Function1 changeDotsPerLine, Function2 onComplete) {
        this.onClick = onClick;
        this.onNavigateUp = onNavigateUp;
        this.onComplete = onComplete;
        this.changeDotsPerLine = changeDotsPerLine;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PrinterSetupActions)) {
            return false;
        }
        PrinterSetupActions printerSetupActions = (PrinterSetupActions)object;
        // Fields are passed to I_2.B one pair at a time, and the first mismatch returns false.
        if (!I_2.B(this.onClick, printerSetupActions.onClick)) {
            return false;
        }
        if (!I_2.B(this.onNavigateUp, printerSetupActions.onNavigateUp)) {
            return false;
        }
        if (!I_2.B(this.onComplete, printerSetupActions.onComplete)) {
            return false;
        }
        if (!I_2.B(this.changeDotsPerLine, printerSetupActions.changeDotsPerLine)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on every field directly, so all four callbacks must be non-null.
        // onNavigateUp is combined through ContentBoxHelper.combineHash with the running value and
        // 31.
        int n = this.onClick.hashCode() * 31;
        return this.changeDotsPerLine.hashCode() + (this.onComplete.hashCode() + ContentBoxHelper.combineHash(this.onNavigateUp, n, 31)) * 31;
    }

    public final String toString() {
        // The builder, the last field and the closing ')' are handed to EventTypeMapper.finishWith
        // to complete the text.
        return EventTypeMapper.finishWith(new StringBuilder("PrinterSetupActions(onClick=").append(this.onClick).append(", onNavigateUp=").append(this.onNavigateUp)
                .append(", onComplete=").append(this.onComplete).append(", changeDotsPerLine="), this.changeDotsPerLine, ')');
    }
}
