@file:Suppress("ClassName")

package g0

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion) under its short name. */
object m_2 {
    @JvmField
    val c: Modifier = Modifier
}
