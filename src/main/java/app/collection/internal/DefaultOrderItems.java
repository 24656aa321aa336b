package app.collection.internal;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

/**
 * The empty persistent list (kotlinx.collections.immutable's persistentListOf()), as the states
 * that start with no items read it.
 */
public final class DefaultOrderItems {
    public static final PersistentList instance = ExtensionsKt.persistentListOf();

    private DefaultOrderItems() {
    }
}
