package paging

/** Paging's load direction (REFRESH, PREPEND, APPEND) under the name the code gives it. */
typealias LoadType = androidx.paging.LoadType
