/*
 * Packs the arguments of one of three composable calls into shared, loosely typed slots so the
 * call can be replayed later with a composer. Each constructor fixes kind and fills the slots in
 * its own order. invoke reads kind, casts each slot back to the type that constructor stored, and
 * forwards everything with the flags captured at construction.
 */
package app.design

import app.bluetooth.scan.Shape2
import app.bottomsheet.ScreenRepository
import app.design.ui.ButtonUi
import app.frame.ChangedFlagsUtil
import app.frame.Composer2
import app.frame.SpecHolder
import app.functional.Modifier
import app.graphics.OutlineFactory
import app.tiles.DimensionValue
import app.util.CommonUtils

// Restarts one of three composables; kind selects the target and how the stored arguments are read back.
class ComposeRenderTask : Function2<Composer2, Int, Unit> {

    /**
     * Set only by the constructors: 0 by the SpecHolder form, 1 by the button-group form, 2 by the
     * DimensionValue form. invoke sends any value other than 0 or 1 to DeviceInfoCard.
     */
    val kind: Int
    val first: Any?
    val action: Function0<Unit>
    val modifier: Modifier
    val second: Any?
    val third: Any?
    val fourth: Function<*>
    /**
     * Holds onToggleDot for kind 0, shape for kind 1 and content for kind 2, so each branch casts
     * it differently.
     */
    val fifth: Any?
    val size: Long
    /**
     * Holds onExternalLinkOpen for kind 0, outline for kind 1 and shape for kind 2.
     */
    val extra: Any?
    val changedFlags: Int
    val changedFlags2: Int

    constructor(
        first: Function2<Composer2, Int, Unit>,
        action: Function0<Unit>,
        modifier: Modifier,
        second: Function2<Composer2, Int, Unit>,
        third: Function2<Composer2, Int, Unit>,
        content: Function3<Any?, Any?, Any?, Unit>,
        shape: Shape2,
        size: Long,
        outline: OutlineFactory,
        changedFlags: Int,
        changedFlags2: Int,
    ) {
        // This slot order must match the kind 1 branch of invoke: content goes into fourth, shape
        // into fifth and outline into extra.
        this.kind = 1
        this.first = first
        this.action = action
        this.modifier = modifier
        this.second = second
        this.third = third
        this.fourth = content
        this.fifth = shape
        this.size = size
        this.extra = outline
        this.changedFlags = changedFlags
        this.changedFlags2 = changedFlags2
    }

    constructor(
        state: DimensionValue,
        title: Function2<Composer2, Int, Unit>,
        modifier: Modifier,
        action: Function0<Unit>,
        subtitle: Function2<Composer2, Int, Unit>,
        trailing: Function2<Composer2, Int, Unit>,
        content: Function3<Any?, Any?, Any?, Unit>,
        shape: Shape2,
        size: Long,
        changedFlags: Int,
        changedFlags2: Int,
    ) {
        // Unlike kind 1, state takes first and title second; the else branch of invoke reads them
        // back in this same order.
        this.kind = 2
        this.first = state
        this.second = title
        this.modifier = modifier
        this.action = action
        this.third = subtitle
        this.fourth = trailing
        this.fifth = content
        this.extra = shape
        this.size = size
        this.changedFlags = changedFlags
        this.changedFlags2 = changedFlags2
    }

    constructor(
        modifier: Modifier,
        state: SpecHolder,
        detailsText: String,
        repository: ScreenRepository,
        size: Long,
        onCurrentDeviceOpenDetails: Function1<Any?, Unit>,
        action: Function0<Unit>,
        onExternalLinkOpen: Function0<Unit>,
        onToggleDot: Function1<Any?, Unit>,
        changedFlags: Int,
        changedFlags2: Int,
    ) {
        // first, second and third hold a SpecHolder, a String and a ScreenRepository here. If this
        // order and the kind 0 branch ever disagree, the failure is a ClassCastException when
        // invoke runs, not during construction.
        this.kind = 0
        this.modifier = modifier
        this.first = state
        this.second = detailsText
        this.third = repository
        this.size = size
        this.fourth = onCurrentDeviceOpenDetails
        this.action = action
        this.extra = onExternalLinkOpen
        this.fifth = onToggleDot
        this.changedFlags = changedFlags
        this.changedFlags2 = changedFlags2
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer2, changed: Int) {
        when (kind) {
            0 -> {
                val state = first as SpecHolder
                val detailsText = second as String
                val repository = third as ScreenRepository
                val onCurrentDeviceOpenDetails = fourth as Function1<Any?, Unit>
                val onExternalLinkOpen = extra as Function0<Unit>
                val onToggleDot = fifth as Function1<Any?, Unit>
                CommonUtils.SettingsScreen(
                    modifier, state, detailsText, repository, size,
                    onCurrentDeviceOpenDetails, action, onExternalLinkOpen, onToggleDot,
                    composer, ChangedFlagsUtil.update(changedFlags or 1), changedFlags2,
                )
            }
            1 -> {
                val leadingIcon = first as Function2<Composer2, Int, Unit>
                val trailingIcon = second as Function2<Composer2, Int, Unit>
                val labelContent = third as Function2<Composer2, Int, Unit>
                val content = fourth as Function3<Any?, Any?, Any?, Unit>
                val shape = fifth as Shape2
                val outline = extra as OutlineFactory
                ButtonUi.ButtonGroup(
                    leadingIcon, action, modifier, trailingIcon, labelContent, content,
                    shape, size, outline,
                    composer, ChangedFlagsUtil.update(changedFlags or 1), changedFlags2,
                )
            }
            else -> {
                val state = first as DimensionValue
                val title = second as Function2<Composer2, Int, Unit>
                val subtitle = third as Function2<Composer2, Int, Unit>
                val trailing = fourth as Function2<Composer2, Int, Unit>
                val content = fifth as Function3<Any?, Any?, Any?, Unit>
                val shape = extra as Shape2
                ButtonUi.DeviceInfoCard(
                    state, title, modifier, action, subtitle, trailing, content, shape, size,
                    composer, ChangedFlagsUtil.update(changedFlags or 1), changedFlags2,
                )
            }
        }
    }
}
