package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** The flow's current value as Compose state (collectAsState), under the name the home pages read it by. */
@Composable
fun <T> StateFlow<T>.observeAsState(): State<T> = collectAsState()
