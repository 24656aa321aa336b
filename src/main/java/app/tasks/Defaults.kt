package app.tasks

/** The offerwall gate under the name the document screen runs its print through (see app.actions.ActionGate). */
object Defaults {
    @JvmStatic
    fun run(withoutSettings: Boolean, action: () -> Unit, flags: Int) = app.actions.ActionGate.runGated(withoutSettings, action, flags)
}
