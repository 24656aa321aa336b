package app.ui.compose

import androidx.compose.ui.layout.Measurable

/** Measurable.parentData in the call form the Box policy uses. */
fun Measurable.getParentData(): Any? = parentData
