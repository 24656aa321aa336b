/*
 * Stores the captured arguments of one of many composables in four untyped slots plus a modifier
 * and re-invokes that composable when the composer restarts it. Each constructor fixes or accepts
 * a kind and places its parameters in the slots in its own order. The typed invoke switches on
 * kind, casts the slots back to the parameter types that composable expects and passes the updated
 * flags and the stored defaults. A slot order in a constructor and the casts in its branch must be
 * changed together.
 */
package app.ui8

import app.actions.ActionButtons
import app.buttons.IconButtons
import app.cards.InfoCards
import app.collections.ItemCollection
import app.controls.ControlComposables
import app.forms.FormFields
import app.frame.ChangedFlagsUtil
import app.frame.Composer
import app.functional.ContentAlignment
import app.functional.Modifier
import app.graphics.Tint
import app.items.ItemSource
import app.layout.ContentPadding
import app.lists.ItemLists
import app.model.ItemDetails
import app.model.ItemState
import app.painter.IconPainter
import app.panel.PanelController
import app.panels.PanelComposables
import app.rows.SettingRows
import app.screens.ScreenComposables
import app.scroll.ListScrollState
import app.selection.SelectionList
import app.style.ButtonStyle
import app.ui9.AnimatedState
import app.ui9.MotionSpec
import app.vector.VectorIcon
import kotlin.jvm.internal.Lambda

