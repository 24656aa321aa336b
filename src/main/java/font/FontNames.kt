@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package font

/** Compose's font family resolver (it resolves a family, weight, style and synthesis to a typeface). */
typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver

/** The same resolver under the name of its implementation. */
typealias FontResolverImpl = androidx.compose.ui.text.font.FontFamily.Resolver

/** Compose's FontWeight. */
typealias FontWeight = androidx.compose.ui.text.font.FontWeight

/** The Int Compose keeps a font synthesis setting in. */
fun synthesisValue(synthesis: androidx.compose.ui.text.font.FontSynthesis): Int = synthesis.value
