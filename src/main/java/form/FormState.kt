package form

/** A form's text as its input row shows it. */
interface FormState {
    val text: String
}
