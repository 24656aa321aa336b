/*
 * Clears every material item with one statement that binds no parameters.
 */
package app.material.db;

import storage.Database;

import sharedsql.SharedSqlStatement;

public final class MaterialItemDeleteAll extends SharedSqlStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM material_items";
    }

	public MaterialItemDeleteAll(Database database) {
		super(database);
	}
}
