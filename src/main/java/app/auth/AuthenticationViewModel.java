/*
 * StateHolder for authentication that passes its initial ViewState straight to the superclass
 * constructor.
 */
package app.auth;

import app.state.StateHolder;
import app.state.ViewState;

public final class AuthenticationViewModel extends StateHolder {

    public AuthenticationViewModel(ViewState viewState) {
        super(viewState);
    }
}
