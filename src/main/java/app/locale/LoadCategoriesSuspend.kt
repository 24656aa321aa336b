/*
 * Loads every row of the Categories table after a half-second pause and writes the rows into the
 * screen state. The query runs on the DAO's database through RoomCoroutines.execute with a fresh
 * CancellationSignal, and the state is then copied with only the categories list replaced.
 */
package app.locale

import android.os.CancellationSignal
import app.callable.QueryCallable
import app.coroutine.CoroutineScope
import app.data.MemeRepositoryImpl
import app.query.SqlQueries
import app.room.RoomCoroutines
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay

class LoadCategoriesSuspend(
    val store: MemeLibraryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        // The cast throws ClassCastException if the repository is any other implementation.
        val dao = (store.memeLibraryRepo as MemeRepositoryImpl).dao
        val query = SqlQueries.acquire(0, "SELECT * FROM Categories")
        val signal = CancellationSignal()
        val categories =
            RoomCoroutines.execute(
                dao.database,
                false,
                signal,
                QueryCallable(8, dao, query),
            )
        store.setState(
            (store.currentState() as MemeLibraryState).copy(
                categories = (categories as Iterable<*>).toImmutableList(),
            ),
        )
    }
}
