@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.core.graphics.TypefaceCompatUtil
import java.io.Closeable
import java.io.File
import java.io.InputStream

/**
 * Helpers the cards, editor state and font loading reach under this name: Compose's applier check
 * and mutable state, and the typeface loader's file helpers (androidx.core's TypefaceCompatUtil).
 */
object CardUi {
    /** Compose's failure for a node emitted under an applier of another kind. */
    @JvmStatic
    fun invalidApplier() {
        androidx.compose.runtime.invalidApplier()
    }

    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun <T> stateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)

    /** Closes the stream, ignoring a null one and any IOException. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) = TypefaceCompatUtil.closeQuietly(closeable)

    /** A new temp file in the app's cache folder, or null when none can be made. */
    @JvmStatic
    fun getTempFile(context: Context): File? = TypefaceCompatUtil.getTempFile(context)

    /** Copies the stream into file; false when that fails. */
    @JvmStatic
    fun copyStreamToFile(file: File, input: InputStream): Boolean = TypefaceCompatUtil.copyToFile(file, input)

    /** Copies the raw resource id into file; false when that fails. */
    @JvmStatic
    fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean =
        TypefaceCompatUtil.copyToFile(file, resources, id)

    /**
     * A card with label and a switch on its first row (checked = enabled; onChange gets the new
     * value), and content below while the switch is on.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Toggleable(
        enabled: Boolean, onChange: Function1<*, *>, label: Any, content: Any, modifier: androidx.compose.ui.Modifier?, colors: Any?,
        outlined: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Card(modifier ?: androidx.compose.ui.Modifier) {
                androidx.compose.foundation.layout.Row(
                    androidx.compose.ui.Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                ) {
                    androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.weight(1f)) { (label as @androidx.compose.runtime.Composable () -> Unit)() }
                    androidx.compose.material3.Switch(enabled, { (onChange as (Boolean) -> Any?)(it) })
                }
                if (enabled) (content as @androidx.compose.runtime.Composable () -> Unit)()
            }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
