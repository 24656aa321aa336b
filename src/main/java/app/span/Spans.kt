package app.span

/** Packs grid item spans the way Compose's GridItemSpan holds them. */
object Spans {
    /** The packed value of a span over [cells] cells of the line. */
    @JvmStatic
    fun spanOf(cells: Int): Long = cells.toLong()
}
