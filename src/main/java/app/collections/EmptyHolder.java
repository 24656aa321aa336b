package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty list under the name the paging pages use. */
public final class EmptyHolder {

    public static final List EMPTY = CollectionsKt.emptyList();

    private EmptyHolder() {
    }
}
