/*
 * Packs the arguments of one of six composables into a single two-argument lambda object and
 * replays the call later. Each secondary constructor hard-codes a kind and spreads its arguments
 * over the seven untyped slots in its own order. invoke switches on kind, casts each slot back to
 * its parameter type and calls the matching composable with the Modifier, the given Composer and
 * the stored flags. The slot order in a constructor and the casts in its invoke branch must change
 * together, or the casts fail at run time.
 */
package app.ui8

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.button.ButtonUi
import app.card.CardUi
import app.context.AppContext
import app.preview.ElevationValue
import app.press.PressableState
import app.printer.PrinterDeviceItem
import app.sheet.SheetContent
import app.state.ConfigHolder
import app.state.StateMap
import app.util.CommonUtils
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * kind selects the target composable, and config is the Modifier every branch passes on unchanged.
 * flags and extraFlags are the two Int masks captured at construction and handed on as the
 * trailing arguments.
 */
class ComposableLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val config: Modifier?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val flags: Int,
    @JvmField val extraFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Builds kind 1. The callback is stored in slot second, and the File, Uri, StateMap, x_2 and
     * ConfigHolder each shift down one slot, so the kind 1 branch reads third as the File and
     * second as the callback.
     */
    constructor(
        config: Modifier?,
        first: String,
        second: File,
        third: Uri,
        fourth: StateMap,
        fifth: androidx.lifecycle.x_2,
        sixth: ConfigHolder,
        seventh: (Any?) -> Unit,
        flags: Int,
        extraFlags: Int

    ) : this(1, config, first, seventh, second, third, fourth, fifth, sixth, flags, extraFlags)

    /**
     * Stores every slot in argument order under a caller-chosen kind; no other constructor can
     * produce kinds 0 or 3.
     */
    constructor(
        first: Any?, second: Any?,
        config: Modifier?,
        third: Any?,
        fourth: Any?,
        fifth: Function<*>,
        sixth: Any?, seventh: Function<*>, flags: Int, extraFlags: Int, kind: Int

    ) : this(kind, config, first, second, third, fourth, fifth, sixth, seventh, flags, extraFlags)

    /**
     * Builds kind 2 with the Modifier taken from fifth; the three-argument lambda third lands in
     * slot seventh, and the PressableState stays in sixth.
     */
    constructor(
        config: String, first: String, second: String,
        third: (Composer, Int, Int) -> Unit, fourth: () -> Unit, fifth: Modifier?, sixth: PressableState,
        seventh: (Composer, Int) -> Unit,
        flags: Int,
        extraFlags: Int

    ) : this(2, fifth, config, first, second, fourth, seventh, sixth, third, flags, extraFlags)

    /**
     * Builds kind 5, which invoke serves in its else branch, so any kind outside 0 to 4 also
     * reaches ElevatedItem.
     */
    constructor(
        config: ElevationValue, first: (Composer, Int) -> Unit,
        second: () -> Unit, third: Modifier?, fourth: (Composer, Int) -> Unit,
        fifth: (Composer, Int) -> Unit, sixth: (Composer, Int, Int) -> Unit, seventh: B.l_2, flags: Int,
        extraFlags: Int

    ) : this(5, third, config, second, fourth, fifth, first, seventh, sixth, flags, extraFlags)

    /**
     * Builds kind 4; the leading lambda config is stored in slot fifth and read back as
     * ActionButton's first argument.
     */
    constructor(
        config: (Composer, Int) -> Unit, first: () -> Unit,
        second: Modifier?, third: (Composer, Int) -> Unit, fourth: (Composer, Int) -> Unit,
        fifth: (Composer, Int, Int) -> Unit, sixth: B.l_2, seventh: () -> Unit,
        flags: Int, extraFlags: Int
    ) : this(4, second, first, third, fourth, sixth, config, seventh, fifth, flags, extraFlags)

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is not used: the low bit is set on the stored flags before
        // updateChangedFlags derives the value for the replayed call.
        val changedFlags = updateChangedFlags(flags or 0x1)
        when (kind) {
            0 -> {
                // The sixth slot goes only to l0_2.v; SheetContent receives the other six slots.
                androidx.lifecycle.l0_2.v(sixth)
                SheetContent(
                    first as app.ui9.A0_2<Any?>,
                    second as (Any?) -> Boolean,
                    config,
                    third as t.d0_2,
                    fourth as t.e0_2,
                    fifth as (Any?, Any?) -> Boolean,
                    seventh as (Any?, Composer, Int) -> Unit,
                    composer, changedFlags, extraFlags
                )
            }

            1 -> CommonUtils.FilePicker(
                config,
                first as String,
                third as File,
                fourth as Uri,
                fifth as StateMap,
                sixth as androidx.lifecycle.x_2,
                seventh as ConfigHolder,
                second as (Any?) -> Unit,
                composer, changedFlags, extraFlags
            )

            2 -> CardUi.InfoCard(
                first as String,
                second as String,
                third as String,
                seventh as (Composer, Int, Int) -> Unit,
                fourth as () -> Unit,
                config,
                sixth as PressableState,
                fifth as (Composer, Int) -> Unit,
                composer, changedFlags, extraFlags
            )

            3 -> PrinterDeviceItem(
                first as String,
                second as String,
                config,
                third as () -> Unit,
                fourth as () -> Unit,
                fifth as () -> Unit,
                sixth as () -> Unit,
                seventh as () -> Unit,
                composer, changedFlags, extraFlags
            )

            4 -> ButtonUi.ActionButton(
                fifth as (Composer, Int) -> Unit,
                first as () -> Unit,
                config,
                second as (Composer, Int) -> Unit,
                third as (Composer, Int) -> Unit,
                seventh as (Composer, Int, Int) -> Unit,
                fourth as B.l_2,
                sixth as () -> Unit,
                composer, changedFlags, extraFlags
            )

            else -> AppContext.ElevatedItem(
                first as ElevationValue,
                fifth as (Composer, Int) -> Unit,
                second as () -> Unit,
                config,
                third as (Composer, Int) -> Unit,
                fourth as (Composer, Int) -> Unit,
                seventh as (Composer, Int, Int) -> Unit,
                sixth as B.l_2,
                composer, changedFlags, extraFlags
            )
        }
    }
}
