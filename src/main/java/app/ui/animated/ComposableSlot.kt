/*
 * Turns a content function that takes a slot into a two-argument composable lambda. Any mode other
 * than 0 adds one more layer through c4.a_2.U0.
 */
package app.ui.animated
import U.E
import U.T

/** Mode 0 renders [content] with [slot]; any other mode wraps a mode-0 slot in a composable lambda. */
class ComposableSlot(
    private val content: Function3<fa.d_2, U.o_2, Int, Unit>,
    private val slot: fa.d_2,
    private val mode: Int,
) : Function2<U.o_2, Int, Unit> {
    override fun invoke(composer: U.o_2, flags: Int) {
        if (mode == 0) {
            // When flags masked with 0xb equal 2 and E() holds, T() is called and nothing is
            // rendered.
            if ((flags and 0x0000000b) == 2) {
                val composerImpl = composer as U.s_2
                if (composerImpl.E()) { composerImpl.T(); return }
            }
            content(slot, composer, 0)
        } else {
            if ((flags and 0x0000000b) == 2) {
                val composerImpl = composer as U.s_2
                if (composerImpl.E()) { composerImpl.T(); return }
            }
            // The wrapped instance always has mode 0, so it renders content directly and never
            // wraps again.
            c4.a_2.U0(null, c0.d_2.b(composer, -2138787833, ComposableSlot(content, slot, 0)), composer, 48, 1)
        }
    }
}
