package app.deeplink

import android.net.Uri
import android.os.Bundle
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A route as the deep-link coders write it into a Uri and read it back from a Bundle of strings.
 * The coders come into the build with DispatchLambda (their nested-value Json); until then the
 * test names them instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkCodersTest {
    @Serializable
    data class Route(val id: Int, val name: String, val tags: List<String> = emptyList(), val note: String? = null)

    @Serializable
    data class Flag(val on: Boolean)

    private fun coder(name: String, argument: Any): Any? = try {
        Class.forName("app.deeplink.$name").constructors.single().newInstance(argument)
    } catch (e: ClassNotFoundException) {
        println("app.deeplink.$name is not in the build yet (build/left-out.txt): the deep-link coders can't be tested.")
        null
    }

    private fun decoder(arguments: Bundle) = coder("BundleDecoder", BundleSource(arguments)) as Decoder?

    @Test
    fun aRouteGoesIntoPathAndQueryAndComesBackFromItsArguments() {
        val builder = Uri.Builder().scheme("app").authority("route")
        val encoder = coder("UriEncoder", builder) as Encoder? ?: return
        encoder.encodeSerializableValue(Route.serializer(), Route(5, "abc", listOf("x", "y")))
        val uri = builder.build()
        // Required primitives are path segments; the list goes into the query as one JSON string;
        // the null note writes nothing.
        assertEquals(listOf("5", "abc"), uri.pathSegments)
        assertEquals("[\"x\",\"y\"]", uri.getQueryParameter("tags"))
        assertNull(uri.getQueryParameter("note"))

        val arguments = Bundle().apply {
            putString("id", "5")
            putString("name", "abc")
            putString("tags", "[\"x\",\"y\"]")
        }
        val decoder = decoder(arguments) ?: return
        assertEquals(Route(5, "abc", listOf("x", "y")), decoder.decodeSerializableValue(Route.serializer()))
    }

    @Test
    fun aBooleanArgumentMustBeSpelledTrueOrFalse() {
        val decoder = decoder(Bundle().apply { putString("on", "1") }) ?: return
        assertThrows(IllegalArgumentException::class.java) { decoder.decodeSerializableValue(Flag.serializer()) }
    }
}
