/*
 * Holds one RoomDatabase reference, set once by the constructor and public.
 */
package app.material.db;

import androidx.room.RoomDatabase;

public final class DatabaseRef {
    public final RoomDatabase database;

    public DatabaseRef(RoomDatabase database) {
        this.database = database;
    }
}
