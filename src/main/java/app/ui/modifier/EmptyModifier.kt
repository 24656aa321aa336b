package app.ui.modifier

import androidx.compose.ui.Modifier

/** The empty modifier under this name: see app.functional.EmptyModifier. */
object EmptyModifier {
    @JvmField
    val instance: Modifier = app.functional.EmptyModifier.instance
}
