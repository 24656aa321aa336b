/*
 * Holds a document UiState by passing it straight to the StateHolder base.
 */
package app.navigation.ui;

import state.StateHolder;
import state.UiState;

public final class DocumentExecutor extends StateHolder {
    public DocumentExecutor(UiState uiState) {
        super(uiState);
    }
}
