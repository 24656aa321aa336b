/*
 * Wraps value with ValueWrapper.wrap and passes it with content to ContentProvider.provide,
 * skipping the whole group when nothing changed.
 */
package app.compose4

import androidx.compose.runtime.Composer
import app.content.ContentProvider

class ContentWrapperLambda(
	private val value: WrappedValue,
	private val content: (Composer, Int) -> Unit,
	private val kind: Int,
) : (Composer, Int) -> Unit {
	override fun invoke(
		composer: Composer,
		changed: Int,
	) {
		when (kind) {
			0 -> {
				// (changed and 3) == 2 marks unchanged input, so a skipping composer keeps its
				// previous output; both kinds follow identical steps.
				if ((changed and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
					return
				}
				ContentProvider.provide(ValueWrapper.wrap(value), content, composer, 0)
			}
			else -> {
				if ((changed and 3) == 2 && composer.skipping) {
					composer.skipToGroupEnd()
					return
				}
				ContentProvider.provide(ValueWrapper.wrap(value), content, composer, 0)
			}
		}
	}
}
