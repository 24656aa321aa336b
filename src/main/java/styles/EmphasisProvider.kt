package styles

import androidx.compose.runtime.Composer
import app.theme2.Emphasis
import app.theme2.EmphasisKt

/** EmphasisKt.EmphasizedContent under the name some lowered code calls it. */
object EmphasisProvider {
    /** Shows content with emphasis provided to it. */
    @JvmStatic
    fun provide(emphasis: Emphasis, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        EmphasisKt.EmphasizedContent(emphasis, content as Function2<Composer, Int, Unit>, composer, changed)
    }
}
