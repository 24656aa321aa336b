package app.functional

// Appends an element to a comma-separated list.
internal object ListJoiner : Function2<String, Element, String> {
    /**
     * Empty current means first element, so no leading separator: ("", a) gives "a".
     */
    override fun invoke(current: String, next: Element): String =
        if (current.isEmpty()) next.toString() else "$current, $next"
}
