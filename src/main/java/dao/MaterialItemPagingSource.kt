package dao

/** The material_items paging source (variant 0 of [app.material.db.MaterialRowMapper]) under the name the code gives it. */
typealias MaterialItemPagingSource = app.material.db.MaterialRowMapper
