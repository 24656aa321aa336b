/*
 * Wraps a modifier, a label and an action as a composable callback. invoke draws a titled row, an
 * action button or an action button label, depending on contentSlotType. The primary constructor
 * is private, and each public constructor fixes the tag through the order of its three typed
 * parameters, so the tag is always 0, 1 or 2. All branches receive the same argument order, with
 * flags taken from the stored fields.
 */
package app.theme3

import app.frame.ChangedFlagsUtil
import app.frame.Composer
import app.functional.Modifier
import app.ui.common2.ComposeHelpersKt
import app.ui.compose3.BrandIcons
import app.util.CommonUtils
import kotlin.jvm.internal.Lambda

class TextContentSlot private constructor(
    @JvmField val modifier: Modifier,
    @JvmField val contentSlot: Function0<Unit>,
    @JvmField val text: String,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
    @JvmField val contentSlotType: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    /**
     * The modifier, action, text order sets tag 0, which draws TitledRow.
     */
    constructor(
        modifier: Modifier,
        contentSlot: Function0<Unit>,
        text: String,
        changedFlags: Int,
        changedFlags2: Int,
    ) : this(
        modifier = modifier,
        contentSlot = contentSlot,
        text = text,
        changedFlags = changedFlags,
        changedFlags2 = changedFlags2,
        contentSlotType = 0,
    )

    /**
     * The modifier, text, action order sets tag 1, which draws ActionButton.
     */
    constructor(
        modifier: Modifier,
        text: String,
        contentSlot: Function0<Unit>,
        changedFlags: Int,
        changedFlags2: Int,
    ) : this(
        modifier = modifier,
        contentSlot = contentSlot,
        text = text,
        changedFlags = changedFlags,
        changedFlags2 = changedFlags2,
        contentSlotType = 1,
    )

    /**
     * The text, action, modifier order sets tag 2. Reordering arguments at a call site therefore
     * switches which UI is drawn.
     */
    constructor(
        text: String,
        contentSlot: Function0<Unit>,
        modifier: Modifier,
        changedFlags: Int,
        changedFlags2: Int,
    ) : this(
        modifier = modifier,
        contentSlot = contentSlot,
        text = text,
        changedFlags = changedFlags,
        changedFlags2 = changedFlags2,
        contentSlotType = 2,
    )

    /**
     * The changedFlags parameter is ignored. this.changedFlags is ORed with 1 before
     * updateChangedFlags, while changedFlags2 passes unchanged.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The else branch is reached only by tag 2, because no constructor can set any other
        // value.
        when (contentSlotType) {
            0 -> ComposeHelpersKt.TitledRow(
                ChangedFlagsUtil.updateChangedFlags(this.changedFlags or 1),
                changedFlags2,
                composer,
                modifier,
                text,
                contentSlot,
            )

            1 -> BrandIcons.ActionButton(
                ChangedFlagsUtil.updateChangedFlags(this.changedFlags or 1),
                changedFlags2,
                composer,
                modifier,
                text,
                contentSlot,
            )

            else -> CommonUtils.ActionButtonLabel(
                ChangedFlagsUtil.updateChangedFlags(this.changedFlags or 1),
                changedFlags2,
                composer,
                modifier,
                text,
                contentSlot,
            )
        }
    }
}
