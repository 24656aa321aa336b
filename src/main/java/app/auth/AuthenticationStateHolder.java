/*
 * Gives callers the view model's stateFlow, read once in the constructor, so the holder refers to
 * that same flow object.
 */
package app.auth;

import Ed.f0_2;

import io.ktor.utils.io.I_2;

public final class AuthenticationStateHolder {

    public final f0_2 state;

    public AuthenticationStateHolder(AuthenticationViewModel authenticationViewModel) {
        I_2.S(authenticationViewModel, "viewModel");
        this.state = authenticationViewModel.stateFlow;
    }
}
