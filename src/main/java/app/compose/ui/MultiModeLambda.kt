/*
 * Packs several unrelated one-argument callbacks into one Function1 whose kind picks the behavior
 * and gives meaning to index, subject, callback and state. Kinds 0 and 1 place a text field's
 * scrolled content, and kind 2 records a minimum depth for each state object read by a derived
 * state. Kinds 3 and 4 run a beyond-bounds focus search, and kind 5 sets a pager page's scale,
 * transform origin and translation on a graphics layer. Any other kind sizes a gallery photo's
 * container and starts loading its bitmap. The secondary constructors fix the field order for the
 * pager and focus cases.
 */
package app.compose.ui

import android.graphics.Bitmap
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.coroutine.ComposeHelpers
import app.coroutine.Dispatchers
import collection.ObjectIntMap
import dispatch.MainDispatcher
import focus.FocusTargetNode
import functions.Function1
import gallery.GalleryPage
import gallery.LoadBitmapJob
import gallery.PageHolder
import gallery.ShowBitmapJob
import geometry.Rect
import gestures.Orientation
import graphics.GraphicsLayerScope
import graphics.ReusableLayerScope
import internals.IntRef
import kotlin.jvm.internal.Lambda
import lang.UnitValue
import launching.Launcher
import measure.BeyondBoundsScope
import app.compose.MeasureScope
import measure.Placeable
import measure.PlacementScope
import pager.PagerModel
import photos.BitmapReadyCallback
import pool.BitmapPool
import runtime.DerivedState
import app.frame.State
import snapshots.StateObject
import unit.Dp
import unit.LayoutDirection
import views.ItemBinding

