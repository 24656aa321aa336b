package modifier

import androidx.compose.ui.Modifier

/** The empty modifier (Compose's Modifier companion) under the name the home content passes it by. */
@JvmField
val EmptyModifier: Modifier = Modifier
