/*
 * Holds a modifier and two no-argument callbacks. When invoked with a composer, it hands them to
 * one of five UI functions picked by contentSlotType: 0 ConfirmAlert, 1 ConfirmCard, 2 ChoiceCard,
 * 3 ShowButtonRow, and any other value, negatives included, ActionRow. Every branch passes the
 * same six arguments in the same order, so each callback keeps its position whichever function
 * runs. Flags come from the stored fields, not from the call.
 */
package app.theme3

import app.alerts.AlertManager
import app.cards.CardUi
import app.dividers.DividerCompose
import app.frame.ChangedFlagsUtil
import app.frame.Composer
import app.functional.Modifier
import app.ui.compose3.BrandIcons
import kotlin.jvm.internal.Lambda

class ContentSlotWithArgs(
    @JvmField val contentSlot0: Function0<Unit>,
    @JvmField val contentSlot1: Function0<Unit>,
    @JvmField val modifier: Modifier,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags2: Int,
    @JvmField val contentSlotType: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {

    /**
     * Sets the same fields as the primary constructor, with modifier moved to the front. The two
     * signatures differ only in parameter order, so a positional call is resolved by where the
     * Modifier argument sits.
     */
    constructor(
        modifier: Modifier,
        contentSlot0: Function0<Unit>,
        contentSlot1: Function0<Unit>,
        changedFlags: Int,
        changedFlags2: Int,
        contentSlotType: Int,
    ) : this(
        contentSlot0 = contentSlot0,
        contentSlot1 = contentSlot1,
        modifier = modifier,
        changedFlags = changedFlags,
        changedFlags2 = changedFlags2,
        contentSlotType = contentSlotType,
    )

    /**
     * The changedFlags parameter shadows the field and is unused. this.changedFlags is ORed with 1
     * and passed through updateChangedFlags, while changedFlags2 is passed unchanged.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (contentSlotType) {
            0 -> AlertManager.ConfirmAlert(
                ChangedFlagsUtil.updateChangedFlags(this.changedFlags or 1),
                changedFlags2,
                composer,
                modifier,
                contentSlot0,
                contentSlot1,
            )

            1 -> CardUi.ConfirmCard(
                ChangedFlagsUtil.updateChangedFlags(this.changedFlags or 1),
                changedFlags2,
                composer,
                modifier,
                contentSlot0,
                contentSlot1,
            )

            2 -> CardUi.ChoiceCard(
                ChangedFlagsUtil.updateChangedFlags(this.changedFlags or 1),
                changedFlags2,
                composer,
                modifier,
                contentSlot0,
                contentSlot1,
            )

            3 -> BrandIcons.ShowButtonRow(
                ChangedFlagsUtil.updateChangedFlags(this.changedFlags or 1),
                changedFlags2,
                composer,
                modifier,
                contentSlot0,
                contentSlot1,
            )

            else -> DividerCompose.ActionRow(
                ChangedFlagsUtil.updateChangedFlags(this.changedFlags or 1),
                changedFlags2,
                composer,
                modifier,
                contentSlot0,
                contentSlot1,
            )
        }
    }
}
