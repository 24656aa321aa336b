package app.ui.pressable

/** Whether a pressable is held down. */
enum class PressState {
    /** Not pressed. */
    Idle,

    /** Held down. */
    Pressed,
}
