package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow a screen state holds and the screen reads (the print screen's connected printer). */
open class IconPainter(flow: MutableStateFlow<Any?>) : Ed.x0_2(flow)
