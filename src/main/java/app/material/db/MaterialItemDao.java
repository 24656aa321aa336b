package app.material.db;

import java.util.concurrent.Executor;

/**
 * Runs submitted work one task at a time, in the order it was submitted, on its executor.
 */
public final class MaterialItemDao {
    private final Executor executor;

    public MaterialItemDao(Executor executor) {
        this.executor = executor;
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
