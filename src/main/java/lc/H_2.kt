package lc

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Room's coroutine runners (CoroutinesRoom) under their short names. */
object H_2 {
    /** Runs a read on Room's query executor; cancelling the caller cancels the query. */
    @JvmStatic
    suspend fun <R> B(db: RoomDatabase, inTransaction: Boolean, cancellationSignal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, inTransaction, cancellationSignal, callable)

    /** Runs a write in a transaction on Room's transaction executor. */
    @JvmStatic
    suspend fun <R> A(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)
}
