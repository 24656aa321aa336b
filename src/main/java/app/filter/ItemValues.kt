package app.filter

import androidx.compose.runtime.State

/** The screen state ItemFilterLambda checks: its items (each an ItemWrapper) and the list they fill. */
interface SettingsViewModel {
    val items: List<Any?>

    val listState: State<List<*>>
}

/** One item of the screen: its current value. */
class ItemWrapper(@JvmField val valueState: State<ItemValue>)

/** An item's value: none yet, or one that is valid or not. */
sealed interface ItemValue

/** No value entered. */
object EmptyValue : ItemValue

/** An entered value and whether it is valid. */
class ValidityStyle(@JvmField val valid: Boolean) : ItemValue
