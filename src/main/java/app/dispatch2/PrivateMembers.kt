package app.dispatch2

import java.lang.reflect.InvocationTargetException

/*
 * Library classes' private members, which compiled code outside the class can't reach (the Kotlin
 * backend can't add accessors to a library class): read, written and called by reflection.
 */

/** The value of the private field name that owner declares, read from target. */
internal fun readPrivate(owner: Class<*>, target: Any, name: String): Any? =
    owner.getDeclaredField(name).apply { isAccessible = true }.get(target)

/** Sets the private field name that owner declares to value on target. */
internal fun writePrivate(owner: Class<*>, target: Any, name: String, value: Any?) {
    owner.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
}

/** Calls the private method name that owner declares with args on target; what it throws is thrown. */
internal fun callPrivate(owner: Class<*>, target: Any, name: String, vararg args: Any?): Any? {
    val method = owner.declaredMethods.first { it.name == name && it.parameterCount == args.size }
    method.isAccessible = true
    try {
        return method.invoke(target, *args)
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}
