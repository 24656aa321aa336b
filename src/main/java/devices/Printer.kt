package devices

/** A printer as the screens show it. */
interface Printer {
    /** The name shown for the printer. */
    fun displayName(): String
}
