/*
 * Updates one material item row: the nine columns are set from the entity and the row is chosen by
 * id. bind fills positions 1 to 9 in the SET order and then position 10 for the WHERE clause, so
 * the row that matches is the one whose id equals the entity's sizeBytes.
 */
package app.material.db;

import sql.SqlStatement;

import storage.Database;
import storage.EntityAdapter;

import app.material.entity.MaterialItemEntity;

public final class MaterialItemUpdateAdapter extends EntityAdapter {
    @Override
    public final void bind(SqlStatement sqlStatement, Object obj) {
        MaterialItemEntity entity = (MaterialItemEntity) obj;
		String str = entity.createdAt;
		int i = 1;
		if (str == null) {
            sqlStatement.bindNull(i);
        } else {
            sqlStatement.bindText(i, str);
        }
		Integer num = entity.height;
		i = 2;
		if (num == null) {
            sqlStatement.bindNull(i);
        } else {
            sqlStatement.bindLong(i, (long) ((Number)num).intValue());
        }
        // j is kept in a local because it is bound twice: as the new id and as the key that
        // selects the row.
        long j = entity.sizeBytes;
		i = 3;
        sqlStatement.bindLong(i, j);
		i = 4;
        sqlStatement.bindLong(i, entity.materialId);
		i = 5;
        sqlStatement.bindText(i, entity.lang);
		str = entity.mediaCover;
		i = 6;
		if (str == null) {
            sqlStatement.bindNull(i);
        } else {
            sqlStatement.bindText(i, str);
        }
		str = entity.name;
		i = 7;
		if (str == null) {
            sqlStatement.bindNull(i);
        } else {
            sqlStatement.bindText(i, str);
        }
		num = entity.width;
		i = 8;
		if (num == null) {
            sqlStatement.bindNull(i);
        } else {
            sqlStatement.bindLong(i, (long) ((Number)num).intValue());
        }
        // page is always bound; as a primitive it has no null case.
        sqlStatement.bindLong(9, (long) entity.page);
        // WHERE `id` = ? uses the same id value
        sqlStatement.bindLong(10, j);
    }

	public MaterialItemUpdateAdapter(Database database, int i) {
		super(database, i);
	}

    @Override
    public final String createQuery() {
        return "UPDATE `material_items` SET `created_at` = ?,`height` = ?,`id` = ?,`material_id` = ?,`lang` = ?,`media_cover` = ?,`name` = ?,`width` = ?,`page` = ? WHERE `id` = ?";
    }
}
