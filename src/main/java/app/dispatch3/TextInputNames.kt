@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_ARGUMENT")

package app.dispatch3

import app.dispatch2.readPrivate
import app.dispatch2.writePrivate
import android.view.View
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.text.input.InputMethodManager
import androidx.core.view.SoftwareKeyboardControllerCompat

/*
 * The private members of Compose's text input classes are reached by reflection (compiled code
 * outside the class can't reach them).
 */

/** Compose's text input service of a view: queues start/stop/show/hide commands for the next frame. */
internal typealias TextInputSession = androidx.compose.ui.text.input.TextInputServiceAndroid

/** A queued command of the text input service. */
internal typealias TextInputCommand = androidx.compose.ui.text.input.TextInputServiceAndroid.TextInputCommand

/** Compose's input method manager of a view. */
internal typealias TextInputAdapter = androidx.compose.ui.text.input.InputMethodManagerImpl

/** The posted runnable that processes the queued commands, if one is posted. */
internal var TextInputSession.frameCallback: Runnable?
    get() = readPrivate(TextInputSession::class.java, this, "frameCallback") as Runnable?
    set(value) = writePrivate(TextInputSession::class.java, this, "frameCallback", value)

/** The commands waiting for the next frame (textInputCommandQueue). */
@Suppress("UNCHECKED_CAST")
internal val TextInputSession.commandQueue: MutableVector<TextInputCommand>
    get() = readPrivate(TextInputSession::class.java, this, "textInputCommandQueue") as MutableVector<TextInputCommand>

/** The input method manager the service drives. */
internal val TextInputSession.inputMethodManager: InputMethodManager
    get() = readPrivate(TextInputSession::class.java, this, "inputMethodManager") as InputMethodManager

/** The platform input method manager, looked up on first use (imm). */
@Suppress("UNCHECKED_CAST")
internal val TextInputAdapter.inputMethodManagerLazy: Lazy<android.view.inputmethod.InputMethodManager>
    get() = readPrivate(TextInputAdapter::class.java, this, "imm\$delegate") as Lazy<android.view.inputmethod.InputMethodManager>

/** The view whose input the manager handles. */
internal val TextInputAdapter.view: View
    get() = readPrivate(TextInputAdapter::class.java, this, "view") as View

/** The keyboard controller that shows and hides the software keyboard (softwareKeyboardControllerCompat). */
internal val TextInputAdapter.keyboardControllerCompat: SoftwareKeyboardControllerCompat
    get() = readPrivate(TextInputAdapter::class.java, this, "softwareKeyboardControllerCompat") as SoftwareKeyboardControllerCompat
