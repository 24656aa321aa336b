/*
 * Immutable pair of a two-argument function and a one-argument function, kept exactly as passed to
 * the constructor.
 */
package app.state2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProvidedValue {
    public final Function2 first;
    public final Function1 second;

    public ProvidedValue(Function2 function2, Function1 function1) {
        this.first = function2;
        this.second = function1;
    }
}
