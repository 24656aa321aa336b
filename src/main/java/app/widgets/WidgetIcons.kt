@file:JvmName("WidgetIcons")

package app.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The top bars' back arrow (Material's, mirrored in right-to-left layouts). */
fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