// Restart lambda shared by several composables; kind selects which one is re-invoked
// with the captured arguments, the updated changed flags and the default flags.
@Suppress("UNCHECKED_CAST")
class DispatchLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val modifier: Modifier,
    private val fourth: Any?,
    private val flags: Int,
    private val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Sets kind 6, with state in first, onChange in second, onClick in third and items in fourth,
     * which is the order itemStateRow reads them.
     */
    constructor(
        state: ItemState,
        onChange: Function1<Any?, Unit>,
        onClick: Function0<Unit>,
        modifier: Modifier,
        items: ItemCollection,
        changed: Int,
        defaults: Int
    ) : this(6, state, onChange, onClick, modifier, items, changed, defaults)

    /**
     * Sets kind 13, with padding in second, label in third and content in fourth. actionButton
     * puts them back in onClick, modifier, content, padding, label order.
     */
    constructor(
        onClick: Function0<Unit>,
        modifier: Modifier,
        content: Function3<Any?, Composer, Int, Unit>,
        padding: ContentPadding,
        label: Function2<Composer, Int, Unit>,
        changed: Int,
        defaults: Int
    ) : this(13, onClick, padding, label, modifier, content, changed, defaults)

    /**
     * The caller supplies kind. Branches 8 and 9 read this layout, with icon in fourth cast to
     * VectorIcon or IconPainter and contentDescription in third.
     */
    constructor(
        style: ButtonStyle,
        onClick: Function0<Unit>,
        icon: Any?,
        contentDescription: String,
        modifier: Modifier,
        changed: Int,
        defaults: Int,
        kind: Int
    ) : this(kind, style, onClick, contentDescription, modifier, icon, changed, defaults)

    /**
     * The caller supplies kind. target, spec, callback and content fill the four slots in order,
     * and modifier goes to its own field.
     */
    constructor(
        modifier: Modifier,
        target: Any?,
        spec: Any?,
        callback: Function1<Any?, Unit>,
        content: Any?,
        changed: Int,
        defaults: Int,
        kind: Int
    ) : this(kind, target, spec, callback, modifier, content, changed, defaults)

    /**
     * Sets kind 4, with onChange in first, onClick in second, text in third and state in fourth.
     * settingRow receives text before the two callbacks.
     */
    constructor(
        modifier: Modifier,
        text: String,
        onChange: Function1<Any?, Unit>,
        onClick: Function0<Unit>,
        state: ItemState,
        changed: Int,
        defaults: Int
    ) : this(4, onChange, onClick, text, modifier, state, changed, defaults)

    /**
     * The caller supplies kind, and content is stored untyped, so the branch selected by kind must
     * cast it to the right function arity.
     */
    constructor(
        target: Any?,
        modifier: Modifier,
        spec: Any?,
        extra: Any?,
        content: Function<*>,
        changed: Int,
        defaults: Int,
        kind: Int
    ) : this(kind, target, spec, extra, modifier, content, changed, defaults)

    /**
     * Sets kind 7, with text in third and the three callbacks in first, second and fourth.
     * textFieldGroup gets text first.
     */
    constructor(
        text: String,
        onFirst: Function1<Any?, Unit>,
        onSecond: Function1<Any?, Unit>,
        onThird: Function1<Any?, Unit>,
        modifier: Modifier,
        changed: Int,
        defaults: Int
    ) : this(7, onFirst, onSecond, text, modifier, onThird, changed, defaults)

    /**
     * Sets kind 12, with subtitle in first, icon in second, title in third and onClick in fourth.
     * infoCard receives title, subtitle, icon, modifier and onClick.
     */
    constructor(
        title: String,
        subtitle: String,
        icon: VectorIcon,
        modifier: Modifier,
        onClick: Function0<Unit>,
        changed: Int,
        defaults: Int
    ) : this(12, subtitle, icon, title, modifier, onClick, changed, defaults)

    /**
     * Sets kind 11, with selected in first and items in second. selectionList takes items before
     * selected.
     */
    constructor(
        items: List<*>,
        selected: Any?,
        onSelect: Function1<Any?, Unit>,
        modifier: Modifier,
        itemContent: Function3<Any?, Composer, Int, Unit>,
        changed: Int,
        defaults: Int
    ) : this(11, selected, items, onSelect, modifier, itemContent, changed, defaults)

    /**
     * p2 must be a Number, and its int value becomes the changed mask for the typed invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // Computed once for every branch from the stored flags with the low bit forced on. The
        // changed argument itself is not used.
        val packedChanged = ChangedFlagsUtil.updateChangedFlags(flags or 1)
        when (kind) {
            0 -> ScreenComposables.crossfadeContent(
                first, modifier, second as MotionSpec, third as String,
                fourth as Function3<Any?, Composer, Int, Unit>, composer, packedChanged, defaults
            )
            1 -> ScreenComposables.crossfadeState(
                first as AnimatedState, modifier, second as MotionSpec, third as Function1<Any?, Unit>,
                fourth as Function3<Any?, Composer, Int, Unit>, composer, packedChanged, defaults
            )
            // All four slots are cast to Function1 here, so a constructor that stores a
            // non-function value under kind 2 fails with ClassCastException.
            2 -> FormFields.callbackGroup(
                first as Function1<Any?, Unit>, modifier, second as Function1<Any?, Unit>,
                third as Function1<Any?, Unit>, fourth as Function1<Any?, Unit>, composer, packedChanged, defaults
            )
            3 -> PanelComposables.detailsCard(
                modifier, first as ItemDetails, second as ContentAlignment, third as Function1<Any?, Unit>,
                fourth as Function2<Composer, Int, Unit>, composer, packedChanged, defaults
            )
            4 -> SettingRows.settingRow(
                modifier, third as String, first as Function1<Any?, Unit>, second as Function0<Unit>,
                fourth as ItemState, composer, packedChanged, defaults
            )
            5 -> ControlComposables.tintControl(
                modifier, first as Function0<Unit>, second as Tint, third as Function1<Any?, Unit>,
                fourth as PanelController, composer, packedChanged, defaults
            )
            6 -> ScreenComposables.itemStateRow(
                first as ItemState, second as Function1<Any?, Unit>, third as Function0<Unit>, modifier,
                fourth as ItemCollection, composer, packedChanged, defaults
            )
            7 -> ScreenComposables.textFieldGroup(
                third as String, first as Function1<Any?, Unit>, second as Function1<Any?, Unit>,
                fourth as Function1<Any?, Unit>, modifier, composer, packedChanged, defaults
            )
            // Branches 8 and 9 differ only in the icon type cast from fourth.
            8 -> IconButtons.vectorIconButton(
                first as ButtonStyle, second as Function0<Unit>, fourth as VectorIcon, third as String,
                modifier, composer, packedChanged, defaults
            )
            9 -> IconButtons.painterIconButton(
                first as ButtonStyle, second as Function0<Unit>, fourth as IconPainter, third as String,
                modifier, composer, packedChanged, defaults
            )
            10 -> PanelComposables.collectionDialog(
                first as Function0<Unit>, modifier, second as Function0<Unit>, third as ItemCollection,
                fourth as Function1<Any?, Unit>, composer, packedChanged, defaults
            )
            // first is passed without a cast, because the selected value may be of any type or
            // null.
            11 -> SelectionList.selectionList(
                second as List<*>, first, third as Function1<Any?, Unit>, modifier,
                fourth as Function3<Any?, Composer, Int, Unit>, composer, packedChanged, defaults
            )
            12 -> InfoCards.infoCard(
                third as String, first as String, second as VectorIcon, modifier,
                fourth as Function0<Unit>, composer, packedChanged, defaults
            )
            13 -> ActionButtons.actionButton(
                first as Function0<Unit>, modifier, fourth as Function3<Any?, Composer, Int, Unit>,
                second as ContentPadding, third as Function2<Composer, Int, Unit>, composer, packedChanged, defaults
            )
            else -> ItemLists.itemList(
                first as ListScrollState, modifier, second as ItemSource,
                third as Function4<Any?, Any?, Composer, Int, Unit>, fourth as Function2<Composer, Int, Unit>,
                composer, packedChanged, defaults
            )
        }
    }
}
