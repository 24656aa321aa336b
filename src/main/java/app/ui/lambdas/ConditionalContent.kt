/*
 * Reads stateProvider again on every invocation that is not skipped and passes that flag to a
 * ripple call, with the other captured values unchanged. It skips when changed masked with 0xB
 * equals 2 and the composer is skipping.
 */
package app.ui.lambdas

import buttons.ButtonUi
import app.frame.Composer
import app.frame.getSkipping

/**
 * Calls [ButtonUi.ripple] with the current value of [stateProvider].
 */
class ConditionalContent(
    private val stateProvider: () -> Boolean,
    private val condition : Boolean,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val thirdAction: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed.and(0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val bool = stateProvider()
            ButtonUi.ripple(bool, null, condition, firstAction, secondAction, thirdAction, composer, 0, 2)
        }
    }
}
