/*
 * Creates a BooleanState whose enabled flag equals the given Boolean value.
 */
package savedstate

object BooleanStateFactory :
    (Boolean) -> BooleanState {
    override fun invoke(value: Boolean): BooleanState = BooleanState(enabled = value)
}
