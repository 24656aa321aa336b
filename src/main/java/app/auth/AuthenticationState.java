/*
 * Screen state whose only data is an event flow made by k0_2.b(0, 0, null, 7), exposed through the
 * ViewState contract.
 */
package app.auth;

import app.state.ViewState;

import Ed.c0_2;
import Ed.k0_2;

import io.ktor.utils.io.I_2;

public final class AuthenticationState implements ViewState {

    /**
     * Each instance builds its own flow, so equality and hashing rest on that flow object.
     */
    public final c0_2 eventFlow = k0_2.b(0, 0, null, 7);

    @Override // app.state.ViewState
    public final c0_2 getEventFlow() {
        return this.eventFlow;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AuthenticationState) && I_2.B(this.eventFlow, ((AuthenticationState) obj).eventFlow);
    }

    public final int hashCode() {
        return this.eventFlow.hashCode();
    }

    public final String toString() {
        return "AuthenticationState(eventFlow=" + this.eventFlow + ")";
    }
}
