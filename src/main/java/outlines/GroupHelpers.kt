package outlines

import androidx.compose.runtime.Composer
import app.compose.NodeHelpers

/** The inlined layout's steps, under the names the face and row bodies call (see app.compose.NodeHelpers). */
object GroupHelpers {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = NodeHelpers.applyKeyHash(hash, composer, value, setter)

    @JvmStatic
    fun materialize(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        NodeHelpers.beginContent(updater, materializer, composer, changed, key)

    @JvmStatic
    fun closeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        NodeHelpers.endContent(composer, first, second, third, fourth)
}
