@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textfield

import android.widget.AutoCompleteTextView

/** Material's end icon of a text field that clears its text. */
internal typealias ClearTextIconDelegate = com.google.android.material.textfield.ClearTextEndIconDelegate

/** Material's end icon of a text field that opens its dropdown. */
internal typealias DropdownIconDelegate = com.google.android.material.textfield.DropdownMenuEndIconDelegate

/** Shows or hides the clear icon, animated (Material's animateIcon, not public: by reflection). */
internal fun ClearTextIconDelegate.animateIcon(show: Boolean) {
    ClearTextIconDelegate::class.java.getDeclaredMethod("animateIcon", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, show)
}

/** The dropdown's text view. */
internal val DropdownIconDelegate.autoCompleteTextView: AutoCompleteTextView
    get() = field("autoCompleteTextView").get(this) as AutoCompleteTextView

/** Whether the popup's shown state changed since the icon was last drawn. */
internal var DropdownIconDelegate.dropdownPopupDirty: Boolean
    get() = field("dropdownPopupDirty").getBoolean(this)
    set(value) = field("dropdownPopupDirty").setBoolean(this, value)

/** Shows the dropdown icon as checked or not (setEndIconChecked). */
internal fun DropdownIconDelegate.setIconChecked(checked: Boolean) {
    DropdownIconDelegate::class.java.getDeclaredMethod("setEndIconChecked", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, checked)
}

private fun field(name: String) =
    DropdownIconDelegate::class.java.getDeclaredField(name).apply { isAccessible = true }
