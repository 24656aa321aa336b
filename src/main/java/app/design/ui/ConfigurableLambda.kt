/*
 * Wraps one string key and a kind selector as a one-argument function whose effect depends on
 * kind. Some kinds write the key into Compose semantics, and some pass it with the literal "lang"
 * to the d method of their argument. One compares its argument with the key, and the rest feed the
 * key into a builder through its a, b and c methods. invoke(Any?) is the entry point: it casts the
 * argument to the type the kind expects and delegates to one of three helpers, each of which
 * switches on kind again. Passing the wrong argument type for the kind fails with
 * ClassCastException.
 */
package app.design.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import kotlin.jvm.internal.Lambda

/**
 * kind is fixed at construction, so one instance always performs the same operation, and key is
 * the only data it contributes.
 */
class ConfigurableLambda(private val key: String, private val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Returns Unit for every kind except 5. The inner invoke calls resolve to the
     * SemanticsPropertyReceiver overload, not back to this method, because that parameter type is
     * more specific.
     */
    override operator fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> { invoke(value as SemanticsPropertyReceiver); return Unit }
            1 -> { invoke(value as SemanticsPropertyReceiver); return Unit }
            2 -> { invoke(value as SemanticsPropertyReceiver); return Unit }
            3 -> { invoke(value as SemanticsPropertyReceiver); return Unit }
            4 -> { invoke(value as SemanticsPropertyReceiver); return Unit }
            // Kind 5 is a predicate: with key "en" it returns true for "en" and false for "EN". A
            // null argument fails the String cast.
            5 -> { return (value as String) == key }
            7 -> { invoke(value as SemanticsPropertyReceiver); return Unit }
            8 -> { invoke(value as SemanticsPropertyReceiver); return Unit }
            9 -> { addLangHeader(value as cb.n_2); return Unit }
            10 -> { addLangHeader(value as cb.n_2); return Unit }
            11 -> { addLangHeader(value as cb.n_2); return Unit }
            12 -> { invoke(value as SemanticsPropertyReceiver); return Unit }
            13 -> { invoke(value as SemanticsPropertyReceiver); return Unit }
            14 -> { buildFunctionSchema(value as Kc.q_2); return Unit }
            15 -> { buildFunctionSchema(value as Kc.q_2); return Unit }
            16 -> { buildFunctionSchema(value as Kc.q_2); return Unit }
            17 -> { buildFunctionSchema(value as Kc.q_2); return Unit }
            18 -> { buildFunctionSchema(value as Kc.q_2); return Unit }
            19 -> { buildFunctionSchema(value as Kc.q_2); return Unit }
            20 -> { buildFunctionSchema(value as Kc.q_2); return Unit }
            21 -> { buildFunctionSchema(value as Kc.q_2); return Unit }
            22 -> { buildFunctionSchema(value as Kc.q_2); return Unit }
            23 -> { buildFunctionSchema(value as Kc.q_2); return Unit }
            24 -> { buildFunctionSchema(value as Kc.q_2); return Unit }
            25 -> { buildFunctionSchema(value as Kc.q_2); return Unit }
            26 -> { buildFunctionSchema(value as Kc.q_2); return Unit }
            27 -> { buildFunctionSchema(value as Kc.q_2); return Unit }
            28 -> { buildFunctionSchema(value as Kc.q_2); return Unit }
            else -> { buildFunctionSchema(value as Kc.q_2); return Unit }
        }
    }

    /**
     * Used by kinds 9 to 11, which behave identically.
     */
    fun addLangHeader(headers: cb.n_2) {
        headers.d("lang", key)
    }

    /**
     * Kinds 0 and 4 set only the description, and kind 2 hands the receiver and key to H0.r_2.e.a.
     * Kinds 1, 3, 7, 8 and 12, plus every other kind that reaches here, including 13, also mark
     * the node with Role.Image.
     */
    fun invoke(vector: SemanticsPropertyReceiver) {
        when (this.kind) {
            0 -> {
                vector.contentDescription = key
            }
            1 -> {
                vector.contentDescription = key
                vector.role = Role.Image
            }
            2 -> {
                H0.r_2.e.a(vector, key)
            }
            3 -> {
                vector.contentDescription = key
                vector.role = Role.Image
            }
            4 -> {
                vector.contentDescription = key
            }
            7 -> {
                vector.contentDescription = key
                vector.role = Role.Image
            }
            8 -> {
                vector.contentDescription = key
                vector.role = Role.Image
            }
            12 -> {
                vector.contentDescription = key
                vector.role = Role.Image
            }
            else -> {
                vector.contentDescription = key
                vector.role = Role.Image
            }
        }
    }

    /**
     * Kinds differ only in which of the builder's a, b and c methods are called, in what order,
     * and how many Kc.k_2 values follow key. For example, kind 18 makes three calls, a twice and
     * then c, each with key and Kc.k_2.b. Kinds 14 and 23, 21 and 22, and 25 and 26 produce
     * identical call sequences.
     */
    fun buildFunctionSchema(builder: Kc.q_2) {
        when (this.kind) {
            14 -> {
                builder.a(key, Kc.k_2.b, Kc.k_2.b)
            }
            15 -> {
                builder.a(key, Kc.k_2.b)
            }
            16 -> {
                builder.a(key, Kc.k_2.b)
                builder.a(key, Kc.k_2.b)
            }
            17 -> {
                builder.a(key, Kc.k_2.b)
                builder.c(key, Kc.k_2.b)
            }
            18 -> {
                builder.a(key, Kc.k_2.b)
                builder.a(key, Kc.k_2.b)
                builder.c(key, Kc.k_2.b)
            }
            19 -> {
                builder.c(key, Kc.k_2.b)
            }
            20 -> {
                builder.a(key, Kc.k_2.b, Kc.k_2.b)
                // Kinds 20 and 27 end with a call to b that takes ad.c_2.BOOLEAN rather than key.
                builder.b(ad.c_2.BOOLEAN)
            }
            21 -> {
                builder.c(key, Kc.k_2.b, Kc.k_2.b)
            }
            22 -> {
                builder.c(key, Kc.k_2.b, Kc.k_2.b)
            }
            23 -> {
                builder.a(key, Kc.k_2.b, Kc.k_2.b)
            }
            24 -> {
                builder.a(key, Kc.k_2.b, Kc.k_2.b, Kc.k_2.b)
            }
            25 -> {
                builder.a(key, Kc.k_2.b)
                builder.a(key, Kc.k_2.b)
                // Kinds 25 and 26 are the only ones that pass Kc.k_2.a.
                builder.c(key, Kc.k_2.a)
            }
            26 -> {
                builder.a(key, Kc.k_2.b)
                builder.a(key, Kc.k_2.b)
                builder.c(key, Kc.k_2.a)
            }
            27 -> {
                builder.a(key, Kc.k_2.b)
                builder.a(key, Kc.k_2.b)
                builder.a(key, Kc.k_2.b)
                builder.b(ad.c_2.BOOLEAN)
            }
            28 -> {
                builder.a(key, Kc.k_2.b, Kc.k_2.b, Kc.k_2.b, Kc.k_2.b)
            }
            else -> {
                // The fallback is the only branch that uses Kc.k_2.c.
                builder.c(key, Kc.k_2.b, Kc.k_2.c)
            }
        }
    }
}
