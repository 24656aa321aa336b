/*
 * Answers one of four questions about a LoadState, chosen by index: 0 means composition or failure
 * is set, 1 means failure is set, 2 means neither is set, and any other index means composition is
 * set.
 */
package app.composition

internal class SettledCheck(val owner: LoadState, val index: Int) : Function0<Boolean> {

    override fun invoke(): Boolean =
        when (this.index) {
            0 -> this.owner.composition.value != null || this.owner.failure.value != null
            1 -> this.owner.failure.value != null
            2 -> this.owner.composition.value == null && this.owner.failure.value == null
            else -> this.owner.composition.value != null
        }
}
