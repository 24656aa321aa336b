/*
 * Keeps a single final RoomDatabase, assigned in the constructor and read directly.
 */
package app.material.db;

import androidx.room.RoomDatabase;

public final class DatabaseWrapper {
    public final RoomDatabase database;

    public DatabaseWrapper(RoomDatabase database) {
        this.database = database;
    }
}
