package adapters

import androidx.compose.runtime.Composer

/**
 * A crossfaded slot: [target] is the state the slot fades between, [content] draws one state
 * (lowered: state, composer, changed flags).
 */
class ComposableLambdaAdapter(
    @JvmField val target: Any?,
    @JvmField val content: (Any?, Composer, Int) -> Unit,
)
