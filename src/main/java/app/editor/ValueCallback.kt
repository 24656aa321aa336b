/*
 * Provides shared one-argument callbacks whose behaviour depends on the variant: each casts its
 * argument to an expected type, and only variant 12 returns a computed value while all others
 * return Unit.
 */
package app.editor

import android.net.Uri
import app.material.LabelTemplate

internal class ValueCallback(private val variant: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // A wrong type fails the cast and throws, for example ON_URI given a String; null fails
        // every branch except the nullable template cast in the last one.
        when (variant) {
            0 -> (value as androidx.compose.ui.graphics.Color).value
            1 -> value as LabelTemplate
            2 -> invoke(value as String)
            3 -> value as Uri
            4 -> invoke(value as String)
            5 -> (value as androidx.compose.ui.graphics.Color).value
            6 -> (value as Number).toFloat()
            7 -> value as Fb.v_2
            8 -> (value as Number).toInt()
            9 -> invoke(value as String)
            10 -> invoke(value as String)
            11 -> value as app.nav2.I_2
            // Nested value of the template, or null when any level is missing
            else -> return (value as LabelTemplate?)?.info?.value
        }
        return Unit
    }

    /**
     * Reached from variants 2, 4, 9 and 10 after their String cast; every branch is empty.
     */
    fun invoke(value: String) {
        when (variant) {
            2 -> { }
            4 -> { }
            9 -> { }
            else -> { }
        }
    }

    companion object {
        val ON_COLOR = ValueCallback(0)

        val ON_TEMPLATE = ValueCallback(1)

        val ON_TEXT = ValueCallback(2)

        val ON_URI = ValueCallback(3)

        val ON_INPUT = ValueCallback(4)

        val ON_COLOR_CHANGE = ValueCallback(5)

        val ON_FLOAT = ValueCallback(6)

        val ON_LAYOUT = ValueCallback(7)

        val ON_INDEX = ValueCallback(8)

        val ON_QUERY = ValueCallback(9)

        val ON_NAME = ValueCallback(10)

        val CONFIGURE = ValueCallback(11)

        val TEMPLATE_VALUE = ValueCallback(12)
    }
}
