package pdfcache

import java.io.File
import java.io.FilenameFilter

/**
 * Picks the cached PDFs to delete: every ".pdf" file in the cache except the one being loaded.
 */
class CacheFileFilter(private val keepName: String) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean {
        return name.endsWith(".pdf") && name != keepName
    }
}
