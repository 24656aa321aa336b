package crash

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The crash screen's content (kind 0): the stack trace of the crash, selectable and scrolled
 * vertically, kept clear of the system bars (the crash activity draws edge to edge).
 */
class CrashContent(private val message: String, private val kind: Int) : Function2<Any?, Any?, Any?> {

    private val content: @Composable () -> Unit = {
        Surface(Modifier.fillMaxSize()) {
            SelectionContainer {
                Text(
                    message,
                    Modifier.safeDrawingPadding().verticalScroll(rememberScrollState()).padding(16.dp),
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
