/*
 * Supplies composable bodies of shape (Composer, Int) -> Unit, with kind choosing what to emit
 * from the one captured object. Many kinds forward to another composable, such as a host's
 * Content, Render, Draw or Screen function. The list kinds 2, 3, 5 and 6 resolve item this.changed
 * in an interval list and call its body with the offset inside that interval. Kinds 16, 17 and the
 * default emit a column, a pager or a box through direct composer calls. The changed field thus
 * acts as change flags, an item index or a selector, depending on kind.
 */
package app.ui9

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui7.CardData
import app.ui7.ComposableLambdas
import app.ui7.ComposeHolder
import app.ui7.ComposeItem
import app.ui7.ComposeOutlines
import app.ui7.ComposeSource
import app.ui7.ContentSlot
import app.ui7.DialogContentHost
import app.ui7.FactoryHolder
import app.ui7.ItemContent
import app.ui7.LayoutItem
import app.ui7.LayoutItemScope
import app.ui7.LayoutRenderer
import app.ui7.LayoutScope
import app.ui7.LayoutState
import app.ui7.LayoutSupport
import app.ui7.MediaInfo
import app.ui7.ModifierItem
import app.ui7.ModifierItemScope
import app.ui7.ModifierRenderer
import app.ui7.PagedItems
import app.ui7.PopupContentHost
import app.ui7.ScreenModel
import app.ui7.SelectionCallback
import app.ui7.SheetContentHost
import app.ui7.SourceItemScope
import app.ui7.Theme
import app.ui7.ViewContentHost
import app.util.CommonUtils

