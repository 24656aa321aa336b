package app.bottomsheet

/** The lambda group under the name the slip editor's print step builds its callback by (kind 8: the slip's picture). */
typealias SheetAction = DispatchLambda
