@file:JvmName("ThemeTypography")

package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.structuralEqualityPolicy
import app.frame.SessionRepository
import app.theme2.DefaultsProvider
import app.theme2.Typography

/** The design system's typography; DefaultsProvider.typographyProvider builds the default. */
@Suppress("UNCHECKED_CAST")
@JvmField
val localTypography = SessionRepository<Typography>(
    structuralEqualityPolicy(),
    DefaultsProvider.typographyProvider as () -> Typography
)

/** The current typography. */
@Composable
fun typography(): Typography = localTypography.current
