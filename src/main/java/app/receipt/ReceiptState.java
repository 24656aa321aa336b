/*
 * Immutable UI state of the receipt screen: the rendered bitmap, the customer name, the order
 * items, the text size and an event flow returned by getEventFlow. Updates go through copy, which
 * rebuilds the state field by field under a bitmask and always carries the event flow over.
 */
package app.receipt;

import kotlinx.collections.immutable.ImmutableList;
import app.collection.internal.DefaultOrderItems;

import app.flow.TransitionData;
import app.flow.TransitionDataKt;

import app.state.UiState;

import android.graphics.Bitmap;

import io.ktor.utils.io.I_2;

public final class ReceiptState implements UiState {
    public final Bitmap bitmap;
    public final String customerName;
    public final ImmutableList orderItems;
    public final TransitionData eventFlow;
    public final int textSize;

    public ReceiptState() {
        // Starts with no bitmap and no customer name, the shared DefaultOrderItems list and text
        // size 28.
        this(null, null, DefaultOrderItems.instance, 28, TransitionDataKt.create(0, 0, null, 7));
    }

    public ReceiptState(Bitmap bitmap, String customerName, ImmutableList orderItems, int textSize, TransitionData eventFlow) {
        I_2.S(orderItems, "orderItems");
        I_2.S(eventFlow, "eventFlow");
        this.bitmap = bitmap;
        this.customerName = customerName;
        this.orderItems = orderItems;
        this.textSize = textSize;
        this.eventFlow = eventFlow;
    }

    /**
     * A set bit keeps the original field and a clear bit takes the argument: 0x1 bitmap, 0x2
     * customerName, 0x4 orderItems, 0x8 textSize; higher bits are not read. A mask of 30 therefore
     * replaces only the bitmap.
     */
    public static ReceiptState copy(ReceiptState originalState, Bitmap bitmap, String customerName, ImmutableList orderItems, int textSize, int bitmaskSet) {
        Bitmap transactionItems = (bitmaskSet & 0x1) != 0 ? originalState.bitmap : bitmap;
        String customer = (bitmaskSet & 0x2) != 0 ? originalState.customerName : customerName;
        ImmutableList orderItems2 = (bitmaskSet & 0x4) != 0 ? originalState.orderItems : orderItems;
        int textSizeVal = (bitmaskSet & 0x8) != 0 ? originalState.textSize : textSize;
        TransitionData eventFlow = originalState.eventFlow;
        return new ReceiptState(transactionItems, customer, orderItems2, textSizeVal, eventFlow);
    }

    @Override
    public final TransitionData getEventFlow() {
        return eventFlow;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReceiptState)) return false;
        ReceiptState otherState = (ReceiptState) other;
        if (!I_2.B(bitmap, otherState.bitmap)) return false;
        if (!I_2.B(customerName, otherState.customerName)) return false;
        if (!I_2.B(orderItems, otherState.orderItems)) return false;
        if (textSize != otherState.textSize) return false;
        if (!I_2.B(eventFlow, otherState.eventFlow)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // bitmap and customerName may be null and hash as 0, while orderItems and eventFlow are
        // hashed directly and must be non-null.
        int result = bitmap == null ? 0 : bitmap.hashCode();
        int customerHash = customerName != null ? customerName.hashCode() : 0;
        int itemsHash = orderItems.hashCode();
        return ((((((result * 31) + customerHash) * 31 + itemsHash) * 31 + textSize) * 31) + eventFlow.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReceiptState(bitmap=").append(bitmap);
        sb.append(", customerName=").append(customerName);
        sb.append(", orderItems=").append(orderItems);
        sb.append(", textSize=").append(textSize);
        sb.append(", eventFlow=").append(eventFlow);
        sb.append(')');
        return sb.toString();
    }
}
