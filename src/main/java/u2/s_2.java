/*
 * Room's InvalidationTracker under a short name: its constructor passes the database, the
 * shadow-table and view maps, and the table names straight through.
 */
package u2;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/** Room's InvalidationTracker: watches the named tables for changes. */
@SuppressWarnings({"unchecked", "rawtypes"})
public class s_2 extends InvalidationTracker {
    public s_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
