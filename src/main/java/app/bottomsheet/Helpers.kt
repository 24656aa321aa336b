package app.bottomsheet

/** The placement's size holder, as PlacementLambda names it. */
typealias Helpers = LayoutState
