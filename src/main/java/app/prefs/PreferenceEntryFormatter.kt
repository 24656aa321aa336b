/*
 * Formats one settings entry as an indented "name = value" line.
 */
package app.prefs

object PreferenceEntryFormatter : (Map.Entry<SettingsStore, Any?>) -> CharSequence {
    override fun invoke(p1: Map.Entry<SettingsStore, Any?>): String {
        return "  ${p1.key.name()} = ${p1.value}"
    }
}
