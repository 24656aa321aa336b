package app.resources

import java.io.InputStream

/** Opens a bundled resource by its path. */
internal interface ResourceLoader {
    fun loadResource(path: String): InputStream
}
