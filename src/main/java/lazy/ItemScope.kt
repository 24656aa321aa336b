package lazy

/** The receiver a lazy list gives each item. */
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
