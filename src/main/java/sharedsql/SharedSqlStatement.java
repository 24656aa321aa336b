package sharedsql;

import androidx.room.SharedSQLiteStatement;

import storage.Database;

/** Room's SharedSQLiteStatement: one compiled statement of createQuery(), reused while free. */
public abstract class SharedSqlStatement extends SharedSQLiteStatement {
    public SharedSqlStatement(Database database) {
        super(database);
    }
}
