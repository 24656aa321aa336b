package app.tasks;

import app.material.db.MaterialItemDao;

/**
 * A report queued on a worker; kind 2 writes the entry it carries.
 */
public final class ReportTask implements Runnable {
    public final int kind;
    public final MaterialItemDao worker;
    public final Runnable entry;

    public ReportTask(int kind, MaterialItemDao worker, Runnable entry) {
        this.kind = kind;
        this.worker = worker;
        this.entry = entry;
    }

    @Override
    public void run() {
        if (kind == 2) {
            entry.run();
        }
    }
}
