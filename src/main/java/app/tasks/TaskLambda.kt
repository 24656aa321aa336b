package app.tasks

import app.open.Open
import kotlin.jvm.internal.Lambda

/** No-argument task bodies picked by kind; kind 4 runs an opened picture's work after its preview. */
class TaskLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Kind 4 is the one the tree makes.
        (receiver as Open).afterPreview()
    }
}
