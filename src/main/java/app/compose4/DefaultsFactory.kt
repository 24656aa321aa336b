/*
 * Supplies default values lazily through one callable whose kind picks the result, with one shared
 * instance per kind in the companion.
 */
package app.compose4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class DefaultsFactory(
	private val kind: Int,
) : () -> Any? {
	/**
	 * Kind 0 builds a fresh Colors from fixed ARGB values, with white and black filling the
	 * remaining slots. Kinds 6 and 9 and every kind above 10 also allocate a new object per call,
	 * while the rest return constants or null.
	 */
	override fun invoke(): Any? = when (kind) {
		0 -> {
			val white = Color.White
			val black = Color.Black
			Colors(
				Color(0xFF6200EE),
				Color(0xFF3700B3),
				Color(0xFF03DAC6),
				Color(0xFF018786),
				white,
				white,
				Color(0xFFB00020),
				white,
				black,
				black,
				black,
				white,
			)
		}
		1 -> 1f
		2 -> Color.Black
		3 -> 0.dp
		4 -> EmptyValue
		5 -> true
		6 -> MutableHolder()
		7 -> false
		8 -> null
		9 -> DefaultHolder()
		10 -> TypographyLocals.defaultStyle
		else -> Typography()
	}

	/**
	 * Each field fixes one kind from 0 to 11, so callers reuse these instances instead of
	 * constructing their own.
	 */
	companion object {
		@JvmField val colorsFactory = DefaultsFactory(0)
		@JvmField val floatOneFactory = DefaultsFactory(1)
		@JvmField val colorFactory = DefaultsFactory(2)
		@JvmField val shapeFactory = DefaultsFactory(3)
		@JvmField val objectFactory = DefaultsFactory(4)
		@JvmField val booleanTrueFactory = DefaultsFactory(5)
		@JvmField val nestedFactory = DefaultsFactory(6)
		@JvmField val booleanFalseFactory = DefaultsFactory(7)
		@JvmField val nullFactory = DefaultsFactory(8)
		@JvmField val anchorFactory = DefaultsFactory(9)
		@JvmField val defaultStyleFactory = DefaultsFactory(10)
		@JvmField val typographyFactory = DefaultsFactory(11)
	}
}
