/*
 * Room open-helper delegate whose kind field picks one of three fixed schemas. Its two switches,
 * one of CREATE statements and one of table names with their columns, must list the same tables in
 * step. Creation runs the statements, while dropping and validating walk the column table, and the
 * create, open and drop events are passed on to the database object. Validation checks only that
 * every listed column exists, so a file with extra columns or different column types still passes.
 */
package work.scheduling;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import u2.D_2;

/**
 * Schema of one of the app's Room databases, chosen by kind: 1 the vendor database (vendor_details,
 * mac_vendor_ids), 2 the material database (materials, material_items), 3 the meme database
 * (Categories, Faces, FaceCategories). Creates and drops the tables, and checks that an existing
 * file (a copied asset included) has every column the queries read.
 */
public final class ResourceDialogs extends RoomOpenHelper.Delegate {
    public final D_2 database;
    public final int kind;

    /**
     * Room compares this version with the one stored in the file to choose between creating,
     * migrating or opening the file as it is.
     */
    public ResourceDialogs(D_2 database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    /** CREATE statements of the kind's tables. */
    private String[] createStatements() {
        switch (kind) {
            case 1:
                return new String[]{
                        "CREATE TABLE IF NOT EXISTS `vendor_details` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `mac_vendor_ids` (`mac` TEXT NOT NULL, `vendor_id` INTEGER NOT NULL, PRIMARY KEY(`mac`))"};
            case 2:
                return new String[]{
                        "CREATE TABLE IF NOT EXISTS `materials` (`id` INTEGER NOT NULL, `parent_id` INTEGER, `image` TEXT, `name` TEXT, `lang` TEXT NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `material_items` (`created_at` TEXT, `height` INTEGER, `id` INTEGER NOT NULL, `material_id` INTEGER NOT NULL, `lang` TEXT NOT NULL, `media_cover` TEXT, `name` TEXT, `width` INTEGER, `page` INTEGER NOT NULL, PRIMARY KEY(`id`))"};
            // Any kind other than 1 or 2, such as 0 or 7, gets the three meme tables.
            default:
                return new String[]{
                        "CREATE TABLE IF NOT EXISTS `Categories` (`_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`_id`))",
                        "CREATE TABLE IF NOT EXISTS `Faces` (`_id` INTEGER NOT NULL, `drawable` TEXT NOT NULL, PRIMARY KEY(`_id`))",
                        "CREATE TABLE IF NOT EXISTS `FaceCategories` (`faceId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, PRIMARY KEY(`faceId`, `categoryId`))"};
        }
    }

    /** Table names of the kind, each followed by the columns the queries read. */
    private String[][] expectedColumns() {
        switch (kind) {
            case 1:
                return new String[][]{
                        {"vendor_details", "id", "name"},
                        {"mac_vendor_ids", "mac", "vendor_id"}};
            case 2:
                return new String[][]{
                        {"materials", "id", "parent_id", "image", "name", "lang"},
                        {"material_items", "created_at", "height", "id", "material_id", "lang", "media_cover", "name", "width", "page"}};
            default:
                return new String[][]{
                        {"Categories", "_id", "category", "position"},
                        {"Faces", "_id", "drawable"},
                        {"FaceCategories", "faceId", "categoryId"}};
        }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes each statement a no-op on a table that is already there.
        for (String statement : createStatements()) {
            db.execSQL(statement);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String[] table : expectedColumns()) {
            // Table names come from the first element of each column row, so dropping and
            // validation share one list; back-ticks quote names such as Categories.
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
        // Called once, after every table is gone.
        database.onTablesDropped(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS content sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /** Invalid when a table or one of its columns is missing. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String[] table : expectedColumns()) {
            // A missing table reads back with no columns, so its first expected column fails the
            // check.
            TableInfo existing = TableInfo.read(db, table[0]);
            // Index 0 is the table name, so the columns start at 1.
            for (int i = 1; i < table.length; i++) {
                if (!existing.columns.containsKey(table[i])) {
                    // Example: a materials table without lang returns false with the message
                    // "materials has no column lang." followed by the table as it was read.
                    return new RoomOpenHelper.ValidationResult(false, table[0] + " has no column " + table[i] + ".\n Found: " + existing);
                }
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
