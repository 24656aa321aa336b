package app.ocr2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The manager's start-up work: the bundled language list is read into availableLanguages. */
class TessdataInitTask(private val manager: TessdataManager, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        manager.loadLanguages()
    }
}
