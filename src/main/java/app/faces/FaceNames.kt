package app.faces

import androidx.compose.runtime.Composer
import app.material.entity.MemeFace

/** The paged faces as the grid reads them: paging-compose's LazyPagingItems (see stubs/androidx/paging/compose). */
typealias PagedItems = androidx.paging.compose.LazyPagingItems<Any>

/** The item at index, asking the pages around it to load (LazyPagingItems.get). */
fun PagedItems.itemAt(index: Int): Any? = get(index)

/** How many items the loaded pages and placeholders count. */
fun PagedItems.itemCount(): Int = itemCount

/** A face's picture name (its drawable column), under the name the face cell reads. */
val MemeFace.name: String get() = drawable

/** Whether the current group may be skipped. */
fun Composer.skippable(): Boolean = skipping

/** Skips the rest of the current group. */
fun Composer.skipRest() = skipToGroupEnd()

/** The printers a scan found (the scan state's printer list). */
val app.brivinor.ScanPrinterState.printers: List<*> get() = printerDevices

/** What choosing a printer does (the scan actions' device click). */
val app.brivinor.ScanPrinterActions.onSelect: Function1<*, *> get() = onClickDevice
