package app.material.db;

import sql.SqlStatement;

import storage.Database;
import storage.EntityAdapter;

import app.material.entity.MaterialEntity;
import app.material.entity.MaterialItemEntity;

/**
 * Writes materials and material items; kind picks both the SQL text and the binder. Placeholder
 * numbers in bind must follow the column order in createQuery.
 */
public final class MaterialInsertionAdapter extends EntityAdapter {
    // 0: materials upsert, 1: material_items upsert, otherwise plain material_items insert
    public final int kind;

    /**
     * kind is stored right after the base constructor, which compiles no statement (createQuery
     * runs on first use), so createQuery always sees it. The 1 passed up does not depend on i.
     */
    public MaterialInsertionAdapter(Database database, int i) {
        super(database, 1);
        this.kind = i;
    }

    @Override
    public final void bind(SqlStatement sqlStatement, Object obj) {
        // Kind 0 expects a MaterialEntity and every other kind a MaterialItemEntity; the wrong
        // entity type fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                MaterialEntity materialEntity = (MaterialEntity) obj;
                sqlStatement.bindLong(1, materialEntity.id);
                Long l = materialEntity.parentId;
                // Nullable columns bind SQL NULL rather than skipping the placeholder, so every
                // index 1..5 is always set.
                if (l == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, ((Number) l).longValue());
                }
                String str4 = materialEntity.image;
                if (str4 == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, str4);
                }
                String str5 = materialEntity.name;
                if (str5 == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, str5);
                }
                // lang has no null branch, so callers must always supply it.
                sqlStatement.bindText(5, materialEntity.lang);
                break;
            // Kinds 1 and default bind the same way; they differ only in the INSERT text.
            case 1:
                bindMaterialItem(sqlStatement, (MaterialItemEntity) obj);
                break;
            default:
                bindMaterialItem(sqlStatement, (MaterialItemEntity) obj);
                break;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // OR REPLACE turns a conflicting id into an overwrite of the existing row.
                return "INSERT OR REPLACE INTO `materials` (`id`,`parent_id`,`image`,`name`,`lang`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `material_items` (`created_at`,`height`,`id`,`material_id`,`lang`,`media_cover`,`name`,`width`,`page`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                // Without OR REPLACE, a row that breaks a unique constraint aborts the insert
                // instead of replacing the old row.
                return "INSERT INTO `material_items` (`created_at`,`height`,`id`,`material_id`,`lang`,`media_cover`,`name`,`width`,`page`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Placeholders 1..9 follow the column list of the material_items queries; placeholder 3 is the
     * `id` column and receives sizeBytes. Both branches bind identically.
     */
    public final void bindMaterialItem(SqlStatement sqlStatement, MaterialItemEntity materialItemEntity) {
        int i2 = this.kind;
        switch (i2) {
            case 1:
                String str = materialItemEntity.createdAt;
                if (str == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindText(1, str);
                }
                Integer num = materialItemEntity.height;
                if (num == null) {
                    sqlStatement.bindNull(2);
                } else {
                    // Integer columns are widened to long because the statement only offers
                    // bindLong.
                    sqlStatement.bindLong(2, (long) ((Number) num).intValue());
                }
                sqlStatement.bindLong(3, materialItemEntity.sizeBytes);
                sqlStatement.bindLong(4, materialItemEntity.materialId);
                sqlStatement.bindText(5, materialItemEntity.lang);
                String str2 = materialItemEntity.mediaCover;
                if (str2 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, str2);
                }
                String str3 = materialItemEntity.name;
                if (str3 == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, str3);
                }
                Integer num2 = materialItemEntity.width;
                if (num2 == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindLong(8, (long) ((Number) num2).intValue());
                }
                // page is a primitive int, so placeholder 9 is never NULL.
                sqlStatement.bindLong(9, (long) materialItemEntity.page);
                return;
            default:
                String str4 = materialItemEntity.createdAt;
                if (str4 == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindText(1, str4);
                }
                Integer num3 = materialItemEntity.height;
                if (num3 == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, (long) ((Number) num3).intValue());
                }
                sqlStatement.bindLong(3, materialItemEntity.sizeBytes);
                sqlStatement.bindLong(4, materialItemEntity.materialId);
                sqlStatement.bindText(5, materialItemEntity.lang);
                String str5 = materialItemEntity.mediaCover;
                if (str5 == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, str5);
                }
                String str6 = materialItemEntity.name;
                if (str6 == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, str6);
                }
                Integer num4 = materialItemEntity.width;
                if (num4 == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindLong(8, (long) ((Number) num4).intValue());
                }
                sqlStatement.bindLong(9, (long) materialItemEntity.page);
                return;
        }
    }
}
