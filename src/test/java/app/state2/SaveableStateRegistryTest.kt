package app.state2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** Saving and restoring UI state through the registry and the remembered value holders. */
class SaveableStateRegistryTest {
    private val onlyStrings = { value: Any? -> value is String }
    private val asIs = ProvidedValue({ _: Any?, value: Any? -> value }, { value: Any? -> value })

    @Test
    fun holdersSaveUnderTheirKeyAndMoveWithIt() {
        val registry = SaveableStateRegistryImpl(mapOf("a" to listOf("first", "second")), onlyStrings)
        assertEquals("first", registry.consumeRestored("a"))

        val holder = PropertyHolder(asIs, registry, "name", "Ann", arrayOf())
        holder.onRemembered()
        // The unconsumed restored value stays beside the holder's own.
        assertEquals(mapOf("a" to listOf("second"), "name" to listOf("Ann")), registry.performSave())

        // A new key unregisters the old provider and registers under the new one.
        ValueUpdater(holder, asIs, registry, "title", "Bo", arrayOf()).invoke()
        assertEquals(mapOf("a" to listOf("second"), "title" to listOf("Bo")), registry.performSave())

        holder.onForgotten()
        assertEquals(mapOf("a" to listOf("second")), registry.performSave())
    }

    @Test
    fun valuesTheRegistryCannotSaveAreRefused() {
        val registry = SaveableStateRegistryImpl(null, onlyStrings)
        assertThrows(IllegalArgumentException::class.java) { registry.registerProvider(" ", { "x" }) }

        registry.registerProvider("n", { 42 })
        assertThrows(IllegalStateException::class.java) { registry.performSave() }

        // A list saver checks each item against the holder's registry.
        val holder = PropertyHolder(asIs, registry, "k", null, arrayOf())
        val listSaver = ValidatingListMapper({ _: Any?, value: Any? -> value }, 0)
        assertEquals(listOf("x", null), listSaver.invoke(holder, listOf("x", null)))
        assertNull(listSaver.invoke(holder, emptyList<Any?>()))
        assertThrows(IllegalArgumentException::class.java) { listSaver.invoke(holder, listOf("x", 1)) }
    }

    @Test
    fun severalProvidersOfOneKeySaveTheirValuesInOrder() {
        val registry = SaveableStateRegistryImpl(null, onlyStrings)
        registry.registerProvider("k", { "a" })
        val second = registry.registerProvider("k", { null })
        registry.registerProvider("k", { "c" })
        // Nulls keep their place in a key with several providers.
        assertEquals(mapOf("k" to listOf("a", null, "c")), registry.performSave())

        second.unregister()
        assertEquals(mapOf("k" to listOf("a", "c")), registry.performSave())
        // A restored list is handed out one value per consumer.
        val restored = SaveableStateRegistryImpl(registry.performSave(), onlyStrings)
        assertEquals("a", restored.consumeRestored("k"))
        assertEquals("c", restored.consumeRestored("k"))
        assertNull(restored.consumeRestored("k"))
    }
}
