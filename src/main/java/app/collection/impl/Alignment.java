package app.collection.impl;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;

/** kotlinx immutable collections' empty list, under the name the states read it by. */
public final class Alignment {
    private Alignment() {
    }

    /** The empty persistent list (persistentListOf()). */
    public static final PersistentList EMPTY = ExtensionsKt.persistentListOf();
}
