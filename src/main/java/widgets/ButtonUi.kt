package widgets

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import icons.IconRef

/** The design system's buttons and text under the name the widgets call them by (Material 3). */
object ButtonUi {
    /** The icon alone; label is what it says to accessibility. */
    @Composable
    fun IconOnlyButton(
        onClick: () -> Unit, modifier: Modifier, interactionSource: MutableInteractionSource,
        icon: IconRef, label: String, enabled: Boolean,
    ) {
        IconButton(onClick, modifier, enabled, interactionSource = interactionSource) {
            Icon(icon, contentDescription = label)
        }
    }

    /** A filled button with the icon before the label. */
    @Composable
    fun IconLabelButton(
        onClick: () -> Unit, modifier: Modifier, interactionSource: MutableInteractionSource,
        icon: IconRef, label: String, enabled: Boolean,
    ) {
        Button(onClick, modifier, enabled, interactionSource = interactionSource) {
            Icon(icon, contentDescription = null)
            Spacer(Modifier.width(8.dp))
            androidx.compose.material3.Text(label)
        }
    }

    /** A filled button with the label alone (the icon is not shown). */
    @Composable
    fun LabelOnlyButton(
        onClick: () -> Unit, modifier: Modifier, interactionSource: MutableInteractionSource,
        icon: IconRef, label: String, enabled: Boolean,
    ) {
        Button(onClick, modifier, enabled, interactionSource = interactionSource) {
            androidx.compose.material3.Text(label)
        }
    }

    /** One line of text in the current style. */
    @Composable
    fun Text(text: String, modifier: Modifier = Modifier) {
        androidx.compose.material3.Text(text, modifier)
    }
}
