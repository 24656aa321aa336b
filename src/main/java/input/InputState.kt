package input

/** The state of an input row (its field's value and changes), as the card's input row takes it. */
interface InputState
