/*
 * Binds material and material-item entities into the positional parameters of the SQL that
 * createQuery returns for the chosen kind. bind dispatches on kind: materials fill five slots, and
 * items go through bindMaterialItem, which fills nine. Each column in the query's list has the
 * same position as its bind call, so adding or reordering a column means changing both methods
 * together. Nullable fields get an explicit bindNull at their position.
 */
package app.material.db;

import sql.SqlStatement;

import storage.Database;
import storage.EntityAdapter;

import app.material.entity.MaterialEntity;
import app.material.entity.MaterialItemEntity;

public final class MaterialInsertionAdapter extends EntityAdapter {
    // 0: materials upsert, 1: material_items upsert, otherwise plain material_items insert
    public final int kind;

    /**
     * kind is stored right after the base constructor, which compiles no statement (createQuery
     * runs on first use), so createQuery always sees it. The 1 passed up does not depend on kind.
     */
    public MaterialInsertionAdapter(Database database, int kind) {
        super(database, 1);
        this.kind = kind;
    }

    @Override
    public final void bind(SqlStatement sqlStatement, Object entity) {
        // Kind 0 expects a MaterialEntity and every other kind a MaterialItemEntity; the wrong
        // entity type throws ClassCastException.
        switch (this.kind) {
            case 0:
                MaterialEntity materialEntity = (MaterialEntity) entity;
                // Positions 1 to 5 follow the column list: id, parent_id, image, name, lang.
                sqlStatement.bindLong(1, materialEntity.id);
                Long parentId = materialEntity.parentId;
                if (parentId == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, parentId.longValue());
                }
                String image = materialEntity.image;
                if (image == null) {
                    sqlStatement.bindNull(3);
                } else {
                    sqlStatement.bindText(3, image);
                }
                String name = materialEntity.name;
                if (name == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, name);
                }
                // lang is bound without a null branch, unlike the nullable columns.
                sqlStatement.bindText(5, materialEntity.lang);
                break;
            case 1:
                bindMaterialItem(sqlStatement, (MaterialItemEntity) entity);
                break;
            default:
                bindMaterialItem(sqlStatement, (MaterialItemEntity) entity);
                break;
        }
    }

    /**
     * Kind 0 writes to materials, and all other kinds write to material_items. The item queries
     * differ only in their conflict clause.
     */
    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // INSERT OR REPLACE deletes a row with a clashing key and inserts the new one, so
                // saving the same id twice leaves one row.
                return "INSERT OR REPLACE INTO `materials` (`id`,`parent_id`,`image`,`name`,`lang`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `material_items` (`created_at`,`height`,`id`,`material_id`,`lang`,`media_cover`,`name`,`width`,`page`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                // Plain INSERT keeps SQLite's default abort on conflict, so a duplicate key makes
                // this statement fail.
                return "INSERT INTO `material_items` (`created_at`,`height`,`id`,`material_id`,`lang`,`media_cover`,`name`,`width`,`page`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Both switch branches bind the same nine positions. Callers get the same parameters whichever
     * kind selects the query.
     */
    public final void bindMaterialItem(SqlStatement sqlStatement, MaterialItemEntity materialItemEntity) {
        switch (this.kind) {
            case 1: {
                String createdAt = materialItemEntity.createdAt;
                if (createdAt == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindText(1, createdAt);
                }
                Integer height = materialItemEntity.height;
                if (height == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, (long) height.intValue());
                }
                // The id column at position 3 takes the entity's sizeBytes value.
                sqlStatement.bindLong(3, materialItemEntity.sizeBytes);
                sqlStatement.bindLong(4, materialItemEntity.materialId);
                sqlStatement.bindText(5, materialItemEntity.lang);
                String mediaCover = materialItemEntity.mediaCover;
                if (mediaCover == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, mediaCover);
                }
                String name = materialItemEntity.name;
                if (name == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, name);
                }
                Integer width = materialItemEntity.width;
                if (width == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindLong(8, (long) width.intValue());
                }
                // page is widened from int to long because bindLong is the only integer binder
                // used.
                sqlStatement.bindLong(9, (long) materialItemEntity.page);
                return;
            }
            default: {
                String createdAt = materialItemEntity.createdAt;
                if (createdAt == null) {
                    sqlStatement.bindNull(1);
                } else {
                    sqlStatement.bindText(1, createdAt);
                }
                Integer height = materialItemEntity.height;
                if (height == null) {
                    sqlStatement.bindNull(2);
                } else {
                    sqlStatement.bindLong(2, (long) height.intValue());
                }
                sqlStatement.bindLong(3, materialItemEntity.sizeBytes);
                sqlStatement.bindLong(4, materialItemEntity.materialId);
                sqlStatement.bindText(5, materialItemEntity.lang);
                String mediaCover = materialItemEntity.mediaCover;
                if (mediaCover == null) {
                    sqlStatement.bindNull(6);
                } else {
                    sqlStatement.bindText(6, mediaCover);
                }
                String name = materialItemEntity.name;
                if (name == null) {
                    sqlStatement.bindNull(7);
                } else {
                    sqlStatement.bindText(7, name);
                }
                Integer width = materialItemEntity.width;
                if (width == null) {
                    sqlStatement.bindNull(8);
                } else {
                    sqlStatement.bindLong(8, (long) width.intValue());
                }
                sqlStatement.bindLong(9, (long) materialItemEntity.page);
                return;
            }
        }
    }
}
