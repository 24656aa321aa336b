package app.state2;

import java.util.Map;

import ec.a_2;

/**
 * Registry that restores values by key and collects provider values when saving.
 */
public interface SaveableStateRegistry {
    boolean canBeSaved(Object obj);

    Object consumeRestored(String str);

    Map performSave();

    Cancellable registerProvider(String str, a_2 function0);
}
