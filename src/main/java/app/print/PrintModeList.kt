package app.print

/** The print modes in the order the settings show them, each with whether it is on. */
class PrintModeList(val items: List<Pair<PrintModeEntry, Boolean>>)
