package sql;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled SQLite statement as the entity adapters bind it; hands each value on to Room's. */
public final class SqlStatement {
    public final SupportSQLiteStatement statement;

    public SqlStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** Binds SQL NULL at the 1-based index. */
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    /** Binds an integer value at the 1-based index. */
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    /** Binds a text value at the 1-based index. */
    public void bindText(int index, String value) {
        statement.bindString(index, value);
    }
}
