@file:Suppress("ClassName")

package C

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

/**
 * The left and right sides of the insets (insets.only(Horizontal)), as the sheet pane takes them
 * outside its background (a reading: the one caller pads by the rest inside the background).
 */
fun c0_2(insets: WindowInsets): WindowInsets = insets.only(WindowInsetsSides.Horizontal)
