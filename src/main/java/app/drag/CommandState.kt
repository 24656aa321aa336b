package app.drag

/** The way a drag's auto-scroll moves the list: towards its end or back towards its start. */
enum class CommandState {
    FORWARD,
    BACKWARD,
}
