/*
 * Bundles eight callbacks into one immutable value, so they can be passed as a single argument and
 * two bundles can be compared callback by callback. equals, hashCode and toString all walk the
 * callbacks in the same order, which is not the constructor's parameter order.
 */
package app.brivinor;

import app.dispatch4.ContentBoxHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util2.Helpers;

public final class ScanPrinterActions {
    public final Function0 onCheckedChangeHideNoName;
    public final Function0 onClickCancelScan;
    public final Function0 onClickConfirmRationale;
    /**
     * The three Function1 callbacks (connect, disconnect, device) are called with one argument;
     * the other five are Function0 and take none.
     */
    public final Function1 onClickConnect;
    public final Function1 onClickDevice;
    public final Function1 onClickDisconnect;
    public final Function0 onClickPrint;
    public final Function0 onClickScan;

    /**
     * Parameters run scan, print, confirm rationale, cancel scan, hide-no-name, then connect,
     * disconnect and device, which is not the order of the field list, so positional calls must
     * follow this order.
     */
    public ScanPrinterActions(Function0 onClickScan, Function0 onClickPrint, Function0 onClickConfirmRationale, Function0 onClickCancelScan, Function0 onCheckedChangeHideNoName, Function1 onClickConnect, Function1 onClickDisconnect, Function1 onClickDevice) {
        this.onClickScan = onClickScan;
        this.onClickConnect = onClickConnect;
        this.onClickDisconnect = onClickDisconnect;
        this.onClickPrint = onClickPrint;
        this.onClickConfirmRationale = onClickConfirmRationale;
        this.onClickCancelScan = onClickCancelScan;
        this.onClickDevice = onClickDevice;
        this.onCheckedChangeHideNoName = onCheckedChangeHideNoName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanPrinterActions)) {
            return false;
        }

        ScanPrinterActions scanPrinterActions = (ScanPrinterActions) obj;
        // Two bundles are equal only when all eight callback pairs pass io.ktor.utils.io.I_2.B,
        // checked as scan, connect, disconnect, print, confirm rationale, cancel scan, device,
        // hide-no-name, and stopping at the first pair that fails.
        return io.ktor.utils.io.I_2.B(this.onClickScan, scanPrinterActions.onClickScan)
                && io.ktor.utils.io.I_2.B(this.onClickConnect, scanPrinterActions.onClickConnect)
                && io.ktor.utils.io.I_2.B(this.onClickDisconnect, scanPrinterActions.onClickDisconnect)
                && io.ktor.utils.io.I_2.B(this.onClickPrint, scanPrinterActions.onClickPrint)
                && io.ktor.utils.io.I_2.B(this.onClickConfirmRationale, scanPrinterActions.onClickConfirmRationale)
                && io.ktor.utils.io.I_2.B(this.onClickCancelScan, scanPrinterActions.onClickCancelScan)
                && io.ktor.utils.io.I_2.B(this.onClickDevice, scanPrinterActions.onClickDevice)
                && io.ktor.utils.io.I_2.B(this.onCheckedChangeHideNoName, scanPrinterActions.onCheckedChangeHideNoName);
    }

    @Override
    public int hashCode() {
        // hashCode is called directly on onClickScan and onCheckedChangeHideNoName, so a null in
        // either throws NullPointerException here.
        int hashCode = this.onClickScan.hashCode() * 31;
        // The running value starts as onClickScan's hash times 31. Connect, disconnect, print,
        // confirm rationale, cancel scan and device are then folded in one at a time, innermost
        // call first. Each helper call receives the next callback, the running value and 31. The
        // hide-no-name hash is added last with no multiplier.
        return this.onCheckedChangeHideNoName.hashCode() + Helpers.hashCombine(this.onClickDevice, ContentBoxHelper.combineHash(this.onClickCancelScan, ContentBoxHelper.combineHash(this.onClickConfirmRationale, ContentBoxHelper.combineHash(this.onClickPrint, Helpers.hashCombine(this.onClickDisconnect, Helpers.hashCombine(this.onClickConnect, hashCode, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        return "ScanPrinterActions(onClickScan=" + this.onClickScan + ", onClickConnect=" + this.onClickConnect + ", onClickDisconnect=" + this.onClickDisconnect + ", onClickPrint=" + this.onClickPrint + ", onClickConfirmRationale=" + this.onClickConfirmRationale + ", onClickCancelScan=" + this.onClickCancelScan + ", onClickDevice=" + this.onClickDevice + ", onCheckedChangeHideNoName=" + this.onCheckedChangeHideNoName + ")";
    }
}
