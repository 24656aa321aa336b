package app.ui.compose

/** Compose's RowScope (the receiver of badge and button content) under the name the code gives it. */
typealias BadgeScope = androidx.compose.foundation.layout.RowScope
