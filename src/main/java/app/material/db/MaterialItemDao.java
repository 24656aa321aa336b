package app.material.db;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Executor;

import storage.Database;

/**
 * DAO of the material_items table: replaces rows by id and clears the table, each in its own
 * transaction (inside the caller's transaction when there is one). Made with an executor instead,
 * it is a worker that runs submitted work in order on that executor.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaterialItemDao {
    public final Database db;
    public final MaterialInsertionAdapter insertionAdapter;
    public final MaterialItemDeleteAll deleteAllStatement;
    private final Executor executor;

    public MaterialItemDao(Database database) {
        this.db = database;
        // Kind 1 is the INSERT OR REPLACE statement, so a row with an existing id overwrites it.
        this.insertionAdapter = new MaterialInsertionAdapter(database, 1);
        this.deleteAllStatement = new MaterialItemDeleteAll(database);
        this.executor = null;
    }

    public MaterialItemDao(Executor executor) {
        this.db = null;
        this.insertionAdapter = null;
        this.deleteAllStatement = null;
        this.executor = executor;
    }

    /** Runs the task on the worker's executor, after the tasks submitted before it. */
    public void submit(Runnable task) {
        executor.execute(task);
    }

    /** Writes every entity, replacing rows that have the same id. */
    public final void insertAll(List entities) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert((Iterable) entities);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes every row of material_items. */
    public final void deleteAll() {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteAllStatement.release(statement);
        }
    }
}
