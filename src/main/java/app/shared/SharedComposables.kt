package app.shared

/** Runtime checks the inlined layouts call under this name. */
object SharedComposables {
    /** An emitted node met an applier of another kind. */
    @JvmStatic
    fun invalidApplier(): Nothing = U2.f_2.w2()
}
