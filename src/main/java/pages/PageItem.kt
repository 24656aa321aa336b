package pages

/** A page of a pager of texts: its text. */
interface PageItem {
    val text: String
}
