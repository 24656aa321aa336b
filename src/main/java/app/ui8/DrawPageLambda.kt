/*
 * Runs one of three page callbacks, with the case fixed by the constructor used. Case 0 places
 * each measured page inside a start by state2 area using the page state's content alignment. Case
 * 1 records keys for the part of a page interval that lies inside an index range, writing them
 * into a PageCache and a PageStore. The last case records the node's content into a Picture, draws
 * it onto the current canvas and then completes a signal.
 */
package app.ui8

import android.graphics.Canvas
import android.graphics.Picture
import app.collection.PageCache
import app.coroutine.CompletableSignal
import app.coroutine.SignalJob
import app.drawing.ContentDrawing
import app.functional.BiasedAlignment
import app.graphics.CanvasAdapter
import app.graphics.CanvasSupport
import app.node.NodeDrawScope
import app.pages.PageInterval
import app.pages.PageIntervalContent
import app.pages.PageItem
import app.pages.PageStore
import app.placement.PageSize
import app.placement.PlacementScope
import app.ui.compose3.BrandIcons
import app.ui7.LayoutDirection
import kotlin.jvm.internal.Lambda

class DrawPageLambda : Lambda<Unit>, Function1<Any?, Unit> {

    /**
     * Fixed by each constructor, so it decides how target and page are cast in invoke.
     */
    @JvmField val pageIndex: Int

    // Index range in case 1; width and height in cases 0 and 2.
    @JvmField val start: Int
    @JvmField val state2: Int
    /**
     * target and page hold the placeables array and PageState in case 0, the cache and store in
     * case 1, and the Picture and signal otherwise.
     */
    @JvmField val target: Any?
    @JvmField val page: Any?

    constructor(start: Int, end: Int, cache: PageCache, store: PageStore) : super(1) {
        pageIndex = 1
        this.start = start
        this.state2 = end
        target = cache
        page = store
    }

    constructor(picture: Picture, width: Int, height: Int, drawn: CompletableSignal) : super(1) {
        pageIndex = 2
        target = picture
        start = width
        state2 = height
        page = drawn
    }

    constructor(placeables: Array<PageSize?>, state: PageState, width: Int, height: Int) : super(1) {
        pageIndex = 0
        target = placeables
        page = state
        start = width
        state2 = height
    }

    override fun invoke(scope: Any?) {
        val state2 = this.state2
        val start = this.start
        when (pageIndex) {
            0 -> {
                val placementScope = scope as PlacementScope
                @Suppress("UNCHECKED_CAST")
                val pages = target as Array<PageSize?>
                val state = page as PageState
                // Null entries are skipped and never placed.
                for (pageSize in pages) {
                    if (pageSize != null) {
                        val alignment = state.rootScope.contentAlignment
                        val size = BrandIcons.measure(pageSize.width, pageSize.height)
                        val space = BrandIcons.measure(start, state2)
                        val direction = LayoutDirection.Ltr
                        // The direction is fixed to Ltr; the packed alignment result's upper 32
                        // bits become the x offset and its lower 32 bits the y offset.
                        val align = (alignment as BiasedAlignment).align(size, space, direction)
                        PlacementScope.place(placementScope, pageSize, (align shr 32).toInt(), (align and 0xFFFFFFFFL).toInt())
                    }
                }
            }

            1 -> {
                val interval = scope as PageInterval
                val items = (interval.content as PageIntervalContent).key
                val startOffset = interval.startOffset
                // Clips the range to the interval: start 3, state2 10, startOffset 5 and count 4
                // give 5 to 8, and when there is no overlap the loop is skipped.
                val startIndex = Math.max(start, startOffset)
                val endIndex = Math.min(state2, interval.count + startOffset - 1)
                if (startIndex <= endIndex) {
                    var i = startIndex
                    while (true) {
                        // A missing key function, or a null key from it, falls back to a PageItem
                        // that wraps the global index.
                        val item = items?.invoke(i - startOffset) ?: PageItem(i)

                        val cache = target as PageCache
                        var index = cache.indexOf(item)
                        if (index < 0) {
                            // A negative indexOf result is turned into a slot with inv, and the
                            // key and index are then written at that slot.
                            index = index.inv()
                        }
                        cache.keys[index] = item
                        cache.values[index] = i
                        val newList = page as PageStore
                        newList.items[i - newList.offset] = item

                        // Stopping on equality means i is never incremented past endIndex, so an
                        // endIndex of Int.MAX_VALUE does not overflow.
                        if (i != endIndex) {
                            i++
                        } else {
                            break
                        }
                    }
                }
            }

            else -> {
                val drawScope = scope as ContentDrawing
                val picture = target as Picture
                val canvas: Canvas = picture.beginRecording(start, state2)
                val recordingCanvas = CanvasAdapter()
                recordingCanvas.internalCanvas = canvas
                val nodeScope = drawScope as NodeDrawScope
                val layoutDirection = nodeScope.layoutDirection
                val canvasScope = nodeScope.canvasDrawScope
                val size = canvasScope.size
                val drawContext = canvasScope.drawContext
                // The density, direction, canvas and size are saved here so they can be put back
                // after the content has drawn into the picture.
                val previousParams = drawContext.owner.drawParams
                val previousDensity = previousParams.density
                val previousDirection = previousParams.layoutDirection
                val previousCanvas = drawContext.canvas
                val previousSize = canvasScope.drawContext.size
                // Redirect drawing into the picture's canvas while the content draws.
                val recordContext = canvasScope.drawContext
                val recordParams = recordContext.owner.drawParams
                recordParams.density = drawScope
                recordParams.layoutDirection = layoutDirection
                recordParams.canvas = recordingCanvas
                recordContext.size = size
                recordingCanvas.save()
                nodeScope.drawContent()
                recordingCanvas.restore()
                // Restoring these before drawPicture means the picture is drawn onto the original
                // canvas rather than the recording one.
                val restoreContext = canvasScope.drawContext
                val restoreParams = restoreContext.owner.drawParams
                restoreParams.density = previousDensity
                restoreParams.layoutDirection = previousDirection
                restoreParams.canvas = previousCanvas
                restoreContext.size = previousSize
                picture.endRecording()
                val drawn = page as CompletableSignal
                // The signal completes only after the picture is drawn, so anything waiting on it
                // sees a finished recording.
                CanvasSupport.nativeCanvas(canvasScope.drawContext.canvas).drawPicture(picture)
                (drawn as SignalJob).complete(Unit)
            }
        }
    }
}
