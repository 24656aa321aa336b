package app.state2;

import ec.k_2;
import ec.n_2;

/**
 * Immutable pairing of a two-argument function and a one-argument function.
 */
public final class ProvidedValue {
    public final n_2 first;
    public final k_2 second;

    public ProvidedValue(n_2 function2, k_2 function1) {
        this.first = function2;
        this.second = function1;
    }
}
