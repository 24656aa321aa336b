package lang

/** Kotlin's [Unit] under the name the lowered code returns it by (`UnitValue.INSTANCE`). */
object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit

    @JvmField
    val instance: Unit = Unit
}

/** Kotlin's [Unit] under its other name (`UnitResult.INSTANCE`). */
object UnitResult {
    @JvmField
    val INSTANCE: Unit = Unit
}
