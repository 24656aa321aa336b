/*
 * Holds the eight callbacks of the receipt screen as Kotlin function objects, with equality,
 * hashing and printing over all eight. The constructor takes seven handlers and an int mask; for
 * each set bit the matching argument is ignored and a shared default from EmptyLambda or
 * ValidateLambda is stored instead, so a caller can pass placeholders for slots it leaves to
 * defaults.
 */
package app.receipt;

import app.dispatch4.ContentBoxHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util2.Helpers;
import io.ktor.utils.io.I_2;

public final class ReceiptActions {
    public final Function0 onClear;
    public final Function0 onClick;
    public final Function0 onBuildDefaultBitmap;
    public final Function0 onClickPrint;
    public final Function1 onAddOrderItem;
    public final Function1 onChangeCustomerName;
    public final Function1 onChangeTextSize;
    public final Function0 onNavigateUp;

    /**
     * Mask bits: 0x1 onClick, 0x2 onAddOrderItem, 0x4 onClear, 0x8 onClickPrint, 0x20
     * onBuildDefaultBitmap, 0x40 onChangeCustomerName, 0x80 onChangeTextSize; bit 0x10 is not
     * read. With i = 0x41, onClick and onChangeCustomerName take defaults and the other five come
     * from the arguments.
     */
    public ReceiptActions(PresenterFunctionRef onClick, PresenterItemRef onAddOrderItem, PresenterFunctionRef onClear, PresenterFunctionRef onClickPrint, PresenterFunctionRef onBuildDefaultBitmap, PresenterItemRef onChangeCustomerName, PresenterItemRef onChangeTextSize, int i) {
        Function0 click = (i & 0x1) != 0 ? EmptyLambda.onClick : onClick;
        Function1 addOrderItem = (i & 0x2) != 0 ? ValidateLambda.onAddOrderItem : onAddOrderItem;
        Function0 clear = (i & 0x4) != 0 ? EmptyLambda.onClear : onClear;
        Function0 clickPrint = (i & 0x8) != 0 ? EmptyLambda.onClickPrint : onClickPrint;
        // onNavigateUp is not a parameter and always takes its default
        EmptyLambda navigateUp = EmptyLambda.onNavigateUp;
        Function0 buildDefaultBitmap = (i & 0x20) != 0 ? EmptyLambda.onBuildDefaultBitmap : onBuildDefaultBitmap;
        Function1 changeCustomerName = (i & 0x40) != 0 ? ValidateLambda.onChangeCustomerName : onChangeCustomerName;
        Function1 changeTextSize = (i & 0x80) != 0 ? ValidateLambda.onChangeTextSize : onChangeTextSize;
        I_2.S(click, "onClick");
        I_2.S(addOrderItem, "onAddOrderItem");
        I_2.S(clear, "onClear");
        I_2.S(clickPrint, "onClickPrint");
        I_2.S(buildDefaultBitmap, "onBuildDefaultBitmap");
        I_2.S(changeCustomerName, "onChangeCustomerName");
        I_2.S(changeTextSize, "onChangeTextSize");
        this.onClick = click;
        this.onAddOrderItem = addOrderItem;
        this.onClear = clear;
        this.onClickPrint = clickPrint;
        this.onNavigateUp = navigateUp;
        this.onBuildDefaultBitmap = buildDefaultBitmap;
        this.onChangeCustomerName = changeCustomerName;
        this.onChangeTextSize = changeTextSize;
    }

    /**
     * Checks the eight handlers in field order and returns false at the first mismatch, so two
     * instances are equal only when every slot matches.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceiptActions)) {
            return false;
        }
        ReceiptActions otherActions = (ReceiptActions) other;
        if (!I_2.B(this.onClick, otherActions.onClick)) return false;
        if (!I_2.B(this.onAddOrderItem, otherActions.onAddOrderItem)) return false;
        if (!I_2.B(this.onClear, otherActions.onClear)) return false;
        if (!I_2.B(this.onClickPrint, otherActions.onClickPrint)) return false;
        if (!I_2.B(this.onNavigateUp, otherActions.onNavigateUp)) return false;
        if (!I_2.B(this.onBuildDefaultBitmap, otherActions.onBuildDefaultBitmap)) return false;
        if (!I_2.B(this.onChangeCustomerName, otherActions.onChangeCustomerName)) return false;
        if (!I_2.B(this.onChangeTextSize, otherActions.onChangeTextSize)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // onClick's hash seeds the result and onChangeTextSize's hash is added last, so both must
        // be non-null here; the six handlers between them are mixed in through the hashCombine
        // helpers with 31.
        int result = this.onClick.hashCode();
        result = Helpers.hashCombine(this.onAddOrderItem, result * 31, 31);
        result = ContentBoxHelper.hashCombine(this.onClear, result, 31);
        result = ContentBoxHelper.hashCombine(this.onClickPrint, result, 31);
        result = ContentBoxHelper.hashCombine(this.onNavigateUp, result, 31);
        result = ContentBoxHelper.hashCombine(this.onBuildDefaultBitmap, result, 31);
        result = Helpers.hashCombine(this.onChangeCustomerName, result, 31);
        return result + this.onChangeTextSize.hashCode();
    }

    @Override
    public final String toString() {
        // Lists the handlers in the same order that equals checks them.
        StringBuilder sb = new StringBuilder();
        sb.append("ReceiptActions(onClick=").append(this.onClick);
        sb.append(", onAddOrderItem=").append(this.onAddOrderItem);
        sb.append(", onClear=").append(this.onClear);
        sb.append(", onClickPrint=").append(this.onClickPrint);
        sb.append(", onNavigateUp=").append(this.onNavigateUp);
        sb.append(", onBuildDefaultBitmap=").append(this.onBuildDefaultBitmap);
        sb.append(", onChangeCustomerName=").append(this.onChangeCustomerName);
        sb.append(", onChangeTextSize=").append(this.onChangeTextSize);
        sb.append(')');
        return sb.toString();
    }
}
