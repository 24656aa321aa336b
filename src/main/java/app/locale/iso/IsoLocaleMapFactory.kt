/*
 * Builds a new mutable map from lowercase three-letter language codes to lowercase country codes.
 * The entries come from the platform's locales and are then overridden by a fixed table.
 */
package app.locale.iso

import java.util.Locale

internal object IsoLocaleMapFactory : Function0<MutableMap<String, String>> {
  /** The factory under the name Language reads it by. */
  @JvmField val factory: Function0<MutableMap<String, String>> = this

  override operator fun invoke(): MutableMap<String, String> {
    // Locales whose isO3Language throws are dropped, because runCatching turns the failure into
    // null.
    val locales: List<Locale> = Locale.getAvailableLocales().filter { runCatching { it.isO3Language }.getOrNull() != null }
    // When several locales share a language code, associate keeps the country of the last one.
    val map2: MutableMap<String, String> = locales.associate { it.isO3Language.lowercase(Locale.ROOT) to it.country.lowercase(Locale.ROOT) }.toMutableMap()
    // Fixed entries take precedence over the platform mapping.
    map2.putAll(mapOf("chi" to "cn", "eng" to "gb", "enm" to "gb", "grc" to "el", "nor" to "no", "sqi" to "al", "srp" to "rs", "spa" to "es", "por" to "pt", "ita" to "it", "hat" to "ht", "rus" to "ru", "msa" to "my", "nld" to "nl", "syr" to "sy", "deu" to "de", "ell" to "gr", "grc" to "gr", "frk" to "fr", "frm" to "fr", "iku" to "ca", "lat" to "es", "epo" to "un", "yid" to "un", "tam" to "in", "tgl" to "ph"))
    return map2
  }
}
