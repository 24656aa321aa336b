/*
 * Each call builds a state via U2.f_2.I2 holding half the captured size, so 48f gives 24f.
 */
package app.ui.drawing

internal class HalfSizeProvider(private val size: Float) : Function0<Any?> {
    
    override fun invoke(): Any? {
        val halfSize = size / 2
        val mutableState = U2.f_2.I2(halfSize, U.w1_2.a)
        return mutableState
    }
}
