/*
 * Applies an action over a shared mutable list, chosen by kind. The layout kinds place every list
 * entry on a LayoutScope, kind 3 calls each entry as a function, and kinds 9 and 10 append the
 * received item. Kind 7 records failed load types into the list. Kinds 11 to 15 go through
 * labelAt, which reads the entry at the index it is given.
 */
package app.ui8

import app.bluetooth.model.BluetoothDeviceModel
import app.compose.LayoutParams
import app.compose.LayoutScope
import app.compose.place
import app.compose.placeAt
import app.compose.placeRelative
import app.compose.placeWithLayer
import app.paging.LoadStateError
import app.paging.LoadStates
import app.paging.LoadStatesSet
import app.paging.ScanEvent
import app.richtext.RichTextItem
import kotlin.jvm.internal.Lambda

class ChildLayoutAction(val items: MutableList<Any?>, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0, 1, 2, 4, 5, 6, 8, 16, 17, 18, 19 -> {
      invoke(p1 as LayoutScope)
    }
    3 -> {
      for (i in 0 until items.size) {
        (items[i] as (Any?) -> Any?).invoke(p1)
      }
      Unit
    }
    7 -> {
      val accessors = p1 as LoadStates
      val refresh = accessors.stateOf(ScanEvent.REFRESH)
      val append = accessors.stateOf(ScanEvent.APPEND)
      val prepend = accessors.stateOf(ScanEvent.PREPEND)
      val states = LoadStatesSet(refresh, prepend, append)
      val error = states.refresh is LoadStateError
      // Every error slot is cleared before the checks, whatever the states are.
      for (i in accessors.errors.indices) {
        accessors.errors[i] = null
      }
      // When refresh failed, only REFRESH is recorded. Append and prepend failures still request a
      // load, but they are added to the list only if refresh did not fail. Example: refresh fine
      // and append failed gives one APPEND entry and one append load request.
      if (error) {
        items.add(ScanEvent.REFRESH)
        accessors.setState(ScanEvent.REFRESH, 1)
      }
      if (states.append is LoadStateError) {
        if (!error) items.add(ScanEvent.APPEND)
        accessors.requestLoad(ScanEvent.APPEND)
      }
      if (states.prepend is LoadStateError) {
        if (!error) items.add(ScanEvent.PREPEND)
        accessors.requestLoad(ScanEvent.PREPEND)
      }
      Unit
    }
    9, 10 -> {
      items.add(p1 as RichTextItem)
      Unit
    }
    11, 12, 13, 14, 15 -> labelAt((p1 as Number).toInt())
    else -> invoke(p1 as LayoutScope)
  }

  fun labelAt(i: Int): Any? {
    return when (kind) {
      11, 12, 13, 14 -> {
        // The read fails for an index outside the list even though the value is discarded; kinds
        // 11 to 14 then return null.
        items[i]
        null
      }
      else -> {
        // Kind 15 and any other kind reaching here check that the entry is a BluetoothDeviceModel,
        // failing with a cast error otherwise, and return a fixed label.
        items[i] as BluetoothDeviceModel
        "printer"
      }
    }
  }

  fun invoke(scope: LayoutScope) {
    when (kind) {
      0, 2 -> {
        for (i in 0 until items.size) {
          scope.placeRelative(items[i] as LayoutParams, 0, 0)
        }
      }
      1, 5 -> {
        for (i in 0 until items.size) {
          scope.place(items[i] as LayoutParams, 0, 0)
        }
      }
      4 -> {
        for (i in 0 until items.size) {
          scope.placeWithLayer(items[i] as LayoutParams, 0, 0)
        }
      }
      6 -> {
        for (i in 0..items.lastIndex) {
          scope.place(items[i] as LayoutParams, 0, 0)
        }
      }
      8 -> {
        for (i in 0 until items.size) {
          scope.placeAt(items[i] as LayoutParams, 0, 0, 0f)
        }
      }
      else -> {
        // stacks the children vertically
        var y = 0
        for (element in items) {
          val layoutItem = element as LayoutParams
          scope.placeAt(layoutItem, 0, y, 0f)
          // Example: heights 10 and 20 put the children at y 0 and y 10, leaving y at 30.
          y += layoutItem.height
        }
      }
    }
  }
}
