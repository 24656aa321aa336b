@file:Suppress("ClassName")

package C

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

/** A modifier as large as insets on the given sides (windowInsetsPadding of insets.only(sides)): what an insets spacer is made of. */
fun J_2(insets: WindowInsets, sides: WindowInsetsSides): Modifier = Modifier.windowInsetsPadding(insets.only(sides))
