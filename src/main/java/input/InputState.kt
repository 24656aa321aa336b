package input

/** The state behind an input row: it takes each edit of the row's text. */
interface InputState {
    fun onValueChange(value: String)
}
