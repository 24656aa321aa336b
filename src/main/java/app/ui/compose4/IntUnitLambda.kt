package app.ui.compose4

/**
 * An Int callback that ignores its argument, shared as one object.
 */
object IntUnitLambda : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
    }
}
