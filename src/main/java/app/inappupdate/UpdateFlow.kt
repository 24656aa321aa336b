package app.inappupdate

/** The in-app update flow is offered once per process. */
object UpdateFlow {

    /** Set when the flow was started (or tried) in this process. */
    @JvmField
    var started: Boolean = false
}
