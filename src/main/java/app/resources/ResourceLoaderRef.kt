/*
 * Adapts a ResourceLoader into a one-argument function, passing each string to loadResource and
 * returning its stream.
 */
package app.resources

import java.io.InputStream

// Bound reference to ResourceLoader.loadResource.
internal class ResourceLoaderRef(
    private val receiver: ResourceLoader
) : Function1<String, InputStream> {
    override fun invoke(p1: String): InputStream = receiver.loadResource(p1)
}
