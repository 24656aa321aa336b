/*
 * Implements one four-argument function object whose behaviour is chosen by index, with each
 * branch reading the captured value and the four arguments as different types. Index 0 resolves a
 * typeface and index 1 builds a SQLite cursor. Indices 2 to 5 are composable bodies for a scan
 * action bar, pager pages, an optional text button and a pull-to-refresh scan screen, and 6 and
 * above render lazy-list rows through itemContent. The composable branches follow the composer
 * protocol: compute dirty bits, skip when nothing changed, pair each startGroup with endGroup, and
 * wrap emitted layout nodes between startReusableNode and endNode.
 */
package app.scan.ui

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import anim.AnimatedScope
import anim.ItemLambda
import app.ui8.StateLambda
import com.velnedex.design.model.DeviceInformation
import common.SharedStatics
import components.EntryItems
import coroutinescope.ScopeFactory
import details.DetailValue
import deviceinfo.DevicePages
import editicons.EditIcons
import flows.FlowStates
import groups.GroupHelpers
import indexing.IndexLambda
import items.ItemData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.ComposableLambdas
import layout.BoxRules
import layout.ColumnRules
import layout.ColumnScopeObject
import layout.RowRules
import layout.RowScopeObject
import layout.Spacings
import lazylist.ItemScope
import lazylist.ListStates
import lazylist.RefreshLambda
import locals.Locals
import messages.TextLambda
import modifiers.ModifierExtensions
import node.NodeSetters
import pager.PageScope
import paint.SolidBrush
import pathbuild.PathSegments
import pathutil.PathHelpers
import program.SqlProgram
import pullrefresh.PullReference
import pullrefresh.RefreshDefaults
import pullrefresh.RefreshIndicator
import pullrefresh.RefreshScrollConnection
import pullrefresh.RefreshState
import pullrefresh.RefreshSync
import pullrefresh.ReleaseLambda
import query.SqlQuery
import runtime.ComposerApi
import runtime.ComposerDefaults
import runtime.Effects
import runtime.GroupComposer
import app.frame.startGroup
import app.frame.endGroup
import app.frame.currentLocalMap
import app.frame.changedInt
import runtime.ScopeHolder
import runtime.TreeApplier
import scanactions.ActionsLambda
import scanbar.ScanBarActions
import scanbarcontent.ScanBarSingletons
import scanicons.ScanIcons
import scanlist.ScanList
import scanner.ScannerActions
import scanner.ScannerState
import selection.SelectedItem
import support.RetainedResult
import support.SupportStatics
import text.FontFamilySpec
import text.FontResolver
import text.FontStyleSpec
import text.FontSynthesisSpec
import text.FontWeightSpec
import text.ImmutableTypeface
import ui.Alignments
import ui.ModifierRoot
import ui.UiModifier
import units.DensityScope
import vector.PathMoveTo
import vector.RelativeArc
import vector.RelativeHorizontal
import vector.RelativeLine
import vector.RelativeVertical
import vector.VectorIconBuilder
import widgets.Widgets

/**
 * Four-argument lambdas and composable contents, selected by [index].
 */
