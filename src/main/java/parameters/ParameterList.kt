package parameters

/** A list of items with a count, under the name these callers use. */
typealias ParameterList = app.span.ItemList
