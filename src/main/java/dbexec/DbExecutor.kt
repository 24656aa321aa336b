package dbexec

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Room's suspending query runner (CoroutinesRoom.execute) under the name the scan collector calls. */
object DbExecutor {
    /** Runs [callable] on Room's query context (in a transaction when [inTransaction]); cancellable. */
    suspend fun execute(
        db: RoomDatabase,
        inTransaction: Boolean,
        cancellationSignal: CancellationSignal,
        callable: Callable<*>,
    ): Any? = CoroutinesRoom.execute(db, inTransaction, cancellationSignal, callable)
}
