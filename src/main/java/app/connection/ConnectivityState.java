/*
 * Holds the web page screen's address and its event flow in final fields. Equality, hashing and
 * the string form all come from those two fields.
 */
package app.connection;

import app.state.UiState;

import io.ktor.utils.io.I_2;

import kotlinx.coroutines.flow.MutableSharedFlow;

/** The web page screen's state: the address it shows, and its one-off events. */
public final class ConnectivityState implements UiState {
    public final String url;
    public final MutableSharedFlow<Object> eventFlow;

    public ConnectivityState(String url, MutableSharedFlow<Object> eventFlow) {
        I_2.S(url, "url");
        I_2.S(eventFlow, "eventFlow");
        this.url = url;
        this.eventFlow = eventFlow;
    }

    /**
     * Returns the flow given at construction, so everything that reads the state shares one
     * stream.
     */
    @Override
    public MutableSharedFlow<Object> getEventFlow() {
        return eventFlow;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectivityState)) {
            return false;
        }
        ConnectivityState state = (ConnectivityState) other;
        return I_2.B(url, state.url) && I_2.B(eventFlow, state.eventFlow);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as url hash times 31 plus flow hash, so equal states hash alike;
        // for example, hashes 1 and 2 give 33.
        return url.hashCode() * 31 + eventFlow.hashCode();
    }

    @Override
    public String toString() {
        return "ConnectivityState(url=" + url + ", eventFlow=" + eventFlow + ")";
    }
}
