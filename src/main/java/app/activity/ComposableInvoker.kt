/*
 * Function object of shape (Composer, Int) -> Unit that replays a call to one of three composables
 * with stored arguments. Mode 0 calls ComposeHelpers.a, mode 1 calls DividerCompose.o and any
 * other mode calls DividerCompose.v. The Int passed to invoke is ignored; the stored index or
 * flags supply the changed mask, with bit 0 set, e.g. 4 becomes 5.
 */
package app.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.coroutine.ComposeHelpers
import app.compose.DividerCompose
import kotlin.jvm.internal.Lambda

class ComposableInvoker : Lambda<Unit>, Function2<Composer, Int, Unit> {

    val mode: Int
    val visible: Boolean
    val index: Int
    val value: Any?
    val flags: Int

    /**
     * Always mode 2, so value is the Int? handed to DividerCompose.v and index is its second
     * argument.
     */
    constructor(visible: Boolean, index: Int, value: Int?, flags: Int) : super(2) {
        this.mode = 2
        this.visible = visible
        this.index = index
        this.value = value
        this.flags = flags
    }

    constructor(visible: Boolean, value: Function<*>, index: Int, flags: Int, mode: Int) : super(2) {
        this.mode = mode
        this.visible = visible
        this.value = value
        this.index = index
        this.flags = flags
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (mode) {
            0 -> {
                // Mode 0 passes index or 1 as is, without updateChangedFlags.
                ComposeHelpers.a(
                    visible,
                    value as () -> Unit,
                    p1,
                    index or 1,
                    flags
                )
            }
            1 -> {
                DividerCompose.o(
                    visible,
                    value as @Composable () -> Unit,
                    p1,
                    updateChangedFlags(index or 1),
                    flags
                )
            }
            else -> {
                // Here flags, not index, carries the changed mask, since index is an ordinary
                // argument.
                DividerCompose.v(visible, index, value as Int?, p1, updateChangedFlags(flags or 1))
            }
        }
    }
}
