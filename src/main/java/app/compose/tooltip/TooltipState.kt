@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose.tooltip

/** Material3's tooltip state under the name the code gives it. */
typealias TooltipState = androidx.compose.material3.TooltipState
