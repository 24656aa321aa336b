package storage;

import androidx.room.RoomDatabase;

/** Room's RoomDatabase under the name the DAOs take; the app's databases extend it through u2.D_2. */
public abstract class Database extends RoomDatabase {
}
