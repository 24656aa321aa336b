package items

/** The page index a pager hands each page's content (its `page: Int` argument). */
typealias ItemLayout = Int
