/*
 * Captures the arguments of one of three composable calls so the call can be replayed later with a
 * new Composer. Each constructor tags the instance with a kind and spreads its arguments over
 * shared slots: two booleans, one nullable callback, six untyped objects and two flag words.
 * invoke switches on kind, casts the slots back to the types that constructor stored, and calls
 * ConfirmDialogSupport.show, MessageLabel or DimmedText with them.
 */
package app.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import borders.BorderSpec
import captions.TextLabel
import dialogs.ConfirmDialogSupport
import kotlin.jvm.internal.Lambda
import labels.MessageLabel
import press.PressLabel
import spacing.Elevation
import spacing.InteractionSpec
import spacing.SchemeSpec
import tags.TextTag
import texts.DimmedText

class ComposeWrapper : Lambda<Unit>, (Composer, Int) -> Unit {

    /**
     * Chooses the target in invoke: 0 for ConfirmDialogSupport.show, 1 for MessageLabel, and any
     * other value for DimmedText, which kind 2 relies on.
     */
    @JvmField val kind: Int
    @JvmField val modifier: Modifier?

    @JvmField val enabled: Boolean
    /**
     * enabled and selected are generic boolean slots; for kind 0 they carry showCancel and
     * dismissOnBack, and for the other kinds the parameters of the same name.
     */
    @JvmField val selected: Boolean
    @JvmField val onChange: Function1<*, *>?

    @JvmField val changedFlags: Int
    /**
     * Passed to the target as stored, unlike changedFlags, which gets its lowest bit set and goes
     * through updateChangedFlags on every replay.
     */
    @JvmField val changedFlagsTwo: Int

    /**
     * The six slots are typed Any?, so the slot each constructor writes must match the cast invoke
     * applies; a mismatch fails with ClassCastException only when the wrapper is invoked.
     */
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val thirdArg: Any?
    @JvmField val fourthArg: Any?
    @JvmField val fifthArg: Any?
    @JvmField val sixthArg: Any?

    constructor(
        message: LayoutSpec,
        modifier: Modifier?,
        okLabel: SheetController,
        testTag: Elevation,
        showCancel: Boolean,
        cancelLabel: InteractionSpec,
        onConfirm: SchemeSpec,
        border: BorderSpec,
        dismissOnBack: Boolean,
        onDismiss: Function1<*, *>?,
        changed: Int,
        changed2: Int,
    ) : super(2) {
        // Slots follow this constructor's parameter order, which is also the argument order of
        // ConfirmDialogSupport.show.
        kind = 0
        firstArg = message
        secondArg = okLabel
        thirdArg = testTag
        fourthArg = cancelLabel
        enabled = showCancel
        selected = dismissOnBack
        this.onChange = onDismiss
        fifthArg = onConfirm

        this.modifier = modifier
        changedFlags = changed
        changedFlagsTwo = changed2
        sixthArg = border
    }

    constructor(
        modifier: Modifier?,
        enabled: Boolean,
        pressLabel: PressLabel,
        selected: Boolean,
        payloadType: Int?,
        payloadObj: Function0<*>,
        onTap: Function1<*, *>?,
        titleText: Function0<*>?,
        iconRes: Function0<*>?,
        apps: Function2<*, *, *>?,
        changed: Int,
        changed2: Int,
    ) : super(2) {
        kind = 1
        this.modifier = modifier
        this.enabled = enabled
        firstArg = pressLabel
        this.selected = selected
        // payloadType may be null; the Int? cast in invoke accepts that.
        secondArg = payloadType
        thirdArg = payloadObj
        onChange = onTap
        fourthArg = titleText
        fifthArg = iconRes
        sixthArg = apps

        changedFlags = changed
        changedFlagsTwo = changed2
    }

    constructor(
        tag: TextTag,
        label: TextLabel,
        onTap: Function1<*, *>?,
        text: Function1<*, *>,
        apps: Function1<*, *>,
        onSelect: Function1<*, *>,
        onClose: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        selected: Boolean,
        changed: Int,
        changed2: Int,
    ) : super(2) {
        kind = 2
        this.modifier = modifier
        firstArg = tag
        secondArg = label
        // text goes to thirdArg although onTap comes before it, because onTap uses the callback
        // slot onChange, which DimmedText receives ahead of the thirdArg to sixthArg values.
        thirdArg = text
        this.enabled = enabled
        this.selected = selected
        fourthArg = apps
        onChange = onTap

        changedFlags = changed
        changedFlagsTwo = changed2
        fifthArg = onSelect
        sixthArg = onClose
    }

    // kind に応じて元のコンポーザブルを呼び直す
    override fun invoke(composer: Composer, changed: Int) {
        // The forwarded flags are the ones recorded at construction. Example: changedFlags 0b0110
        // is sent as updateChangedFlags(0b0111).
        when (kind) {
            0 -> ConfirmDialogSupport.show(
                firstArg as LayoutSpec,
                modifier,
                secondArg as SheetController,
                thirdArg as Elevation,
                enabled,
                fourthArg as InteractionSpec,
                fifthArg as SchemeSpec,
                sixthArg as BorderSpec,
                selected,
                onChange,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlagsTwo
            )

            1 -> MessageLabel(
                modifier,
                enabled,
                firstArg as PressLabel,
                selected,
                secondArg as Int?,
                thirdArg as Function0<*>,
                onChange,
                fourthArg as Function0<*>?,
                fifthArg as Function0<*>?,
                sixthArg as Function2<*, *, *>?,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlagsTwo
            )

            else -> DimmedText(
                firstArg as TextTag,
                secondArg as TextLabel,
                onChange,
                thirdArg as Function1<*, *>,
                fourthArg as Function1<*, *>,
                fifthArg as Function1<*, *>,
                sixthArg as Function0<*>,
                modifier,
                enabled,
                selected,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlagsTwo
            )
        }
    }

}
