package storage;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import sql.SqlStatement;

/**
 * Room's entity adapter: writes entities with the statement of createQuery(), each bound by
 * bind(SqlStatement, Object). kind tells the adapters that share this class apart.
 */
public abstract class EntityAdapter extends EntityInsertionAdapter<Object> {
    public final int adapterKind;

    public EntityAdapter(Database database, int kind) {
        super(database);
        this.adapterKind = kind;
    }

    /** Binds the entity's values to the statement's placeholders. */
    public abstract void bind(SqlStatement statement, Object entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        bind(new SqlStatement(statement), entity);
    }
}
