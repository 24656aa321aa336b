package text

import androidx.compose.runtime.Composer

/** Composables the preview screen runs by name. */
object TextComposables {
    /**
     * Runs the composable [methodName] of [className] (a top-level or static composable without
     * parameters of its own) in the caller's composition: the method takes the composer and the
     * changed word, as the Compose compiler writes it.
     */
    @JvmStatic
    fun labeledText(className: String, methodName: String, composer: Composer) {
        val type = Class.forName(className)
        val method = type.declaredMethods.first {
            it.name == methodName && it.parameterTypes.contentEquals(arrayOf(Composer::class.java, Int::class.javaPrimitiveType))
        }
        method.isAccessible = true
        val owner = if (java.lang.reflect.Modifier.isStatic(method.modifiers)) null else type.getDeclaredConstructor().newInstance()
        method.invoke(owner, composer, 0)
    }
}
