/*
 * Runs a suspend computation on the Default dispatcher, casts its result to String and passes it
 * to the callback.
 */
package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StringFetchContinuation(private val callback: (String) -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        callback(withContext(Dispatchers.Default, StyleInput(2, null)) as String)
    }
}
