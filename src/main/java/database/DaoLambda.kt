package database

import app.material.db.AppStateHolder
import app.material.db.MaterialInsertionAdapter
import java.util.concurrent.Callable

/**
 * A DAO write run by Room in a transaction; kind selects it. Kind 6 upserts the materials list
 * through the dao's adapter (the kind 0 holder keeps it in secondary).
 */
class DaoLambda(
    @JvmField val kind: Int,
    @JvmField val dao: AppStateHolder,
    @JvmField val entities: List<*>
) : Callable<Unit> {
    override fun call() {
        val db = dao.primary as storage.Database
        db.beginTransaction()
        try {
            (dao.secondary as MaterialInsertionAdapter).insert(entities)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
