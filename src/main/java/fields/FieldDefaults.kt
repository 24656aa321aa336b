package fields

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Material 3's text field defaults, in the call forms the lowered screens use. */
object FieldDefaults {
    /** The defaults object itself (TextFieldDefaults). */
    @JvmStatic
    val instance: TextFieldDefaults get() = TextFieldDefaults

    /**
     * TextFieldDefaults.colors with the focused, unfocused and disabled container colours given
     * (packed colours, as `Color.value`) and every other colour the theme's.
     */
    @JvmStatic
    fun colors(focusedContainer: Long, unfocusedContainer: Long, disabledContainer: Long, composer: Composer, changed: Int): TextFieldColors {
        var colors: TextFieldColors? = null
        val body: @Composable () -> Unit = {
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color(focusedContainer.toULong()),
                unfocusedContainerColor = Color(unfocusedContainer.toULong()),
                disabledContainerColor = Color(disabledContainer.toULong())
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return colors!!
    }
}
