/*
 * Bundles sixteen Function0 callbacks into one immutable value object that code can pass around as
 * a single argument. Every callback comes in through the one constructor and sits in a public
 * final field, and equals, hashCode and toString each use all sixteen, so two bundles match only
 * when every pair of callbacks matches. Building a new bundle is the only way to change a
 * callback.
 */
package app.home;

import kotlin.jvm.functions.Function0;

import hashing.Hashing;

import io.ktor.utils.io.I_2;

public final class HomeActions {

    /**
     * Fields are listed in near-alphabetical order with cancelExit last, which differs from the
     * constructor's parameter order; match arguments to the constructor, not to this list.
     */
    public final Function0 confirmExit;
    public final Function0 onClickDisconnect;
    public final Function0 onClickMemeLibrary;
    public final Function0 onClickMoreApps;
    public final Function0 onClickNewSlip;
    public final Function0 onClickOcrText;
    public final Function0 onClickPrint;
    public final Function0 onClickPrintDocument;
    public final Function0 onClickPrintText;
    public final Function0 onClickPrinter;
    public final Function0 onClickQrCode;
    public final Function0 onClickReceipt;
    public final Function0 onClickScan;
    public final Function0 onClickWebsite;
    public final Function0 onNavigateUp;
    public final Function0 cancelExit;

