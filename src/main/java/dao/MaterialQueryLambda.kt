package dao

/** The materials query callable under the name the repository uses. */
typealias MaterialQueryLambda = app.material.db.MaterialListCallable
