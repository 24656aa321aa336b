package navigation

/** The material panel's templates, paged as the grid shows them (Paging's LazyPagingItems). */
typealias SessionRepository = androidx.paging.compose.LazyPagingItems<Any>
