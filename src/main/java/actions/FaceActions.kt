package actions

/**
 * The face and language rows' click actions (app.locale.ActionLambda's kinds 0 and 7, which the
 * rows build): kind 0 hands a face to the meme library's onClickMemeFace (a null face does
 * nothing), kind 7 hands the row's entry to payload. ActionLambda itself waits on the printer
 * scan's launcher (its kind 21); this class stands for it until it compiles.
 */
class ClickAction(@JvmField val kind: Int, @JvmField val payload: Any?, @JvmField val extra: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> (payload as app.material.entity.MemeFace?)?.let { (extra as app.locale.MemeLibraryActions).onClickMemeFace.invoke(it) }
            else -> (payload as (Any?) -> Any?).invoke(extra)
        }
        return Unit
    }
}

/** What a face click goes to: the meme library's actions. */
typealias FaceHandler = app.locale.MemeLibraryActions
