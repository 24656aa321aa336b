package app.lazy

/** The scope a lazy list's item content runs in. */
typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
