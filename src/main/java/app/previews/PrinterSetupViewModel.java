/*
 * Passes its initial view state to StateHolder and adds nothing else.
 */
package app.previews;

import mvi.StateHolder;
import mvi.ViewState;

public final class PrinterSetupViewModel extends StateHolder {
    public PrinterSetupViewModel(ViewState viewState) {
        super(viewState);
    }
}
