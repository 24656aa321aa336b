/*
 * A StateHolder subclass that adds nothing but the constructor; BarcodeBitmapRender casts its
 * currentState() to QrCodeState.
 */
package app.barcode;

import state.StateHolder;
import state.StateSource;

public final class QrCodeExecutor extends StateHolder {
    public QrCodeExecutor(final StateSource appService) {
        super(appService);
    }
}
