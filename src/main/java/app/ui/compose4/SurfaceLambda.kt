package app.ui.compose4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose3.IconTextButton
import app.ui.compose3.IconTextButtonAlt

/**
 * Holds the arguments for a labelled icon button and composes that button when invoked. Kind 0
 * calls IconTextButton, and any other kind calls IconTextButtonAlt. The incoming p2 is ignored.
 * The changed argument is flags with its lowest bit set, run through updateChangedFlags; for
 * example, flags 4 becomes 5 before that call.
 */
class SurfaceLambda(
    private val content: Function2<Composer?, Int, Unit>,
    private val label: String,
    private val tint: Long,
    private val onClick: Function0<Unit>,
    private val modifier: Modifier,
    private val flags: Int,
    private val variant: Int,
    private val kind: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(p1: Composer?, p2: Int) {
        val flag = updateChangedFlags(flags or 1)
        if (kind != 0) {
            IconTextButtonAlt(content, label, tint, onClick, modifier, p1, flag, variant)
        } else {
            IconTextButton(content, label, tint, onClick, modifier, p1, flag, variant)
        }
    }
}
