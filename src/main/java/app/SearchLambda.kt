/*
 * Runs one of three operations behind a single Function2, picked by kind: 0 renders the activity's
 * root content, 1 searches text for the next character from a char array, 2 does the same for a
 * list of strings, and any other kind adds an element to a coroutine context. The meaning of value
 * and ignoreCase changes with kind: for 0 they are the activity and a feature flag, for 1 and 2
 * the delimiters and the case mode. Arguments are cast on each call, so passing the wrong types
 * for the kind throws ClassCastException.
 */
package app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.compose.rememberNavController
import app.feature.LocalFeatureEnabled
import app.locals.LocalNavController
import app.locals.LocalWindowInsetsController
import com.velnedex.common.android.MainActivity
import kotlin.coroutines.CoroutineContext

internal class SearchLambda(
        val value: Any,
        val ignoreCase: Boolean,
        val kind: Int
) : Function2<Any?, Any?, Any?> {

    // Kind 0: root content of the activity with its window, navigation and flag locals provided.
    private val activityContent: @Composable () -> Unit = {
        val activity = value as MainActivity
        CompositionLocalProvider(
            LocalWindowInsetsController provides WindowInsetsControllerCompat(activity.window, activity.window.decorView),
            LocalNavController provides rememberNavController(),
            LocalFeatureEnabled provides ignoreCase,
            content = AppComposables.content
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        when (this.kind) {
            // Invokes the composable lambda directly, with the first argument as its Composer and
            // the second as its Int parameter.
            0 -> (activityContent as (Composer, Int) -> Unit).invoke(first as Composer, (second as Number).toInt())
            // The argument order is reversed here: the first argument is the text and the second
            // the start index, and the result is an (index, length) pair or null.
            1, 2 -> findAnyOf((second as Number).toInt(), first as CharSequence)
            else -> (first as CoroutineContext).plus(second as CoroutineContext.Element)
        }

    /** Finds the first delimiter at or after [startIndex] and returns its index and length. */
    fun findAnyOf(startIndex: Int, input: CharSequence): Pair<Int, Int>? {
        if (this.kind == 1) {
            // Kind 1 reads value as single characters, so any match has length 1.
            val first = input.indexOfAny(value as CharArray, startIndex, this.ignoreCase)
            return if (first >= 0) Pair(first, 1) else null
        }

        @Suppress("UNCHECKED_CAST")
        val strings: List<String> = value as List<String>

        val match: Pair<Int, String>? = if (!ignoreCase && strings.size == 1) {
            val string = strings.single()
            val index = input.indexOf(string, startIndex)
            if (index < 0) null else Pair(index, string)
        } else {
            // A negative startIndex becomes 0. Each position is tried in order, and at each
            // position the delimiters are tried in list order, so the earliest position wins and
            // list order breaks ties: ["ab", "a"] on "xab" from 0 gives (1, 2).
            val range = (if (startIndex < 0) 0 else startIndex)..input.length
            var found: Pair<Int, String>? = null

            if (input is String) {
                for (index in range) {
                    val matchingString = strings.firstOrNull {
                        it.regionMatches(0, input, index, it.length, this.ignoreCase)
                    }
                    if (matchingString != null) {
                        found = Pair(index, matchingString)
                        break
                    }
                }
            } else {
                for (index in range) {
                    val matchingString = strings.firstOrNull {
                        it.regionMatches(0, input, index, it.length, this.ignoreCase)
                    }
                    if (matchingString != null) {
                        found = Pair(index, matchingString)
                        break
                    }
                }
            }
            found
        }

        return match?.let {
            Pair(it.first, it.second.length)
        }
    }
}
