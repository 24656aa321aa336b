/*
 * Renders list, grid, pager and route content for several screens from one four-argument callable:
 * kind picks the body, and first and second hold that body's data and callbacks. The generic
 * invoke casts its four arguments and sends them to routeContent (kinds 0 and 1), itemContent (4
 * and 8) or the ListItemScope overload (2, 3 and 5). It handles kinds 6, 7 and any other kind
 * inline, and always returns Completed.instance. Most bodies first merge the caller's changed bits
 * with the composer's own checks and skip when nothing relevant differs. Click handlers are kept
 * in remembered slots and rebuilt only when their inputs change.
 */
package app.faces

import actions.ClickAction
import actions.FaceHandler
import box.BoxRules
import box.MeasureRule
import callbacks.Callback0
import callbacks.Callback1
import callbacks.Callback4
import composition.LocalsMap
import composition.NodeApplier
import composition.ObservedState
import composition.SkippingUpdater
import composition.SlotMarkers
import composition.TreeBuilder
import composition.TreeBuilderImpl
import app.frame.startGroup
import app.frame.endGroup
import app.frame.currentLocals
import app.frame.changedInt
import content.EntryContent
import entries.ListEntry
import gallery.GalleryModel
import gallery.ImageClick
import graphics.Palette
import graphics.RectShape
import grid.GridItemScope
import handlers.ItemClick
import immutables.FixedList
import immutables.FrozenList
import indices.ListIndices
import items.ItemViews
import kotlin.jvm.internal.Lambda
import lambdas.TrackedLambda
import lambdas.TrackedLambdas
import lazy.ItemScope
import lazy.ListScrollState
import list.ListItemScope
import models.FaceEntry
import models.FaceImage
import motion.IndexedContent
import navigation.RouteEntry
import nodes.NodeFactory
import nodes.NodeSetter
import nodes.NodeSetters
import outlines.GroupHelpers
import owners.EntryOwners
import pager.PageScope
import pager.PageState
import pages.PageItem
import pageviews.PageViews
import printers.ScanModel
import printers.ScanState
import printerviews.PrinterViews
import results.Completed
import routes.RouteArgs
import saveable.StateHolder
import scaling.ScaleModes
import scaling.fill
import scaling.fit
import scroll.ScrollPosition
import settings.SettingItem
import settings.SettingText
import shape.CornerShape
import shape.PercentCorner
import shape.RoundedShapes
import text.StringBuilders
import theme.ThemeShapes
import transform.PageTransform
import transitions.AnimatedScope
import ui.Alignments
import ui.ModifierRoot
import updates.NodeUpdater
import widgets.Widgets

/**
 * Several composable item and route bodies sharing one class; [kind] selects which body runs.
 */
