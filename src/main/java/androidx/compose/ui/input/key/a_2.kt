@file:Suppress("ClassName")

package androidx.compose.ui.input.key

/** Compose's key names under their short name, as lowered code calls them. */
object a_2 {
    /** Key(nativeKeyCode): the key of an Android key code. */
    @JvmStatic
    fun a(nativeKeyCode: Int): Key = Key(nativeKeyCode)
}
