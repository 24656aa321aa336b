package app.widget

import androidx.customview.widget.ViewDragHelper
import com.google.android.material.sidesheet.SideSheetBehavior

/**
 * Material's SideSheetBehavior members that its settle step reads, under the names the settle
 * step (app.dispatch2.TaskRunner kind 22) uses: the drag helper and the state setter are not
 * public in Material, so they are reached by reflection.
 */
val SideSheetBehavior<*>.viewDragHelper: ViewDragHelper?
    get() = SideSheetBehavior::class.java.getDeclaredField("viewDragHelper")
        .apply { isAccessible = true }.get(this) as ViewDragHelper?

/** Sets the sheet's state without the checks of setState (Material's setStateInternal). */
fun SideSheetBehavior<*>.setStateInternal(state: Int) {
    SideSheetBehavior::class.java.getDeclaredMethod("setStateInternal", Int::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, state)
}

/** One settle step, callbacks deferred as Material's own settle step does. */
fun ViewDragHelper.continueSettling(): Boolean = continueSettling(true)
