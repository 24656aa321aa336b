/*
 * Wraps one of three composable calls behind a single invoke. The secondary constructor that is
 * used sets kind: 0 selects a selectable item list, 1 an index selector and 2 a tab layout. The
 * primary constructor stores content and value untyped, so invoke casts them back to the types
 * that constructor accepted.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.animated.CardUi
import app.ui.animated.TabsKt

/**
 * The constructor is private so that kind always matches the types of content and value; any other
 * pairing would fail the casts in invoke.
 */
class ComposeCallLambda private constructor(
    val kind: Int,
    val index: Int,
    val content: Function<*>,
    val modifier: Modifier,
    val value: Any?,
    val changed: Int,
    val defaultFlags: Int,
) {
    constructor(
        index: Int,
        changed: Int,
        defaultFlags: Int,
        modifier: Modifier,
        content: @Composable () -> Unit,
        value: @Composable () -> Unit,
    ) : this(2, index, content, modifier, value, changed, defaultFlags)

    constructor(
        modifier: Modifier,
        index: Int,
        content: (Int) -> Unit,
        value: List<Any>,
        changed: Int,
        defaultFlags: Int,
    ) : this(0, index, content, modifier, value, changed, defaultFlags)

    constructor(
        value: Int?,
        index: Int,
        content: (Int) -> Unit,
        modifier: Modifier,
        changed: Int,
        defaultFlags: Int,
    ) : this(1, index, content, modifier, value, changed, defaultFlags)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when(kind){
            0->{
               CardUi.SelectableItemList(modifier,index,content as (Int)->Unit,value as List<Any>)

            }
            1->{
                CardUi.IndexSelector(value as Int?,index,content as (Int)->Unit,modifier)
            }
            else->{

                // Reached only for kind 2, where content and value are both composable lambdas.
                TabsKt.TabLayout(index,modifier,content as @Composable () -> Unit,value as @Composable ()-> Unit)

            }
        }

    }

}
