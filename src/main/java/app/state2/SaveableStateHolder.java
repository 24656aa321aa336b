/*
 * Contract for per-key saved state: provide it around content, or remove it by key.
 */
package app.state2;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public interface SaveableStateHolder {

    void removeState(Object obj);

    void SaveableStateProvider(Object obj, Function2 function2, Composer composer, int i);
}
