package app.state2;

import ec.n_2;

import U.o_2;

/**
 * Keeps saved UI state per key across composition changes.
 */
public interface SaveableStateHolder {

    void removeState(Object obj);

    void SaveableStateProvider(Object obj, n_2 function2, o_2 composer, int i);
}
