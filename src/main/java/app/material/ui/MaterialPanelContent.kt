/*
 * Three-argument composable body that builds a column by hand. The column holds a three-column
 * grid with the tabbed material picker below it. The measure policy, composition-local map and key
 * hash are written to the node before its content starts. endNodeContent closes the node at the
 * end. The grid takes the remaining height through weight and gets its cells from
 * MultiActionLambda with navigator, callbacks and scope. The picker uses a remembered click
 * handler that is rebuilt only when onItemClick, state or callbacks change.
 */
package app.material.ui

import app.design.MultiActionLambda
import alerts.AlertManager
import cards.CardUi
import com.velnedex.design.LocalAppColors
import app.util.CommonUtils
import dialogs.ResourceDialogs
import flow.Arrangements
import app.ui.compose.ColumnMeasure
import flow.ColumnScopeImpl
import flow.Padding
import functions.Callback1
import functions.Callback3
import graphics.FilterQuality
import grid.FixedColumns
import grid.SheetController
import app.util2.Helpers
import kotlin.jvm.internal.Lambda
import lang.UnitResult
import modifiers.ScopeModifiers
import navigation.SessionRepository
import node.NodeSetters
import app.frame.Applier
import app.frame.Composer
import app.frame.ComposerEmptyHolder
import app.frame.ComposerImpl
import app.frame.currentLocalMap
import app.frame.end
import app.frame.MutableState2
import runtime.SkippableUpdater
import app.coroutine.ComposeHelpers
import app.ui.compose2.ColorsWrapper
import ui.Alignments
import ui.ModifierCompanion

// Содержимое блока AnimatedVisibility: сетка и выбор материалов в колонке
class MaterialPanelContent(
    @JvmField val palette: SheetController,
    @JvmField val index: Int,
    onItemClick: ResourceDialogs,
    @JvmField val state: EditorUiState,
    @JvmField val callbacks: MaterialCallbacks,
    @JvmField val navigator: SessionRepository,
    @JvmField val scope: MutableState2<*>
) : Lambda<Any?>(3),
    Callback3 {

    /**
     * This assignment only compiles because ResourceDialogs is a Callback1. The field exposes the
     * argument as a plain Callback1.
     */
    @JvmField
    val onItemClick: Callback1 = onItemClick

    /**
     * Only the composer argument is read; scopeArg and changedArg are ignored. The body has no
     * skip check, so it runs in full each time it is invoked.
     */
    override fun invoke(
        scopeArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val composer = composerArg as Composer
        val companion = ModifierCompanion.INSTANCE
        val fillModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
        composerImpl.startReplaceableGroup(-1323940314)
        val compoundKey = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentLocalMap()
        val factory = NodeSetters.Constructor
        val content = androidx.compose.ui.layout.a_2.k(fillModifier)
        // A composer whose applier is not an Applier can't build this node. The helper is called
        // and the throw ends composition.
        if (composerImpl.applier !is Applier) {
            CardUi.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // While inserting, a new node comes from the factory; otherwise the existing node is
        // reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        ComposeHelpers.updateNode(composerImpl, measurePolicy, NodeSetters.SetMeasurePolicy)
        ComposeHelpers.updateNode(composerImpl, localMap, NodeSetters.SetLocalMap)
        val setKeyHash = NodeSetters.SetCompositeKeyHash
        // The key hash is written only on insert, or when the remembered value differs from the
        // current compound key.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
            Helpers.updateCompositeKeyHash(compoundKey, composerImpl, compoundKey, setKeyHash)
        }
        Helpers.startNodeContent(0, content, SkippableUpdater(composerImpl), composerImpl, 2058660585)

        val columnScope = ColumnScopeImpl.INSTANCE
        val columns = FixedColumns(3)
        // A weight of 1.0 in the column scope lets the grid take the height the picker leaves
        // free.
        val gridModifier = ScopeModifiers.weight(
            columnScope,
            androidx.compose.foundation.layout.d_2.d(companion, 1.0f),
            1.0f
        )
        // Grid padding is 8 on the start, top and end and 28 at the bottom. Cells are spaced 4
        // apart in both directions.
        val edge = 8f
        val contentPadding = Padding(edge, edge, edge, 28f)
        val spacing = 4f
        val verticalSpacing = Arrangements.spacedBy(spacing)
        val horizontalSpacing = Arrangements.spacedBy(spacing)
        val callbacks = this.callbacks
        val gridContent = MultiActionLambda(navigator, callbacks, scope, 7)
        AlertManager.verticalGrid(
            columns,
            gridModifier,
            palette,
            contentPadding,
            false,
            verticalSpacing,
            horizontalSpacing,
            null,
            false,
            gridContent,
            composerImpl,
            1769472,
            400
        )

        // Обработчик клика пересоздаётся только при смене входных данных
        composerImpl.startReplaceableGroup(-2035927537)
        val onItemClick = this.onItemClick
        val clickChanged = composerImpl.changed(onItemClick)
        val state = this.state
        // All three changed() calls run. Any change, or an empty slot on first composition,
        // rebuilds the handler.
        val anyChanged = clickChanged or composerImpl.changed(state) or composerImpl.changed(callbacks)
        var remembered = composerImpl.rememberedValue()
        if (anyChanged || remembered === ComposerEmptyHolder.EMPTY) {
            // This place passes mode 0 to ItemClickLambda, while the list screen passes 1 for the
            // same inputs.
            remembered = ItemClickLambda(onItemClick, state, callbacks, 0)
            composerImpl.updateRememberedValue(remembered)
        }
        val itemClick = remembered as Callback1
        composerImpl.end(false)

        val onItemSelected = callbacks.onItemSelected
        val materials = state.materials
        // The picker's modifier is built from the backgroundColor read through LocalAppColors.
        val background = androidx.compose.foundation.a_2.g(
            androidx.compose.foundation.layout.d_2.d(companion, 1.0f),
            (composerImpl.consume(LocalAppColors) as ColorsWrapper).backgroundColor(composerImpl),
            FilterQuality.DEFAULT
        )
        CommonUtils.TabbedMaterialPicker(
            index,
            itemClick,
            onItemSelected,
            materials,
            background,
            composerImpl,
            0,
            0
        )
        // Closes the node content that startNodeContent opened. The grid and picker must be
        // emitted before this call.
        Helpers.endNodeContent(composerImpl, false, true, false, false)
        return UnitResult.INSTANCE
    }
}
