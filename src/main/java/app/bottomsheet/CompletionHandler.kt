/*
 * A callback taking an optional Throwable that resets the repository offset to 0 only when the
 * cause is null and state1 and state2 are the very same instance. For type 0 it also sets the
 * visible flag to false. Types 1 and any other value behave alike. A non-null cause or differing
 * states leave the repository untouched.
 */
package app.bottomsheet

class CompletionHandler(state1: SheetValue, state2: SheetValue, context: ScreenRepository, type: Int) :
    Function1<Throwable?, Unit> {
    val type: Int
    val state1: SheetValue
    val state2: SheetValue
    val context: ScreenRepository
    init {
        this.type = type
        this.state1 = state1
        this.state2 = state2
        this.context = context
    }

    fun onCompletion(cause: Throwable?) {
        if (type == 0) {
            if (state1 === state2 && cause == null) {
                context.getVisible().value = (false)
                context.setOffset(0f)
            }
        } else if (type == 1) {
            if (state1 === state2 && cause == null) {
                context.setOffset(0f)
            }
        } else {
            if (state1 === state2 && cause == null) {
                context.setOffset(0f)
            }
        }
    }

    override fun invoke(throwable: Throwable?): Unit {
        onCompletion(throwable)
    }
}