class ContentLambda(
    @JvmField val captured: Any?,
    @JvmField val index: Int
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Renders one lazy-list row. Index 6 draws an entry for the captured ItemData, and every other
     * index draws a detail row taken from the captured list at position. In changed and dirty,
     * bits 0x6/0xe describe itemScope and bits 0x30/0x70 describe position, where 4 or 32 means
     * changed and 2 or 16 means unchanged.
     */
    fun itemContent(itemScope: ItemScope, position: Int, composer: ComposerApi, changed: Int) {
        val companion = ModifierRoot.INSTANCE
        val lambdaIndex = index
        val value = captured
        when (lambdaIndex) {
            6 -> {
                // Only asks the composer to compare itemScope when the caller left its bits empty.
                // For example, changed = 0 with an equal scope gives dirty = 2.
                var dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as GroupComposer).changedObject(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // Position is compared with changedInt the same way, adding 32 if it differs and
                // 16 if it is equal, so changed = 0 with both inputs equal gives dirty = 18.
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as GroupComposer).changedInt(position)) 32 else 16)
                }
                // Skipping needs every masked slot to report "same" and bit 0 clear. With changed
                // = 128 and both inputs equal, dirty = 128|2|16 = 146 and matches, but with
                // changed = 0 the result is 18 and the body always runs.
                if ((dirty and 0x2db) == 146) {
                    val groupComposer = composer as GroupComposer
                    // Even when the bits match, the body is skipped only if the composer is
                    // currently allowed to skip. Otherwise it recomposes normally.
                    if (groupComposer.skipping()) {
                        groupComposer.skipToGroupEnd()
                        return
                    }
                }
                val groupComposer = composer as GroupComposer
                groupComposer.startGroup(1186718507)
                // True only when position was compared and found different, which is the signal to
                // rebuild the click callback.
                val positionChanged = (dirty and 0x70) == 32
                var remembered = groupComposer.rememberedValue()
                // The remembered click lambda is reused across recompositions and replaced only
                // when position changes or the slot has never been filled, so the row keeps a
                // stable callback for an unchanged position.
                if (positionChanged || remembered === ComposerDefaults.EMPTY) {
                    remembered = IndexLambda(position, 1)
                    groupComposer.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                // Closes the remember group before any content is emitted, keeping the slot for
                // the callback separate from the entry's own slots.
                groupComposer.endGroup(false)
                val modifier = androidx.compose.foundation.layout.d_2.q(
                    androidx.compose.foundation.layout.d_2.d(companion, 1.0f), null, 3
                )
                // The captured value must be an ItemData for index 6, otherwise this cast throws
                // ClassCastException.
                val itemData = value as ItemData
                // The entry's modifier chains the full-width modifier with an ItemLambda built
                // from the item, then passes it through the item scope before use.
                EntryItems.entryItem(
                    0, 0, groupComposer,
                    androidx.compose.foundation.lazy.a_2.a(
                        itemScope, ModifierExtensions.thenWith(modifier, ItemLambda(itemData, 15))
                    ),
                    onClick
                )
                return
            }
            else -> {
                // In this branch the itemScope slot is tested with mask 6 rather than 0xe, and the
                // position slot with 0x30.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as GroupComposer).changedObject(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // The position bits are folded in inline here and then tested against mask 0x93.
                // The value 146 means all three slots reported unchanged and bit 0 is clear, so
                // only then may the row be skipped.
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as GroupComposer).changedInt(position)) 32 else 16) else dirty) and 0x93) == 146) {
                    val groupComposer = composer as GroupComposer
                    if (groupComposer.skipping()) {
                        groupComposer.skipToGroupEnd()
                        return
                    }
                }
                // The captured value must be a List of Pair. A position outside the list throws
                // IndexOutOfBoundsException, and an element that is not a Pair throws
                // ClassCastException.
                val entry = (value as List<*>)[position] as Pair<*, *>
                val groupComposer = composer as GroupComposer
                groupComposer.startGroup(-957058448)
                // Both halves of the pair are nullable, so a null label or detail value is passed
                // through to detailRow unchanged.
                val label = entry.first as String?
                val detail = entry.second as DetailValue?
                SupportStatics.detailRow(
                    384, 0, groupComposer,
                    androidx.compose.foundation.layout.d_2.d(companion, 1.0f), label, detail
                )
                // Ends the group opened for this row, so each row's detail slots stay grouped
                // together.
                groupComposer.endGroup(false)
                return
            }
        }
    }

    /**
     * Dispatches on index. Each branch casts p1 to p4 to its own expected types, so calling this
     * object with arguments meant for another index throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val companion = ModifierRoot.INSTANCE
        val lambdaIndex = index
        val value = captured
        when (lambdaIndex) {
            0 -> {
                // Index 0 resolves a font. Family and weight may be null, but style and synthesis
                // must be non-null wrappers whose value is unpacked.
                val fontFamily = p1 as FontFamilySpec?
                val fontWeight = p2 as FontWeightSpec?
                val fontStyle = (p3 as FontStyleSpec).value
                val fontSynthesis = (p4 as FontSynthesisSpec).value
                val text = value as TypefaceResolvingText
                // The captured value must be a TypefaceResolvingText. Its resolver returns either
                // an ImmutableTypeface or some other result that has to be kept.
                val result = (text.fontFamilyResolver as FontResolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                if (result !is ImmutableTypeface) {
                    // Non-immutable results are chained onto the holder before use
                    val previous = text.resolvedTypefaces
                    val retained = RetainedResult(result, previous)
                    text.resolvedTypefaces = retained
                    typeface = retained.value as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                return typeface
            }
            // Index 1 has the shape of a SQLite cursor factory, taking database, driver, edit
            // table and query.
            1 -> {
                val database = p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?
                val supportQuery = value as SqlQuery
                // Binds the captured SqlQuery's arguments into the native query before the cursor
                // exists, so the first fetch already sees them. A null query throws
                // NullPointerException here.
                supportQuery.bindTo(SqlProgram(query!!))
                return SQLiteCursor(driver, editTable, query)
            }
            // Index 2 draws a bar according to the integer target state. State 2 shows a single
            // scan button, state 3 shows a row of two buttons, and any other state emits an empty
            // group.
            2 -> {
                val contentScope = p1 as AnimatedScope
                val targetState = (p2 as Number).toInt()
                val composer = p3 as ComposerApi?
                (p4 as Number).toInt()
                if (targetState != 2) {
                    val groupComposer = composer as GroupComposer
                    if (targetState != 3) {
                        // Other states still open and close a group, so the composer's slot
                        // structure has the same shape in every state.
                        groupComposer.startGroup(939129062)
                    } else {
                        groupComposer.startGroup(938272501)
                        // The row places its children 8 apart and fills the full width. Its
                        // measure policy aligns children to the top.
                        val spacing = Spacings.spacedBy(8f)
                        val modifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
                        val actions = value as ScanBarActions
                        groupComposer.startGroup(693286680)
                        val measureRule = RowRules.rowRule(spacing, Alignments.verticalTop, groupComposer, 6)
                        groupComposer.startGroup(-1323940314)
                        val keyHash = groupComposer.compoundKeyHash
                        val localMap = groupComposer.currentLocalMap()
                        val nodeFactory = NodeSetters.nodeFactory
                        val content = androidx.compose.ui.layout.a_2.k(modifier)
                        // Emitting a layout node needs a TreeApplier. With any other applier,
                        // invalidApplier is called and a NullPointerException is thrown before
                        // anything is inserted.
                        if (groupComposer.applier !is TreeApplier) {
                            SupportStatics.invalidApplier()
                            throw NullPointerException()
                        }
                        // A new node is created only while the composer is inserting, and
                        // otherwise the existing node is reused. The measure policy and local map
                        // are then written into the node.
                        groupComposer.startReusableNode()
                        if (groupComposer.inserting) {
                            groupComposer.createNode(nodeFactory)
                        } else {
                            groupComposer.useNode()
                        }
                        SharedStatics.updateNode(groupComposer, measureRule, NodeSetters.setMeasurePolicy)
                        SharedStatics.updateNode(groupComposer, localMap, NodeSetters.setLocalMap)
                        val setKeyHash = NodeSetters.setKeyHash
                        // The compound key hash is written only on first insertion or when it
                        // differs from the remembered one, which avoids redundant node updates.
                        if (groupComposer.inserting || groupComposer.rememberedValue() != keyHash) {
                            GroupHelpers.updateKeyHash(keyHash, groupComposer, keyHash, setKeyHash)
                        }
                        GroupHelpers.materialize(groupComposer, content, groupComposer, 0, 2058660585)
                        val rowScope = RowScopeObject.INSTANCE
                        // Both buttons get weight 1 with fill, so they split the row's width
                        // equally after the 8-unit gap.
                        Widgets.primaryButton(
                            actions.onPrimary, rowScope.weight(companion, 1.0f, true), null,
                            ScanBarSingletons.buttonContent, groupComposer, 3072, 4
                        )
                        // The edit icon is built once and stored in EditIcons.cached, and every
                        // later composition reuses the cached vector.
                        var editIcon = EditIcons.cached
                        if (editIcon == null) {
                            val defaultWidth = 24.0.toFloat()
                            val defaultHeight = defaultWidth
                            // The icon uses a 24 by 24 viewport with a default size of 24 by 24.
                            val builder = VectorIconBuilder("Edit", defaultWidth, defaultHeight, 24.0f, 24.0f, 0L, 0, false, 224)
                            val segments = PathSegments(6)
                            // Draws an open box with rounded corners of radius 2. It starts at
                            // (9,7), runs left to x = 6, down 9, right 9 to x = 17, and up 3 to y
                            // = 16, leaving the top-right side open.
                            segments.moveTo(9.0f, 7.0f)
                            segments.horizontalBy(-3.0f)
                            segments.arcBy(2.0f, 2.0f, false, false, -2.0f, 2.0f)
                            segments.verticalBy(9.0f)
                            segments.arcBy(2.0f, 2.0f, false, false, 2.0f, 2.0f)
                            segments.horizontalBy(9.0f)
                            segments.arcBy(2.0f, 2.0f, false, false, 2.0f, -2.0f)
                            segments.verticalBy(-3.0f)
                            VectorIconBuilder.addPath(
                                builder, segments.nodes as ArrayList<Any?>,
                                SolidBrush(androidx.compose.ui.graphics.a_2.c(0)),
                                SolidBrush(androidx.compose.ui.graphics.a_2.e(4278190080L)),
                                2.0f, 1, 1, 4.0f
                            )
                            val pencil = ArrayList<Any?>(32)
                            // Draws the pencil body. It goes from (9,15) right to (12,15),
                            // diagonally to (20.5,6.5), arcs back to (17.5,3.5), then diagonally
                            // to (9,12), and up 3 to close at (9,15).
                            pencil.add(PathMoveTo(9.0f, 15.0f))
                            pencil.add(RelativeHorizontal(3.0f))
                            pencil.add(RelativeLine(8.5f, -8.5f))
                            pencil.add(RelativeArc(1.5f, 1.5f, 0.0f, false, false, -3.0f, -3.0f))
                            pencil.add(RelativeLine(-8.5f, 8.5f))
                            pencil.add(RelativeVertical(3.0f))
                            VectorIconBuilder.addPath(
                                builder, pencil,
                                SolidBrush(androidx.compose.ui.graphics.a_2.c(0)),
                                SolidBrush(androidx.compose.ui.graphics.a_2.e(4278190080L)),
                                2.0f, 1, 1, 4.0f
                            )
                            val tip = ArrayList<Any?>(32)
                            // Adds the short tip segment, built from the points (16,5) and (19,8).
                            PathHelpers.addLine(16.0f, 5.0f, tip, 19.0f, 8.0f)
                            VectorIconBuilder.addPath(
                                builder, tip,
                                SolidBrush(androidx.compose.ui.graphics.a_2.c(0)),
                                SolidBrush(androidx.compose.ui.graphics.a_2.e(4278190080L)),
                                2.0f, 1, 1, 4.0f
                            )
                            editIcon = builder.build()
                            EditIcons.cached = editIcon
                        }
                        // The button's label comes from a string resource resolved through the
                        // composer.
                        val description = SharedStatics.stringResource(2131951775, groupComposer)
                        val weighted = rowScope.weight(companion, 1.0f, true)
                        Widgets.iconTextButton(actions.onEdit, weighted, null, editIcon, description, false, groupComposer, 0, 36)
                        // Closes the row node that was opened by startReusableNode, after both
                        // buttons have been emitted as its children.
                        GroupHelpers.endNode(groupComposer, false, true, false, false)
                    }
                    // A single endGroup closes whichever of the two state groups was opened above.
                    groupComposer.endGroup(false)
                } else {
                    val groupComposer = composer as GroupComposer
                    groupComposer.startGroup(937971212)
                    val onScan = (value as ScanBarActions).onScan
                    // Like the edit icon, the scan icon is built on first use, cached in
                    // ScanIcons.cached, and reused afterwards.
                    var scanIcon = ScanIcons.cached
                    if (scanIcon == null) {
                        val defaultWidth = 24.0.toFloat()
                        val defaultHeight = defaultWidth
                        val builder = VectorIconBuilder("Scan", defaultWidth, defaultHeight, 24.0f, 24.0f, 0L, 0, false, 224)
                        val topLeft = ArrayList<Any?>(32)
                        // Top-left bracket: from (4,7) up to (4,6), a radius-2 arc to (6,4), then
                        // right to (8,4).
                        topLeft.add(PathMoveTo(4.0f, 7.0f))
                        topLeft.add(RelativeVertical(-1.0f))
                        topLeft.add(RelativeArc(2.0f, 2.0f, 0.0f, false, true, 2.0f, -2.0f))
                        topLeft.add(RelativeHorizontal(2.0f))
                        VectorIconBuilder.addPath(
                            builder, topLeft,
                            SolidBrush(androidx.compose.ui.graphics.a_2.c(0)),
                            SolidBrush(androidx.compose.ui.graphics.a_2.e(4278190080L)),
                            2.0f, 1, 1, 4.0f
                        )
                        val bottomLeft = ArrayList<Any?>(32)
                        // Bottom-left bracket, the mirror of the top-left one: from (4,17) down to
                        // (4,18), an arc to (6,20), then right to (8,20).
                        bottomLeft.add(PathMoveTo(4.0f, 17.0f))
                        bottomLeft.add(RelativeVertical(1.0f))
                        bottomLeft.add(RelativeArc(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f))
                        bottomLeft.add(RelativeHorizontal(2.0f))
                        VectorIconBuilder.addPath(
                            builder, bottomLeft,
                            SolidBrush(androidx.compose.ui.graphics.a_2.c(0)),
                            SolidBrush(androidx.compose.ui.graphics.a_2.e(4278190080L)),
                            2.0f, 1, 1, 4.0f
                        )
                        val topRight = ArrayList<Any?>(32)
                        // Top-right bracket: from (16,4) right to (18,4), an arc to (20,6), then
                        // down to (20,7).
                        topRight.add(PathMoveTo(16.0f, 4.0f))
                        topRight.add(RelativeHorizontal(2.0f))
                        topRight.add(RelativeArc(2.0f, 2.0f, 0.0f, false, true, 2.0f, 2.0f))
                        topRight.add(RelativeVertical(1.0f))
                        VectorIconBuilder.addPath(
                            builder, topRight,
                            SolidBrush(androidx.compose.ui.graphics.a_2.c(0)),
                            SolidBrush(androidx.compose.ui.graphics.a_2.e(4278190080L)),
                            2.0f, 1, 1, 4.0f
                        )
                        val bottomRight = ArrayList<Any?>(32)
                        // Bottom-right bracket: from (16,20) right to (18,20), an arc to (20,18),
                        // then up to (20,17).
                        bottomRight.add(PathMoveTo(16.0f, 20.0f))
                        bottomRight.add(RelativeHorizontal(2.0f))
                        bottomRight.add(RelativeArc(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f))
                        bottomRight.add(RelativeVertical(-1.0f))
                        VectorIconBuilder.addPath(
                            builder, bottomRight,
                            SolidBrush(androidx.compose.ui.graphics.a_2.c(0)),
                            SolidBrush(androidx.compose.ui.graphics.a_2.e(4278190080L)),
                            2.0f, 1, 1, 4.0f
                        )
                        val middle = ArrayList<Any?>(32)
                        // Adds the horizontal scan line across y = 12, built from x = 5 and x =
                        // 19.
                        PathHelpers.addLine(5.0f, 12.0f, middle, 19.0f, 12.0f)
                        VectorIconBuilder.addPath(
                            builder, middle,
                            SolidBrush(androidx.compose.ui.graphics.a_2.c(0)),
                            SolidBrush(androidx.compose.ui.graphics.a_2.e(4278190080L)),
                            2.0f, 1, 1, 4.0f
                        )
                        scanIcon = builder.build()
                        ScanIcons.cached = scanIcon
                    }
                    // The scan button has no modifier. Its click comes from the captured
                    // ScanBarActions.onScan.
                    Widgets.iconTextButton(
                        onScan, null, null, scanIcon,
                        SharedStatics.stringResource(2131952083, groupComposer), false, groupComposer, 0, 38
                    )
                    groupComposer.endGroup(false)
                }
                return Unit
            }
            3 -> {
                // Index 3 is a pager page body. Page 0 shows device information, page 1 shows the
                // second page, and any other page emits an empty group.
                val pageScope = p1 as PageScope
                val page = (p2 as Number).toInt()
                val composer = p3 as ComposerApi?
                (p4 as Number).toInt()
                val groupComposer: GroupComposer
                if (page != 0) {
                    if (page != 1) {
                        groupComposer = composer as GroupComposer
                        groupComposer.startGroup(88252666)
                    } else {
                        groupComposer = composer as GroupComposer
                        groupComposer.startGroup(-135705640)
                        // The second page fills the available size and takes no captured data.
                        DevicePages.secondPage(
                            androidx.compose.foundation.layout.d_2.c(companion, 1.0f), groupComposer, 6, 0
                        )
                    }
                } else {
                    groupComposer = composer as GroupComposer
                    groupComposer.startGroup(-135713069)
                    // The captured value is passed as a nullable DeviceInformation, so a null
                    // value reaches infoPage unchanged.
                    DevicePages.infoPage(
                        value as DeviceInformation?,
                        androidx.compose.foundation.layout.d_2.c(companion, 1.0f), groupComposer, 48, 0
                    )
                }
                // One endGroup closes whichever of the three page groups was opened.
                groupComposer.endGroup(false)
                return Unit
            }
            // Index 4 shows a text button only while the message is non-null. A null message emits
            // nothing and opens no group.
            4 -> {
                val contentScope = p1 as AnimatedScope
                val message = p2 as String?
                val composer = p3 as ComposerApi?
                (p4 as Number).toInt()
                if (message != null) {
                    // The click is the captured nullable lambda. The button content is a
                    // composable lambda wrapping the message text, created through the composer so
                    // it can be remembered.
                    Widgets.textButton(
                        value as (() -> Unit)?, null, null,
                        ComposableLambdas.create(584326728, TextLambda(message, 3), composer),
                        composer, 3072, 6
                    )
                }
                return Unit
            }
            // Index 5 builds the scan screen. It contains a pull-to-refresh list, a refresh
            // indicator overlaid at the top, and a bottom action area whose state follows the
            // current selection.
            5 -> {
                val state = p1 as ScannerState
                val actions = p2 as ScannerActions
                val composer = p3 as ComposerApi?
                val changed = (p4 as Number).toInt()
                // Dirty bits are computed as in itemContent, except that actions are compared by
                // object identity, with 32 meaning changed and 16 meaning unchanged.
                var dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as GroupComposer).changedObject(state)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as GroupComposer).changedObject(actions)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146) {
                    val groupComposer = composer as GroupComposer
                    if (groupComposer.skipping()) {
                        groupComposer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Collects the selection flow as composable state, so a new selection recomposes
                // this screen.
                val selection = FlowStates.collect(state.selection, composer)
                val listState = ListStates.remember(composer)
                val groupComposer = composer as GroupComposer
                // The coroutine scope is created only when the remembered slot is empty, so it
                // survives recompositions. The two endGroup calls that follow close the groups
                // opened around the remembered value.
                val remembered = GroupHelpers.startRemember(groupComposer, 773894976, -723523240)
                val empty = ComposerDefaults.EMPTY
                val scopeHolder = (if (remembered === empty) {
                    ScopeFactory.createScope(Effects.coroutineContext(groupComposer), groupComposer)
                } else {
                    remembered
                }) as ScopeHolder
                groupComposer.endGroup(false)
                val coroutineScope = scopeHolder.scope
                groupComposer.endGroup(false)
                // The refreshing flag starts false. Its setter is handed to the refresh callback
                // so that callback can switch the indicator on and off.
                val refreshing = Widgets.rememberFlag(false, groupComposer)
                val isRefreshing = refreshing.current() as Boolean
                val setRefreshing = refreshing.setter()
                val onRefresh = RefreshLambda(setRefreshing, actions, coroutineScope, 16)
                groupComposer.startGroup(-869283719)
                val threshold = RefreshDefaults.threshold
                val refreshingOffset = RefreshDefaults.refreshingOffset
                // A refresh threshold of zero or less is rejected with IllegalArgumentException
                // before any refresh state is created.
                if (threshold.compareTo(0f) <= 0) {
                    val message = "The refresh trigger must be greater than zero!".toString()
                    throw IllegalArgumentException(message)
                }
                // A second remembered scope is kept for the refresh state itself. It is created
                // once in the same way as the first.
                val rememberedScope = GroupHelpers.startRemember(groupComposer, 773894976, -492369756)
                val refreshScopeHolder = if (rememberedScope === empty) {
                    ScopeFactory.createScope(Effects.coroutineContext(groupComposer), groupComposer)
                } else {
                    rememberedScope
                }
                groupComposer.endGroup(false)
                val refreshScope = (refreshScopeHolder as ScopeHolder).scope
                groupComposer.endGroup(false)
                // Wrapping onRefresh in rememberUpdated lets an existing RefreshState call the
                // latest callback without being rebuilt.
                val updatedOnRefresh = SupportStatics.rememberUpdated(onRefresh, groupComposer)
                val thresholdPx = Ref.FloatRef()
                val refreshingOffsetPx = Ref.FloatRef()
                // Threshold and refreshing offset are converted to pixels with the current density
                // on every composition.
                val density = groupComposer.consume(Locals.density) as DensityScope
                thresholdPx.element = density.toPx(threshold)
                refreshingOffsetPx.element = density.toPx(refreshingOffset)
                groupComposer.startGroup(1135396619)
                val scopeChanged = groupComposer.changedObject(refreshScope)
                var rememberedState = groupComposer.rememberedValue()
                // The RefreshState is rebuilt only when its scope changes or nothing is remembered
                // yet, so pull progress is kept across ordinary recompositions.
                if (scopeChanged || rememberedState === empty) {
                    val offsetValue = refreshingOffsetPx.element
                    val thresholdValue = thresholdPx.element
                    rememberedState = RefreshState(refreshScope, updatedOnRefresh, offsetValue, thresholdValue)
                    groupComposer.updateRememberedValue(rememberedState)
                }
                val refreshState = rememberedState as RefreshState
                groupComposer.endGroup(false)
                // The side effect pushes the current refreshing flag and pixel values into the
                // existing RefreshState after each composition, so density changes reach it
                // without recreating it.
                Effects.sideEffect(RefreshSync(refreshState, isRefreshing, thresholdPx, refreshingOffsetPx), groupComposer)
                groupComposer.endGroup(false)
                // The captured value is the nullable modifier applied to the outer column.
                val contentModifier = value as UiModifier?
                groupComposer.startGroup(-483455358)
                val columnRule = ColumnRules.columnRule(Spacings.top, Alignments.horizontalStart, groupComposer, 0)
                groupComposer.startGroup(-1323940314)
                val columnKeyHash = groupComposer.compoundKeyHash
                val columnLocalMap = groupComposer.currentLocalMap()
                val nodeFactory = NodeSetters.nodeFactory
                val columnContent = androidx.compose.ui.layout.a_2.k(contentModifier)
                // The applier check is done once and reused for the inner box, because both nodes
                // are emitted through the same composer.
                val validApplier = groupComposer.applier is TreeApplier
                if (!validApplier) {
                    SupportStatics.invalidApplier()
                    throw NullPointerException()
                }
                groupComposer.startReusableNode()
                if (groupComposer.inserting) {
                    groupComposer.createNode(nodeFactory)
                } else {
                    groupComposer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                SharedStatics.updateNode(groupComposer, columnRule, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                SharedStatics.updateNode(groupComposer, columnLocalMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (groupComposer.inserting || groupComposer.rememberedValue() != columnKeyHash) {
                    GroupHelpers.updateKeyHash(columnKeyHash, groupComposer, columnKeyHash, setKeyHash)
                }
                GroupHelpers.materialize(groupComposer, columnContent, groupComposer, 0, 2058660585)
                // The box fills the width and takes weight 1 in the column, so it uses all height
                // not needed by the bottom actions.
                val boxModifier = ScopeModifiers.weight(
                    ColumnScopeObject.INSTANCE,
                    androidx.compose.foundation.layout.d_2.d(companion, 1.0f), 1.0f
                )
                groupComposer.startGroup(733328855)
                val boxRule = BoxRules.boxRule(Alignments.topStart, false, groupComposer, 0)
                groupComposer.startGroup(-1323940314)
                val boxKeyHash = groupComposer.compoundKeyHash
                val boxLocalMap = groupComposer.currentLocalMap()
                val boxContent = androidx.compose.ui.layout.a_2.k(boxModifier)
                if (!validApplier) {
                    SupportStatics.invalidApplier()
                    throw NullPointerException()
                }
                groupComposer.startReusableNode()
                if (groupComposer.inserting) {
                    groupComposer.createNode(nodeFactory)
                } else {
                    groupComposer.useNode()
                }
                SharedStatics.updateNode(groupComposer, boxRule, setMeasurePolicy)
                SharedStatics.updateNode(groupComposer, boxLocalMap, setLocalMap)
                if (groupComposer.inserting || groupComposer.rememberedValue() != boxKeyHash) {
                    GroupHelpers.updateKeyHash(boxKeyHash, groupComposer, boxKeyHash, setKeyHash)
                }
                GroupHelpers.materialize(groupComposer, boxContent, groupComposer, 0, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val fillModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
                // Pulls from nested scrolling are forwarded to RefreshState.onPull, and releases
                // go to a ReleaseLambda bound to the same state.
                val pullReference = PullReference(
                    1, refreshState, RefreshState::class.java, "onPull", "onPull\$design_release(F)F", 0
                )
                val release = ReleaseLambda(refreshState, 0)
                val listModifier = androidx.compose.ui.input.nestedscroll.a_2.a(
                    fillModifier, RefreshScrollConnection(pullReference, release, true), null
                )
                groupComposer.startGroup(-1684235469)
                val selectionChanged = groupComposer.changedObject(selection)
                var rememberedClick = groupComposer.rememberedValue()
                // The selection click callback is remembered and rebuilt only when the selection
                // state object changes.
                if (selectionChanged || rememberedClick === empty) {
                    rememberedClick = StateLambda(selection, 4)
                    groupComposer.updateRememberedValue(rememberedClick)
                }
                val onSelectionClick = rememberedClick as (Any?) -> Unit
                groupComposer.endGroup(false)
                val busy = state.busy
                val showDetails = state.showDetails
                val items = state.items
                val onSelect = actions.onSelect
                // The list is drawn inside the box with the nested-scroll modifier, so dragging
                // past its top drives the refresh state.
                ScanList.render(
                    items, listState, onSelectionClick, onSelect, onSelect, actions.onRemove, actions.onOpen,
                    listModifier, busy, showDetails, groupComposer, 0, 0
                )
                // The indicator is drawn after the list, which places it on top within the box,
                // aligned to the top centre.
                RefreshIndicator.draw(
                    isRefreshing, refreshState, boxScope.a(companion, Alignments.topCenter),
                    0L, 0L, false, groupComposer, 64, 56
                )
                // Closes the box node. The column node stays open so the bottom actions become its
                // next child.
                GroupHelpers.endNode(groupComposer, false, true, false, false)
                // The bottom actions are treated as having a selection whenever the collected
                // selection value is non-null.
                val hasSelection = (selection.value as SelectedItem?) != null
                val widthModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
                val padding = 16f
                // Pads the full-width bottom area with 16f for three of its padding values and 28f
                // for the last.
                val bottomModifier = androidx.compose.foundation.layout.a_2.u(widthModifier, padding, padding, padding, 28f)
                groupComposer.startGroup(-150993735)
                // Reuses the dirty bits computed at entry. The value 32 means the actions object
                // differed, which forces a new main-action callback.
                val actionsChanged = (dirty and 0x70) == 32
                var rememberedMain = groupComposer.rememberedValue()
                if (actionsChanged || rememberedMain === empty) {
                    rememberedMain = ActionsLambda(actions, 12)
                    groupComposer.updateRememberedValue(rememberedMain)
                }
                val onMain = rememberedMain as () -> Unit
                groupComposer.endGroup(false)
                val onCancel = actions.onCancel
                val onConfirm = actions.onConfirm
                Widgets.bottomActions(hasSelection, bottomModifier, state.busy, onMain, onCancel, onConfirm, groupComposer, 48, 0)
                // Closes the outer column node that was opened earlier with startReusableNode.
                GroupHelpers.endNode(groupComposer, false, true, false, false)
                return Unit
            }
            6 -> {
                // Index 6 and every higher index delegate to itemContent, which again checks index
                // to choose between the entry row and the detail row.
                itemContent(p1 as ItemScope, (p2 as Number).toInt(), p3 as ComposerApi, (p4 as Number).toInt())
                return Unit
            }
            else -> {
                itemContent(p1 as ItemScope, (p2 as Number).toInt(), p3 as ComposerApi, (p4 as Number).toInt())
                return Unit
            }
        }
    }
}
