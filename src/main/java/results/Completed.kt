package results

/** Kotlin's Unit, the value the lambdas return once done. */
object Completed {
    @JvmField val instance: Unit = Unit
}
