/*
 * Creates the starting BooleanState, with enabled set to false.
 */
package savedstate

object DefaultStateFactory :
    () -> BooleanState {
    override fun invoke(): BooleanState = BooleanState(enabled = false)
}
