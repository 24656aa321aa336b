package node

/** A click handed on to a one-argument callback: kind 1 calls [callback] with Unit. */
class CallbackLambda(private val kind: Int, private val callback: Function1<Any?, Any?>) : Function0<Unit> {
    override fun invoke() {
        callback.invoke(Unit)
    }
}
