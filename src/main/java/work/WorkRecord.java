package work;

import workmodel.WorkKey;

/**
 * The token of one started piece of work.
 */
public final class WorkRecord {
    public final WorkKey id;

    public WorkRecord(WorkKey id) {
        this.id = id;
    }
}
