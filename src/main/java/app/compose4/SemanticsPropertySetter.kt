/*
 * Sets one semantics property according to kind: kinds 0 and 1 give the node the Button role, and
 * any other kind marks it as a traversal group. The companion holds one shared instance for each
 * of the three kinds.
 */
package app.compose4

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role

class SemanticsPropertySetter(
	private val kind: Int,
) : (SemanticsPropertyReceiver) -> Unit {
	override fun invoke(config: SemanticsPropertyReceiver) {
		when (kind) {
			0 -> config.role = Role.Button
			1 -> config.role = Role.Button
			else -> config.isTraversalGroup = true
		}
	}

	companion object {
		@JvmField
		val ZERO_FACTORY = SemanticsPropertySetter(0)

		@JvmField
		val ONE_FACTORY = SemanticsPropertySetter(1)

		@JvmField
		val TWO_FACTORY = SemanticsPropertySetter(2)
	}
}