class FaceItemContent(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(4), Callback4 {

    /**
     * Draws one lazy-list item: kind 4 draws an entry row and any other kind draws a card. index
     * selects the element of first in both cases.
     */
    fun itemContent(scope: ItemScope, index: Int, composer: TreeBuilder, changed: Int) {
        val modifierRoot = ModifierRoot.instance
        when (kind) {
            4 -> {
                // When the bits under mask 6 are clear, the caller gave no verdict for scope. The
                // composer's own comparison then adds 4 if scope changed or 2 if it did not.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as TreeBuilderImpl).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // Index gets the same treatment under mask 0x30 (32 changed, 16 unchanged).
                // Skipping needs the value masked with 0x93 to equal 146, meaning 2, 16 and 128
                // are set and 1 is clear. Example: changed 128 with nothing changed gives 128 | 2
                // | 16 = 146, and 146 and 0x93 = 146.
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as TreeBuilderImpl).changedInt(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    val impl = composer as TreeBuilderImpl
                    // Even with unchanged inputs, the rest is skipped only if the composer allows
                    // it; otherwise the body runs in full.
                    if (impl.skippable()) {
                        impl.skipRest()
                        return
                    }
                }
                // A null element passes the nullable cast and is handed to entryRow as is. An
                // index outside the list throws from List.get.
                val entry = (first as List<*>)[index] as ListEntry?
                val impl = composer as TreeBuilderImpl
                impl.startGroup(-142935307)
                impl.startGroup(-1667175668)
                val onSelect = second as Callback1?
                val invalid = impl.changed(onSelect) or impl.changed(entry)
                // The handler lives in a composer slot. A new ClickAction over onSelect and entry
                // is built only when either changed or the slot is still empty, so later
                // recompositions hand entryRow the same instance.
                var action = impl.rememberedValue()
                if (invalid || action === SlotMarkers.empty) {
                    action = ClickAction(7, onSelect, entry)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as Callback0?
                impl.endGroup(false)
                Widgets.entryRow(entry, onClick, androidx.compose.foundation.layout.d_2.d(modifierRoot, 1.0f), impl, 384, 0)
                impl.endGroup(false)
                return
            }
            else -> {
                // The card branch checks only index (mask 0x70: 32 changed, 16 unchanged) and
                // never compares scope. It skips when the value masked with 0x2d1 is 144, that is
                // 16 and 128 set with 1, 64 and 512 clear.
                if (((if ((changed and 0x70) == 0) changed or (if ((composer as TreeBuilderImpl).changedInt(index)) 32 else 16) else changed) and 0x2d1) == 144) {
                    val impl = composer as TreeBuilderImpl
                    if (impl.skippable()) {
                        impl.skipRest()
                        return
                    }
                }
                val color = Palette.fillColor
                val shape = RoundedShapes.rounded(8)
                val modifier = androidx.compose.foundation.layout.d_2.s(
                    androidx.compose.foundation.layout.d_2.b(modifierRoot, 1.0f), false, 3
                )
                // Here first is read as PagedItems. The card gets an ItemClick over the items,
                // index and the callback in second, and its body is an IndexedContent for the same
                // item.
                val items = first as PagedItems?
                Widgets.card(
                    ItemClick(items, index, second as Callback1?, 1), modifier, false, shape, color, 0L, null, 0.0f, null,
                    TrackedLambdas.of(-383574623, IndexedContent(items, index, 18), composer), composer, 805330992, 484
                )
                return
            }
        }
    }

    /**
     * Composes one navigation destination: kind 0 looks the entry up in an observed list, and
     * every other kind asks the Callback4 in first to draw it with arguments built by
     * Widgets.fromEntry.
     */
    fun routeContent(scope: AnimatedScope, entry: RouteEntry, composer: TreeBuilder) {
        when (kind) {
            0 -> {
                // Searches the visible entries from the end for the one equal to this entry
                val value = (second as ObservedState).value as List<*>
                // The do-while leaves candidate as the last element equal to entry, or null once
                // the iterator runs out; an empty list gives null on the first pass.
                val iterator = value.listIterator(value.size)
                var candidate: Any?
                do {
                    if (!iterator.hasPrevious()) {
                        candidate = null
                        break
                    }
                    candidate = iterator.previous()
                } while (entry != candidate as RouteEntry?)
                val found = candidate as RouteEntry?
                if (found != null) {
                    // Reached only with a match, so a missing entry composes nothing. The match is
                    // provided with the StateHolder from first and a remembered EntryContent for
                    // the found entry and scope.
                    EntryOwners.provide(
                        found, first as StateHolder?,
                        TrackedLambdas.remembered(composer, -1425390790, EntryContent(16, found, scope)), composer, 456
                    )
                }
                return
            }
            else -> {
                (first as Callback4).invoke(Widgets.fromEntry(second as RouteArgs?, entry), entry, composer, 64)
                return
            }
        }
    }

    /**
     * Each kind casts the four untyped arguments as it needs. The fourth is converted to Int even
     * where its value is dropped (kinds 0, 1 and 7), so a non-number there still fails the cast.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val modifierRoot = ModifierRoot.instance
        val done = Completed.instance
        when (kind) {
            // Kinds 0 and 1 both go to routeContent, which tells them apart by kind again.
            0 -> {
                val scope = o as AnimatedScope
                val entry = o1 as RouteEntry
                val composer = o2 as TreeBuilder
                (o3 as Number).toInt()
                routeContent(scope, entry, composer)
                return done
            }
            1 -> {
                val scope = o as AnimatedScope
                val entry = o1 as RouteEntry
                val composer = o2 as TreeBuilder
                (o3 as Number).toInt()
                routeContent(scope, entry, composer)
                return done
            }
            // Kinds 2, 3 and 5 share the ListItemScope overload, which branches on kind once more.
            2 -> {
                invoke(o as ListItemScope, (o1 as Number).toInt(), o2 as TreeBuilder, (o3 as Number).toInt())
                return done
            }
            3 -> {
                invoke(o as ListItemScope, (o1 as Number).toInt(), o2 as TreeBuilder, (o3 as Number).toInt())
                return done
            }
            // Kinds 4 and 8 share itemContent.
            4 -> {
                itemContent(o as ItemScope, (o1 as Number).toInt(), o2 as TreeBuilder, (o3 as Number).toInt())
                return done
            }
            5 -> {
                invoke(o as ListItemScope, (o1 as Number).toInt(), o2 as TreeBuilder, (o3 as Number).toInt())
                return done
            }
            6 -> {
                // The grid scope is cast but not used. The image is taken from the PagedItems in
                // first at index and may be null, which then gives a null url and title instead of
                // a failure.
                o as GridItemScope?
                val index = (o1 as Number).toInt()
                val composer = o2 as TreeBuilder
                val changed = (o3 as Number).toInt()
                // Uses the same index-only skip test as the card branch: 144 after masking with
                // 0x2d1.
                if (((if ((changed and 0x70) == 0) changed or (if ((composer as TreeBuilderImpl).changedInt(index)) 32 else 16) else changed) and 0x2d1) == 144) {
                    val impl = composer as TreeBuilderImpl
                    if (impl.skippable()) {
                        impl.skipRest()
                        return done
                    }
                }
                val image = (first as PagedItems).itemAt(index) as FaceImage?
                val url = image?.url
                val title = image?.title
                val scale = ScaleModes.fill
                val modifier = androidx.compose.foundation.layout.d_2.d(modifierRoot, 1.0f)
                val impl = composer as TreeBuilderImpl
                impl.startGroup(-953894842)
                // The theme's image shape is read inside its own group and applied to the modifier
                // before the click handler is attached.
                val shape = ThemeShapes.current(impl).imageShape
                impl.endGroup(false)
                val clipped = androidx.compose.ui.draw.a_2.b(modifier, shape)
                impl.startGroup(-708054925)
                val imageChanged = impl.changed(image)
                val model = second as GalleryModel?
                val invalid = imageChanged or impl.changed(model)
                // ImageClick is rebuilt only when image or the GalleryModel in second changed or
                // the slot is empty; otherwise the cached instance is reused.
                var action = impl.rememberedValue()
                if (invalid || action === SlotMarkers.empty) {
                    action = ImageClick(image, model, 1)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as Callback0?
                impl.endGroup(false)
                Widgets.remoteImage(url, title, androidx.compose.foundation.a_2.k(clipped, null, onClick, 7), scale, impl, 1572864, 1976)
                return done
            }
            7 -> {
                // The page scope is cast but unused and the flags are ignored, so this body has no
                // skip test. The page comes from the FixedList in first at index.
                o as PageScope?
                val index = (o1 as Number).toInt()
                val composer = o2 as TreeBuilder
                (o3 as Number).toInt()
                val scroll: ScrollPosition = androidx.compose.foundation.a_2.o(composer)
                val page = (first as FixedList).get(index) as PageItem?
                val modifier = androidx.compose.foundation.layout.d_2.c(modifierRoot, 1.0f)
                val pageState = second as PageState?
                PageViews.page(page, androidx.compose.ui.graphics.a_2.t(modifier, PageTransform(pageState, index, 6)), scroll, composer, 0, 0)
                return done
            }
            8 -> {
                itemContent(o as ItemScope, (o1 as Number).toInt(), o2 as TreeBuilder, (o3 as Number).toInt())
                return done
            }
            else -> {
                // Any kind not matched above draws the printer list from the ScanState in first
                // and the onSelect of the ScanModel in second.
                o as PageScope?
                val listState = o1 as ListScrollState?
                val composer = o2 as TreeBuilder
                val changed = (o3 as Number).toInt()
                // listState was this call's second argument but is printerList's first, so its
                // caller bits are shifted down and 0xc00 is added. Example: changed 0x30 gives
                // (0x30 shr 3) and 0xe = 6, so 0xc06 is sent.
                PrinterViews.printerList(
                    listState, (first as ScanState).printers, (second as ScanModel).onSelect,
                    androidx.compose.foundation.layout.d_2.c(modifierRoot, 1.0f), composer,
                    ((changed shr 3) and 0xe) or 0xc00, 0
                )
                return done
            }
        }
    }

    /**
     * Bodies for ListItemScope: kind 2 is a clickable face image, kind 3 forwards to the callback
     * in first, and any other kind is a settings row whose corners depend on its position.
     */
    fun invoke(scope: ListItemScope, index: Int, composer: TreeBuilder, changed: Int) {
        val modifierRoot = ModifierRoot.instance
        when (kind) {
            2 -> {
                // Uses the same index-only skip test as the grid and card branches.
                if (((if ((changed and 0x70) == 0) changed or (if ((composer as TreeBuilderImpl).changedInt(index)) 32 else 16) else changed) and 0x2d1) == 144) {
                    val impl = composer as TreeBuilderImpl
                    if (impl.skippable()) {
                        impl.skipRest()
                        return
                    }
                }
                // face may be null; the click action, url and title below all accept that.
                val face = (first as PagedItems).itemAt(index) as FaceEntry?
                val padded = ItemViews.itemPadding(androidx.compose.foundation.layout.d_2.d(modifierRoot, 1.0f))
                val impl = composer as TreeBuilderImpl
                impl.startGroup(-184351011)
                val faceChanged = impl.changed(face)
                val handler = second as FaceHandler?
                val invalid = faceChanged or impl.changed(handler)
                // The ClickAction over face and handler is cached and rebuilt only when either
                // changed or the slot is empty.
                var action = impl.rememberedValue()
                if (invalid || action === SlotMarkers.empty) {
                    action = ClickAction(0, face, handler)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as Callback0?
                impl.endGroup(false)
                val clickable = androidx.compose.foundation.a_2.k(padded, null, onClick, 7)
                // Box layout holding the face image
                impl.startGroup(733328855)
                val measureRule: MeasureRule = BoxRules.rememberRule(Alignments.topStart, false, impl, 0)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals: LocalsMap = impl.currentLocals()
                val factory: NodeFactory = NodeSetters.factory
                val content: TrackedLambda = androidx.compose.ui.layout.a_2.k(clickable)
                // The layout node can be applied only with a NodeApplier; any other applier ends
                // in failInvalidApplier followed by a thrown NullPointerException.
                if (impl.applier !is NodeApplier) {
                    Widgets.failInvalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                // On first composition a node is created from the factory, and on recomposition
                // the existing node is reused. The setters below are applied in both cases.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, measureRule, NodeSetters.setMeasureRule)
                NodeUpdater.set(impl, locals, NodeSetters.setLocals)
                val setKeyHash: NodeSetter = NodeSetters.setKeyHash
                // The key hash is pushed only when inserting or when the remembered value differs
                // from the current hash.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    GroupHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // The image call below sits between materialize and closeGroups, so it is emitted
                // inside the node and groups opened above.
                GroupHelpers.materialize(0, content, SkippingUpdater(impl), impl, 2058660585)
                // Without a face there is no url. With one, the url is a fixed base address
                // followed by face.name and .png.
                val url = if (face != null) {
                    StringBuilders.appendAndBuild(StringBuilder("https://assets.example/faces/"), face.name, ".png")
                } else {
                    null
                }
                val title = face?.name
                val scale = ScaleModes.fit
                val imageModifier = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.layout.d_2.d(modifierRoot, 1.0f), 1.0f, false
                )
                impl.startGroup(-953894842)
                val shape = ThemeShapes.current(impl).imageShape
                impl.endGroup(false)
                Widgets.remoteImage(
                    url, title,
                    androidx.compose.foundation.a_2.g(androidx.compose.ui.draw.a_2.b(imageModifier, shape), Palette.fillColor, RectShape.instance),
                    scale, impl, 1572864, 1976
                )
                // Closes what was opened for the box; it must stay after the image so the image
                // remains inside it.
                GroupHelpers.closeGroups(impl, false, true, false, false)
                return
            }
            3 -> {
                // Kind 3 merges scope bits (mask 0xe: 4 changed, 2 not) and index bits (0x70),
                // then skips when the value masked with 0x2db is 146. Only dirty and 0xe is passed
                // on, because the callback receives the item from the PagedItems in second rather
                // than the index.
                var dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as TreeBuilderImpl).changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as TreeBuilderImpl).changedInt(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146) {
                    val impl = composer as TreeBuilderImpl
                    if (impl.skippable()) {
                        impl.skipRest()
                        return
                    }
                }
                (first as Callback4).invoke(scope, (second as PagedItems).itemAt(index), composer, dirty and 0xe)
                return
            }
            else -> {
                // The remaining kind merges scope bits under 6 and index bits under 0x30 and skips
                // on 146 under 0x93, as kind 4 does in itemContent.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (!(composer as TreeBuilderImpl).changed(scope)) 2 else 4)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as TreeBuilderImpl).changedInt(index)) 32 else 16) else dirty) and 0x93) == 146) {
                    val impl = composer as TreeBuilderImpl
                    if (impl.skippable()) {
                        impl.skipRest()
                        return
                    }
                }
                // The cast is non-null, so a null element throws here.
                val setting = (first as List<*>)[index] as SettingItem
                val impl = composer as TreeBuilderImpl
                impl.startGroup(-965962484)
                // Rounds the outer corners of the first two and last two items
                val shape: CornerShape
                // Each position case copies the theme's item shape with a PercentCorner(32) in one
                // of four corner arguments. The trailing number has every low bit set except the
                // one for the corner given: 14, 13, 11 and 7 clear bit 1, 2, 4 and 8 in turn.
                if (index == 0) {
                    impl.startGroup(-862442964)
                    impl.startGroup(1556808204)
                    val base = ThemeShapes.current(impl).itemShape
                    impl.endGroup(false)
                    shape = CornerShape.copy(base, PercentCorner(32), null, null, null, 14)
                } else if (index == 1) {
                    impl.startGroup(-862440598)
                    impl.startGroup(1556808204)
                    val base = ThemeShapes.current(impl).itemShape
                    impl.endGroup(false)
                    shape = CornerShape.copy(base, null, PercentCorner(32), null, null, 13)
                } else {
                    val settings = second as FrozenList?
                    if (index == ListIndices.lastIndex(settings)) {
                        impl.startGroup(-862437843)
                        impl.startGroup(1556808204)
                        val base = ThemeShapes.current(impl).itemShape
                        impl.endGroup(false)
                        shape = CornerShape.copy(base, null, null, PercentCorner(32), null, 11)
                    } else if (index == ListIndices.lastIndex(settings) - 1) {
                        impl.startGroup(-862434865)
                        impl.startGroup(1556808204)
                        val base = ThemeShapes.current(impl).itemShape
                        impl.endGroup(false)
                        shape = CornerShape.copy(base, null, null, null, PercentCorner(32), 7)
                    } else {
                        // Middle items keep the theme's item shape unchanged.
                        impl.startGroup(-862432529)
                        impl.startGroup(1556808204)
                        shape = ThemeShapes.current(impl).itemShape
                        impl.endGroup(false)
                    }
                }
                impl.endGroup(false)
                val onClick = setting.onClick
                val modifier = ItemViews.itemPadding(androidx.compose.foundation.layout.d_2.d(modifierRoot, 1.0f))
                // The same setting feeds both SettingText lambdas, with 0 and 1 choosing between
                // them. The row's click is the setting's own onClick.
                ItemViews.listItem(
                    TrackedLambdas.of(-1699276356, SettingText(setting, 0), impl), onClick, modifier,
                    TrackedLambdas.of(1727766399, SettingText(setting, 1), impl), null, null, null, 0L, shape, impl, 3078, 240
                )
                impl.endGroup(false)
                return
            }
        }
    }
}