class LambdaAdapter(val changed: Int, val captured: Any?, val kind: Int) :
    kotlin.jvm.internal.Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Same as the primary constructor with the first two arguments swapped, so callers can pass
     * the captured object first.
     */
    constructor(captured: Any?, changed: Int, kind: Int) : this(changed, captured, kind)

    /**
     * The changed parameter is the incoming flag word and shadows the field; the field is always
     * read as this.changed.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // These forwarding kinds pass this.changed with bit 0 set through updateChangedFlags;
            // bit 0 is the force bit in Compose change flags, so the callee recomposes instead of
            // skipping.
            0 -> (captured as ScreenRepositoryHolder).invoke(
                composer, updateChangedFlags(1 or this.changed)
            )
            1 -> Box(
                captured as Modifier,
                composer,
                updateChangedFlags(1 or this.changed)
            )
            2 -> {
                // The body runs unless the low two flag bits equal 0b10 while the composer is
                // skipping; with changed 2 and skipping the group is skipped, while with changed 3
                // or 0 the item is drawn.
                if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
                    val holder = captured as ComposeHolder
                    // Here this.changed is an absolute item index: get returns the interval
                    // holding it, and subtracting its start gives the local index, e.g. index 7 in
                    // an interval starting at 5 is item 2 of that interval.
                    val entry = holder.state.items.get(this.changed)
                    val index = this.changed - entry.start
                    val content = (entry.value as ComposeItem).content
                    content.invoke(holder.scope, index, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
                    val entry = (captured as ComposeSource).state.items.get(this.changed)
                    val index = this.changed - entry.start
                    (entry.value as ItemContent).body.invoke(SourceItemScope, index, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> LayoutSupport.Host(
                captured as Function3<*, *, *, *>,
                composer,
                updateChangedFlags(1 or this.changed)
            )
            5 -> {
                if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
                    val entry = (captured as LayoutRenderer).state.items.get(this.changed)
                    val index = this.changed - entry.start
                    ((entry.value as LayoutItem).body).invoke(LayoutItemScope, index, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                if ((changed and 0b0011) != 0b0010 || !composer.skipping) {
                    // items() is called as a function here rather than read as a property, but the
                    // lookup and the offset work the same way as in the other list kinds.
                    val entry = (captured as ModifierRenderer).state.items().get(this.changed)
                    val index = this.changed - entry.start
                    ((entry.value as ModifierItem).body).invoke(ModifierItemScope, index, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> LayoutScope.Draw(
                captured as LayoutState, composer, updateChangedFlags(1 or this.changed)
            )
            8 -> (captured as ContentSlot).Render(
                composer, updateChangedFlags(1 or this.changed)
            )
            9 -> (captured as ViewContentHost).Content(
                composer, updateChangedFlags(1 or this.changed)
            )
            10 -> (captured as DialogContentHost).Content(
                composer, updateChangedFlags(1 or this.changed)
            )
            11 -> (captured as PopupContentHost).Content(
                composer, updateChangedFlags(1 or this.changed)
            )
            12 -> Ui.Screen(
                captured as ScreenModel, composer, updateChangedFlags(1 or this.changed)
            )
            13 -> (captured as SheetContentHost).Content(
                composer, updateChangedFlags(1 or this.changed)
            )
            14 -> {
                // From kind 14 on, the mask is 0b1011, so bit 2 is ignored but bit 3 must also be
                // clear to skip; changed 0b1010 still runs the body.
                if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                    // this.changed is forwarded as the first argument rather than used as flags.
                    CommonUtils.NavigationItem(this.changed, captured as OcrTextActions, composer, 0b000)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> CardUi.Card(captured as CardData, composer, updateChangedFlags(1 or this.changed))
            16 -> {
                if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                    val alignment = Alignment.CenterHorizontally
                    val arrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically)
                    val columnModifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight().padding(vertical = 16.dp)
                    val text = captured as String
                    // Column
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = columnMeasurePolicy(arrangement, alignment, composer, 54)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materializer = modifierMaterializerOf(columnModifier)
                    // Layout nodes can only be emitted with an applier present; invalidApplier
                    // throws otherwise.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new node is created from the factory; on
                    // recomposition the existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes the measure policy and composition locals only when
                    // inserting or when they differ from what the node last received.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is handed to storeCompositeKeyHash only when inserting or when
                    // the remembered hash differs, following the same rule as Updater.set.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.storeCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    ComposeOutlines.startContent(composer, materializer, composer, 0, 2058660585)
                    // this.changed picks between two drawable resources: 0 selects the first and
                    // any other value the second. The captured text serves as both the image's
                    // content description and the label below it.
                    Image(
                        painterResource(if (this.changed == 0) 2131231016 else 2131230993, composer),
                        text, Modifier.fillMaxWidth(0.85f), null, null, 0.0f, null, composer, 392,
                        120
                    )
                    composer.startReplaceableGroup(257243343)
                    val style = Theme.current(composer).labelStyle
                    composer.endReplaceableGroup()
                    Text(
                        text, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                        65534
                    )
                    ComposeOutlines.endLayout(composer, false, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                    // Two fixed option values; the remembered selection is an index into them, so
                    // this.changed equal to 384 starts at 0 and any other value, 576 included,
                    // starts at 1.
                    val values = listOf(384, 576)
                    composer.startReplaceableGroup(-465736980)
                    var state = composer.rememberedValue()
                    // Composer.Empty marks a slot with nothing remembered yet, so the state is
                    // created once and survives recomposition; later changes to this.changed do
                    // not reset it.
                    if (state == Composer.Empty) {
                        state = mutableStateOf(if (this.changed == 384) 0 else 1)
                        composer.updateRememberedValue(state)
                    }
                    val holder = state as MutableState<Int>
                    composer.endReplaceableGroup()
                    // Destructuring a MutableState gives its current value and a setter that
                    // writes it.
                    val intValue = holder.component1()
                    val onSelect = holder.component2()
                    composer.startReplaceableGroup(-465729734)
                    val selectChanged = composer.changed(onSelect)
                    val onSelectRemember = captured as Function1<*, *>
                    // The infix or evaluates both changed calls, so each records its value; the
                    // callback is rebuilt whenever the setter or the captured function differs
                    // from the last composition.
                    val invalid = selectChanged or composer.changed(onSelectRemember)
                    var callback = composer.rememberedValue()
                    if (invalid || callback == Composer.Empty) {
                        callback = SelectionCallback(9, onSelectRemember, values, onSelect)
                        composer.updateRememberedValue(callback)
                    }
                    val onItemSelected = callback as Function1<*, *>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-465722092)
                    // One entry per option, created with a FactoryHolder carrying that option
                    // value; the list keeps the order of values, so pager index 0 corresponds to
                    // 384.
                    val list = ArrayList<Any?>(values.size)
                    for (number in values) {
                        list.add(
                            ComposableLambdas.create(
                                -1145134810,
                                FactoryHolder(number, 2),
                                composer
                            )
                        )
                    }
                    composer.endReplaceableGroup()
                    val items = list
                    val size = Modifier.height(48.dp).width(120.dp)
                    CardUi.Pager(
                        onItemSelected, items, intValue, size, null, null, null, composer,
                        3136, 112
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
                    val modifier = Modifier.widthIn(min = 96.dp).padding(8.dp)
                    val items = captured as PagedItems
                    // Box
                    composer.startReplaceableGroup(733328855)
                    // Box children are anchored at the top start, and the false argument keeps
                    // minimum constraints from being passed down to them.
                    val boxMeasure = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val materializer = modifierMaterializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxMeasure, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.storeCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    ComposeOutlines.startContent(composer, materializer, composer, 0, 2058660585)
                    // this.changed indexes the paged items; a null item or a missing media gives a
                    // null cover, and the null-safe name yields null, so Title is still drawn.
                    val item = items.get(this.changed) as Media?
                    val info: MediaInfo? = item?.media
                    val cover: String? = if (item != null && info != null) info.cover else null
                    CardUi.Title(
                        cover,
                        item?.name,
                        Modifier.fillMaxSize(1.0f).wrapContentSize(),
                        null,
                        composer,
                        384,
                        2040
                    )
                    ComposeOutlines.endLayout(composer, false, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