class MultiModeLambda(
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val subject: Any?,
    @JvmField val callback: Any?,
    @JvmField val state: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Pager form: kind is fixed at 5, the pager becomes subject, alpha becomes callback and is
     * read as the scale for both axes, and offset becomes state.
     */
    constructor(index: Int, pager: PagerModel, alpha: State, offset: State) :
        this(index, 5, pager, alpha, offset)

    /**
     * Focus form: the focus target becomes subject, other becomes callback, and the predicate is
     * kept in state.
     */
    constructor(focusTarget: FocusTargetNode, other: Any?, index: Int, predicate: Function1<Any?, Any?>, kind: Int) :
        this(index, kind, focusTarget, other, predicate)

    @Suppress("UNCHECKED_CAST")
    fun evaluateFocus(scope: BeyondBoundsScope): Boolean? {
        val noResult: Boolean? = null
        val direction = index
        val predicate = state
        val focusedRect = callback
        val focusRect = subject
        return when (kind) {
            3 -> {
                val result = androidx.compose.ui.focus.a_2.J(
                    focusRect as FocusTargetNode, focusedRect as FocusTargetNode, direction,
                    predicate as Function1<Any?, Any?>
                )
                if (result || !scope.hasMoreContent()) result else noResult
            }
            else -> {
                val result = androidx.compose.ui.focus.a_2.I(
                    direction, focusRect as FocusTargetNode, focusedRect as Rect,
                    predicate as Function1<Any?, Any?>
                )
                if (result || !scope.hasMoreContent()) result else noResult
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0, 1 -> invoke(p1 as PlacementScope)
            // A derived state reading itself is an error; any other StateObject read is recorded
            // with its depth.
            2 -> if (p1 === subject as DerivedState) error("A derived state calculation cannot read itself")
                else if (p1 is StateObject) {
                    val element = (callback as IntRef).element
                    val depths = state as ObjectIntMap
                    // Depth is the current IntRef value minus index, and the smaller of it and any
                    // stored depth is kept: element 5 and index 2 give 3, but if 1 is already
                    // stored, 1 stays.
                    val depth = element - index
                    val existing = depths.findKeyIndex(p1)
                    val min = minOf(depth, if (existing >= 0) depths.values[existing] else Int.MAX_VALUE)
                    var slot = depths.findInsertIndex(p1)
                    // inv() turns a negative result from findInsertIndex into the slot index to
                    // write.
                    if (slot < 0) slot = slot.inv()
                    depths.keys[slot] = p1
                    depths.values[slot] = min
                }
            3 -> return evaluateFocus(p1 as BeyondBoundsScope)
            4 -> return evaluateFocus(p1 as BeyondBoundsScope)
            5 -> {
                val layer = p1 as GraphicsLayerScope
                val scale = callback as State
                val scaleX = (scale.value as Number).toFloat()
                val reusableLayer = layer as ReusableLayerScope
                reusableLayer.setScaleX(scaleX)
                val scaleY = (scale.value as Number).toFloat()
                reusableLayer.setScaleY(scaleY)
                val pageIndex = this.index

                // The first value given to a_2.l for the transform origin is 0 on the first page,
                // 1 on the last and 0.5 elsewhere; the first-page test comes first, so a one-page
                // pager gets 0.
                val pivotX = if (pageIndex == 0) {
                    0f
                } else if (pageIndex == (subject as PagerModel).pageCount() - 1) {
                    1.0f
                } else {
                    0.5f
                }
                reusableLayer.setTransformOrigin(androidx.compose.ui.graphics.a_2.l(pivotX, 0.5f))
                // The Dp offset times density gives pixels, pushing the first page by +offset and
                // the last by -offset, with middle pages unmoved; 8 dp at density 2.75 gives 22 px
                // and -22 px.
                val translationX = if (pageIndex == 0) {
                    val offset = ((state as State).value as Dp).value
                    reusableLayer.density.getDensity() * offset
                } else if (pageIndex != (subject as PagerModel).pageCount() - 1) {
                    0.0f
                } else {
                    val offset = ((state as State).value as Dp).value
                    -(reusableLayer.density.getDensity() * offset)
                }
                reusableLayer.setTranslationX(translationX)
            }
            else -> {
                val photo = p1 as Size
                val ivPhoto = (subject as ItemBinding).imageView
                // A width of 0 or less falls back to the display width in pixels.
                val imageViewWidth = (ivPhoto as ImageView).getWidth().takeIf { it > 0 }
                val displayWidth = imageViewWidth
                    ?: (callback as GalleryPage).context.getResources().getDisplayMetrics().widthPixels
                // Height keeps the photo's aspect ratio: width 1080 and a 4000 x 3000 photo give
                // 1080 / 1.333 = 810.
                val computedImageHeight = ((displayWidth.toFloat() / (photo.getWidth().toFloat() / photo.getHeight())).toInt())
                val holder = state as PageHolder
                val imageBinding = subject as ItemBinding

                val frameLayout: View = imageBinding.container as FrameLayout
                val layoutParams = frameLayout.getLayoutParams()
                layoutParams.height = computedImageHeight
                val marginParams = layoutParams as? ViewGroup.MarginLayoutParams
                if (marginParams != null) {
                    val margins = holder.layoutInfo.margins
                    marginParams.setMargins(
                        margins.left,
                        margins.top,
                        margins.right,
                        margins.bottom
                    )
                }
                frameLayout.setLayoutParams(layoutParams)
                // Kept at least 1 pixel tall, since Bitmap.createBitmap rejects a zero height.
                val frameHeight = maxOf(1, computedImageHeight)
                val config = Bitmap.Config.ARGB_8888
                val pool = BitmapPool.bitmaps
                var reusedBitmap: Bitmap? = null
                // reuse a pooled bitmap of the same size and config if one is available
                synchronized(pool) {
                    val iterator = pool.iterator()
                    while (iterator.hasNext()) {
                        val candidate = iterator.next() as Bitmap
                        if (!candidate.isRecycled && candidate.getWidth() == displayWidth &&
                            candidate.getHeight() == frameHeight && candidate.getConfig() == config
                        ) {
                            // The match is removed from the pool inside the lock so no other
                            // caller can take the same bitmap.
                            iterator.remove()
                            reusedBitmap = candidate
                            break
                        }
                    }
                }
                val outputBitmap = reusedBitmap ?: Bitmap.createBitmap(displayWidth, frameHeight, config)
                val loader = (callback as GalleryPage).loader
                val pageIndex = this.index
                val applyBitmap = BitmapReadyCallback(
                    pageIndex, outputBitmap, subject as ItemBinding, state as PageHolder
                )
                // A page index at or beyond the loader's count gets the callback at once with
                // false and no bitmap.
                if (pageIndex >= loader.count()) {
                    applyBitmap.invoke(false, pageIndex, null)
                } else {
                    val sourceBitmap = loader.cached(pageIndex)
                    // A cached bitmap is shown by a job on the main dispatcher; otherwise a job on
                    // the IO dispatcher is given the loader, outputBitmap and applyBitmap.
                    if (sourceBitmap != null) {
                        Launcher.launch(
                            ComposeHelpers.scopeOf(MainDispatcher.dispatcher),
                            null,
                            null,
                            ShowBitmapJob(applyBitmap, pageIndex, sourceBitmap, null),
                            3
                        )
                    } else {
                        Launcher.launch(
                            ComposeHelpers.scopeOf(Dispatchers.IO),
                            null,
                            null,
                            LoadBitmapJob(loader, pageIndex, outputBitmap, applyBitmap, null),
                            3
                        )
                    }
                }
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Reports the cursor rectangle to the scroller position with index and the placeable's size
     * along the scroll axis, then places the content shifted back by the rounded scroll offset.
     * Kind 0 scrolls horizontally and passes the right-to-left flag. Every other kind scrolls
     * vertically with that flag off, though its cursor rect still uses the placeable's width.
     */
    fun invoke(scope: PlacementScope) {
        val position = index
        val parent = callback
        val requestedRect = state
        when (kind) {
            0 -> {
                val measureScope = subject as MeasureScope
                val scrollLayout = parent as HorizontalScrollLayout
                val rect = scrollLayout.cursorOffset
                val textLayoutHolder = scrollLayout.textLayoutProvider.invoke() as TextLayoutHolder?
                val access = textLayoutHolder?.value
                val rtl = measureScope.layoutDirection == LayoutDirection.Rtl
                val placeable = requestedRect as Placeable
                val placeableWidth = placeable.width
                val cursor = TextFieldHelpers.cursorRect(measureScope, rect, scrollLayout.transformedText, access, rtl, placeableWidth)
                val orientation = Orientation.Horizontal
                val placeableSize = placeable.width
                val scroller = scrollLayout.scrollerPosition
                scroller.update(orientation, cursor, position, placeableSize)
                // Negating the offset shifts content toward negative x as the offset grows; 12.6
                // px places it at x = -13.
                PlacementScope.placeRelative(scope, placeable, Math.round(-scroller.offsetState.floatValue()), 0)
            }
            else -> {
                val measureScope = subject as MeasureScope
                val scrollLayout = parent as VerticalScrollLayout
                val rect = scrollLayout.cursorOffset
                val textLayoutHolder = scrollLayout.textLayoutProvider.invoke() as TextLayoutHolder?
                val access = textLayoutHolder?.value
                val placeable = requestedRect as Placeable
                val placeableWidth = placeable.width
                val cursor = TextFieldHelpers.cursorRect(measureScope, rect, scrollLayout.transformedText, access, false, placeableWidth)
                val orientation = Orientation.Vertical
                val placeableSize = placeable.height
                val scroller = scrollLayout.scrollerPosition
                scroller.update(orientation, cursor, position, placeableSize)
                PlacementScope.placeRelative(scope, placeable, 0, Math.round(-scroller.offsetState.floatValue()))
            }
        }
    }
}
