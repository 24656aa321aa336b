@file:Suppress("ClassName")

package g0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Modifier.composed(factory) under its short name, for lowered callers: the factory takes the
 * modifier, the composer and the changed flags, and runs in the composition of each element.
 */
fun j_2(factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
    Modifier.composed { factory.invoke(this, currentComposer, 0) }
