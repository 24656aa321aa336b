package storage

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The block of Room's observing query flow (CoroutinesRoom.createFlow): runs callable now and again
 * each time one of tableNames changes, and emits every result. The continuation is the lowered
 * form's and is not used.
 */
class QueryObserver(
    @JvmField val inTransaction: Boolean,
    @JvmField val db: RoomDatabase,
    @JvmField val tableNames: Array<String>,
    @JvmField val callable: Callable<*>,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable))
    }
}
