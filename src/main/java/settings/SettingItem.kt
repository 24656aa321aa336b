package settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A settings row: its title, its description and what a click on it does. */
interface SettingItem {
    val title: String
    val description: String
    val onClick: () -> Unit
}

/** A settings row's text: part 0 its title, any other its description. */
class SettingText(@JvmField val setting: SettingItem, @JvmField val part: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val text = if (part == 0) setting.title else setting.description
        val body: @Composable () -> Unit = { Text(text) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
