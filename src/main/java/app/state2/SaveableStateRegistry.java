/*
 * Registry contract: check whether a value can be saved, pop restored values, register value
 * providers, and collect a save map.
 */
package app.state2;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface SaveableStateRegistry {
    boolean canBeSaved(Object obj);

    Object consumeRestored(String str);

    Map performSave();

    Cancellable registerProvider(String str, Function0 function0);
}
