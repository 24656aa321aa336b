package snapshot

/** A state object that knows which kinds of reader (composition 1, observer 2) have read it. */
interface StateObjectBase {
    fun isReadIn(readerKind: Int): Boolean
}
