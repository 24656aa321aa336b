package app.storage;

import id.ContentRenderer;
import id.StorageManager;

import io.ktor.utils.io.Intrinsics;

import j$.util.concurrent.ConcurrentHashMap;

public final class StorageHolder {
    public Iterable entries;


    public StorageHolder(StorageManager storageManager) {
        // Throws if storageManager is null; the argument is not kept after construction.
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        // The static value is read but not used.
        String name = ContentRenderer.NAME;
        // The map is created but not kept.
        new ConcurrentHashMap<>(3, 1.0f, 2);
    }

}
