package app.previews;

import app.dispatch4.ContentBoxHelper;
import app.ui7.EventTypeMapper;

import ec.a_2;
import ec.k_2;
import ec.n_2;

import io.ktor.utils.io.I_2;

/**
 * Holds the four setup callbacks. equals, hashCode and toString all cover the same four fields.
 */
public final class PrinterSetupActions {
    public final k_2 changeDotsPerLine;
    public final a_2 onClick;
    public final n_2 onComplete;
    public final a_2 onNavigateUp;

    public PrinterSetupActions(SetupActionCallback onClick, SetupActionCallback onNavigateUp, DotsPerLineCallback changeDotsPerLine, SetupCompleteCallback onComplete) {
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
        // Fields are compared in the order onClick, onNavigateUp, onComplete, changeDotsPerLine.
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

    /**
     * Combines the four fields with multiplier 31 in the same order as equals. A field added to
     * equals must be added here too.
     */
    public final int hashCode() {
        int n = this.onClick.hashCode() * 31;
        return this.changeDotsPerLine.hashCode() + (this.onComplete.hashCode() + ContentBoxHelper.combineHash(this.onNavigateUp, n, 31)) * 31;
    }

    public final String toString() {
        return EventTypeMapper.finishWith(new StringBuilder("PrinterSetupActions(onClick=").append(this.onClick).append(", onNavigateUp=").append(this.onNavigateUp)
                .append(", onComplete=").append(this.onComplete).append(", changeDotsPerLine="), this.changeDotsPerLine, ')');
    }
}
