package app.text

import com.mohamedrejeb.ksoup.entities.KsoupEntities

/** Ksoup's HTML entity decoder under the name the copied HTML text handler calls. */
object TextCleaner {
    val normalizer = Normalizer

    object Normalizer {
        fun normalize(text: String): String = KsoupEntities.decodeHtml(text)
    }
}
