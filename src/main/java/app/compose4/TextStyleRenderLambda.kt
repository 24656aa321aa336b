package app.compose4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle
import app.theme2.TextStyleKt

/**
 * Restart block of a composable that provides a text style: run again, it repeats the call with
 * the arguments and changed flags it was made with. Kind 2 is TextStyleKt.provideTextStyle, the
 * only kind the code makes.
 */
class TextStyleRenderLambda(
	private val value: TextStyle,
	private val content: Function2<*, *, *>,
	private val changed: Int,
	private val kind: Int,
) : (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		TextStyleKt.provideTextStyle(value, content, composer, updateChangedFlags(this.changed or 1))
	}
}
