/*
 * Each invocation builds a fresh ProgressSliderState from the three stored floats in constructor
 * order and returns it typed as Any.
 */
package app.preview

class ShapeFactoryLambda(
    @JvmField val startValue: Float,
    @JvmField val middleValue: Float,
    @JvmField val endValue: Float,
) : Function0<Any> {
    override fun invoke(): Any {
        ProgressSliderState.Companion
        val progressState = ProgressSliderState(
            this.startValue,
            this.middleValue,
            this.endValue
        )
        return progressState
    }
}
