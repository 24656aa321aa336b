package compose.input

import textinput.InputAction

// Callbacks that ignore their argument
public object ConsumeUnitFunction {

    /**
     * Shared no-op instances; the argument is never read.
     */
    public val ID_CONSUMER: (InputAction) -> Unit = {}

    public val LIST_CONSUMER: (List<*>) -> Unit = {}
}
