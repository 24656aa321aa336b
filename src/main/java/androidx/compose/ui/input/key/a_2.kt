@file:Suppress("ClassName")

package androidx.compose.ui.input.key

/** Compose's Key(nativeKeyCode) under its short name: the key code of an Android key code. */
object a_2 {
    @JvmStatic
    fun a(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
