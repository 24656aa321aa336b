package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The materializer of a layout node's modifier under the name lowered code calls it by (Compose
 * 1.7 no longer has modifierMaterializerOf): [a_2.k].
 */
fun modifierMaterializerOf(modifier: Modifier): (Any?, Composer, Int) -> Unit = a_2.k(modifier)
