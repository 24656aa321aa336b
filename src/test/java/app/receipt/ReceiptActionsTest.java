/*
 * Builds ReceiptActions with a mask and checks which callbacks are the ones given and which are
 * defaults. It also checks that equal arguments give equal objects and equal hash codes.
 */
package app.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import kotlin.Unit;
import org.junit.Test;

/** The receipt screen's actions take a do-nothing default for each callback whose mask bit is set. */
public class ReceiptActionsTest {
    @Test
    public void maskBitsPickTheDefaultCallbacks() {
        PresenterFunctionRef print = () -> Unit.INSTANCE;
        PresenterItemRef name = value -> Unit.INSTANCE;

        // Every bit but 8 (onClickPrint) and 64 (onChangeCustomerName).
        ReceiptActions actions = new ReceiptActions(null, null, null, print, null, name, null, 0xFF & ~0x48);

        assertSame(print, actions.onClickPrint);
        assertSame(name, actions.onChangeCustomerName);
        assertSame(EmptyLambda.onNavigateUp, actions.onNavigateUp);
        assertEquals(Unit.INSTANCE, actions.onClear.invoke());
        assertEquals(Unit.INSTANCE, actions.onAddOrderItem.invoke("item"));
        // 0xFF & ~0x48 is 255 - 72 = 183, which is 0xB7, so the same arguments with 0xB7 must
        // compare equal.
        assertEquals(new ReceiptActions(null, null, null, print, null, name, null, 0xB7), actions);
        assertEquals(new ReceiptActions(null, null, null, print, null, name, null, 0xB7).hashCode(), actions.hashCode());
        // With every bit set and no callbacks given, onClickPrint and onChangeCustomerName are
        // defaults instead of the given lambdas, so the objects differ.
        assertNotEquals(new ReceiptActions(null, null, null, null, null, null, null, 0xFF), actions);
    }
}
