package queries;

import androidx.room.RoomSQLiteQuery;

/** Room's pooled query statements. */
public final class QueryFactory {
    private QueryFactory() {
    }

    /** Takes a statement for sql with argCount bind arguments from Room's pool. */
    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return RoomSQLiteQuery.acquire(sql, argCount);
    }

    /** The same under the name the DI modules call. */
    public static RoomSQLiteQuery create(int argCount, String sql) {
        return acquire(argCount, sql);
    }
}