    /**
     * All sixteen parameters share the type Function0, so two swapped arguments still compile;
     * each argument goes to I_2.S with its own name before any field is assigned.
     */
    public HomeActions(Function0 onNavigateUp, Function0 onClickScan, Function0 onClickPrint, Function0 onClickDisconnect, Function0 onClickPrinter, Function0 onClickNewSlip, Function0 confirmExit, Function0 cancelExit, Function0 onClickPrintText, Function0 onClickOcrText, Function0 onClickWebsite, Function0 onClickReceipt, Function0 onClickQrCode, Function0 onClickMemeLibrary, Function0 onClickMoreApps, Function0 onClickPrintDocument) {
        I_2.S(onNavigateUp, "onNavigateUp");
        I_2.S(onClickScan, "onClickScan");
        I_2.S(onClickPrint, "onClickPrint");
        I_2.S(onClickDisconnect, "onClickDisconnect");
        I_2.S(onClickPrinter, "onClickPrinter");
        I_2.S(onClickNewSlip, "onClickNewSlip");
        I_2.S(confirmExit, "confirmExit");
        I_2.S(cancelExit, "cancelExit");
        I_2.S(onClickPrintText, "onClickPrintText");
        I_2.S(onClickOcrText, "onClickOcrText");
        I_2.S(onClickWebsite, "onClickWebsite");
        I_2.S(onClickReceipt, "onClickReceipt");
        I_2.S(onClickQrCode, "onClickQrCode");
        I_2.S(onClickMemeLibrary, "onClickMemeLibrary");
        I_2.S(onClickMoreApps, "onClickMoreApps");
        I_2.S(onClickPrintDocument, "onClickPrintDocument");
        // Each field takes the parameter of the same name, and with identical types a mix-up here
        // would also go unnoticed by the compiler.
        this.onNavigateUp = onNavigateUp;
        this.onClickScan = onClickScan;
        this.onClickPrint = onClickPrint;
        this.onClickDisconnect = onClickDisconnect;
        this.onClickPrinter = onClickPrinter;
        this.onClickNewSlip = onClickNewSlip;
        this.confirmExit = confirmExit;
        this.cancelExit = cancelExit;
        this.onClickPrintText = onClickPrintText;
        this.onClickOcrText = onClickOcrText;
        this.onClickWebsite = onClickWebsite;
        this.onClickReceipt = onClickReceipt;
        this.onClickQrCode = onClickQrCode;
        this.onClickMemeLibrary = onClickMemeLibrary;
        this.onClickMoreApps = onClickMoreApps;
        this.onClickPrintDocument = onClickPrintDocument;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HomeActions)) {
            return false;
        } else {
            HomeActions other = (HomeActions) o;
            if (!I_2.B(this.onNavigateUp, other.onNavigateUp)) {
                return false;
            } else if (!I_2.B(this.onClickScan, other.onClickScan)) {
                return false;
            } else if (!I_2.B(this.onClickPrint, other.onClickPrint)) {
                return false;
            } else if (!I_2.B(this.onClickDisconnect, other.onClickDisconnect)) {
                return false;
            } else if (!I_2.B(this.onClickPrinter, other.onClickPrinter)) {
                return false;
            } else if (!I_2.B(this.onClickNewSlip, other.onClickNewSlip)) {
                return false;
            } else if (!I_2.B(this.onClickReceipt, other.onClickReceipt)) {
                return false;
            } else if (!I_2.B(this.confirmExit, other.confirmExit)) {
                return false;
            } else if (!I_2.B(this.cancelExit, other.cancelExit)) {
                return false;
            } else if (!I_2.B(this.onClickPrintText, other.onClickPrintText)) {
                return false;
            } else if (!I_2.B(this.onClickOcrText, other.onClickOcrText)) {
                return false;
            } else if (!I_2.B(this.onClickWebsite, other.onClickWebsite)) {
                return false;
            } else if (!I_2.B(this.onClickQrCode, other.onClickQrCode)) {
                return false;
            } else if (!I_2.B(this.onClickMemeLibrary, other.onClickMemeLibrary)) {
                return false;
            } else if (!I_2.B(this.onClickMoreApps, other.onClickMoreApps)) {
                return false;
            } else {
                return I_2.B(this.onClickPrintDocument, other.onClickPrintDocument);
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts from onNavigateUp's hash times 31, threads the running value through
        // Hashing.combine for the fourteen middle callbacks in constructor order, then adds
        // onClickPrintDocument's hash with no final multiply. Any field added to equals must be
        // added here too so equal bundles keep equal hashes; a null onNavigateUp or
        // onClickPrintDocument would throw NullPointerException at its direct hashCode call.
        int result = this.onNavigateUp.hashCode() * 31;
        result = Hashing.combine(this.onClickScan, result, 31);
        result = Hashing.combine(this.onClickPrint, result, 31);
        result = Hashing.combine(this.onClickDisconnect, result, 31);
        result = Hashing.combine(this.onClickPrinter, result, 31);
        result = Hashing.combine(this.onClickNewSlip, result, 31);
        result = Hashing.combine(this.confirmExit, result, 31);
        result = Hashing.combine(this.cancelExit, result, 31);
        result = Hashing.combine(this.onClickPrintText, result, 31);
        result = Hashing.combine(this.onClickOcrText, result, 31);
        result = Hashing.combine(this.onClickWebsite, result, 31);
        result = Hashing.combine(this.onClickReceipt, result, 31);
        result = Hashing.combine(this.onClickQrCode, result, 31);
        result = Hashing.combine(this.onClickMemeLibrary, result, 31);
        result = Hashing.combine(this.onClickMoreApps, result, 31);
        return this.onClickPrintDocument.hashCode() + result;
    }

    @Override
    public String toString() {
        // Lists all sixteen callbacks in constructor order as name=value pairs, each value coming
        // from that Function0's own toString, so the text depends on how each callback prints
        // itself.
        return "HomeActions(onNavigateUp=" + this.onNavigateUp + ", onClickScan=" + this.onClickScan + ", onClickPrint=" + this.onClickPrint + ", onClickDisconnect=" + this.onClickDisconnect + ", onClickPrinter=" + this.onClickPrinter + ", onClickNewSlip=" + this.onClickNewSlip + ", confirmExit=" + this.confirmExit + ", cancelExit=" + this.cancelExit + ", onClickPrintText=" + this.onClickPrintText + ", onClickOcrText=" + this.onClickOcrText + ", onClickWebsite=" + this.onClickWebsite + ", onClickReceipt=" + this.onClickReceipt + ", onClickQrCode=" + this.onClickQrCode + ", onClickMemeLibrary=" + this.onClickMemeLibrary + ", onClickMoreApps=" + this.onClickMoreApps + ", onClickPrintDocument=" + this.onClickPrintDocument + ")";
    }
}
