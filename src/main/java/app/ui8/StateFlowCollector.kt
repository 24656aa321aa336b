/*
 * Implements several flow collectors in one class; kind chooses how emit treats each value and
 * what the three untyped slots hold. Kind 0 writes a Boolean into a state, kinds 1 and 2 track
 * active interactions, kind 3 drops repeated keys, kind 4 builds a cell once and then updates it,
 * and kind 5 hands each value to Bd.H_2.e2. Slots are cast on every emit, so each constructor call
 * must put the types its kind expects in each slot.
 */
package app.ui8

import app.context.AppContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class StateFlowCollector(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    /**
     * first holds the context, second the result of Gd.a_2.d on it, and third an Fd.G_2 wrapping
     * downstream, in the order the else branch passes them to e2.
     */
    constructor(downstream: FlowCollector<*>, context: CoroutineContext) :
        this(context, Gd.a_2.d(context), Fd.G_2(downstream, null), 5)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A false value skips the stored block and writes false directly. A true value
                // lets the block from third decide, given the transition's c() and c.value.
                val booleanValue = if (value as Boolean) {
                    val block = (third as U.t1_2<*>).value as (Any?, Any?) -> Any?
                    val transition = second as app.ui9.A0_2<*>
                    block.invoke(transition.c(), transition.c.value) as Boolean
                } else {
                    false
                }

                (first as U.v0_2<Boolean>).value = booleanValue
            }

            1 -> handleInteraction(value as B.j_2)

            2 -> handleInteraction(value as B.j_2)

            3 -> {
                // Passes the value on only when its key differs from the previous one
                val distinct = first as Ed.f_2
                val key = distinct.b.invoke(value)
                val previousKey = second as Ref.ObjectRef<Any?>
                val previous = previousKey.element

                // The sentinel Fd.c_2.b means no key has been seen yet, so the first value always
                // passes. After that, a value passes only when distinct.c returns false for the
                // previous and new keys, and the stored key is replaced only then.
                if (previous === Fd.c_2.b || !(distinct.c.invoke(previous, key) as Boolean)) {
                    previousKey.element = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }

            4 -> {
                // The first value creates the state and completes the result; later values update it
                val existing = second.let { first as Ref.ObjectRef<Any?> }
                val cell = existing.element as Ed.d0_2?

                if (cell != null) {
                    (cell as Ed.x0_2).l(value)

                } else {
                    val scope = second as CoroutineScope
                    val result = third as Bd.r_2

                    val next = Ed.k0_2.c(value)
                    AppContext.checkContext(scope.coroutineContext)
                    val newCell = Ed.f0_2(next)
                    (result as Bd.s_2).a0(newCell)
                    // The Ref takes next, so the following emit finds it non-null and takes the
                    // update path.
                    existing.element = next

                }
            }

            else -> Bd.H_2.e2(
                first as CoroutineContext,
                value,
                second,
                third as suspend (Any?) -> Any?
            )
        }
    }

    /**
     * Kinds 1 and 2 differ only in the coroutine they launch. d_2, n_2 and h_2 interactions are
     * appended, i_2, e_2, o_2 and m_2 remove the earlier interaction held in their a, and other
     * types leave the list unchanged. Each call then launches one new coroutine in second's scope
     * with o2's result over the list.
     */
    suspend fun handleInteraction(interaction: B.j_2) {
        when (kind) {
            1 -> {
                val interactions = first as MutableList<Any?>
                if (interaction !is B.h_2) {
                    if (interaction is B.i_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is B.d_2) {
                        interactions.add(interaction)
                    } else if (interaction is B.e_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is B.n_2) {
                        interactions.add(interaction)
                    } else if (interaction is B.o_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is B.m_2) {
                        interactions.remove(interaction.a)
                    }
                } else {
                    interactions.add(interaction)
                }
                val latest = Rb.t_2.o2(interactions) as B.j_2?

                (second as CoroutineScope).launch(
                    block = P.M_2(third as P.j0_2, latest, null) as suspend CoroutineScope.() -> Unit
                )
            }

            else -> {
                val interactions = first as MutableList<Any?>
                if (interaction !is B.h_2) {
                    if (interaction is B.i_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is B.d_2) {
                        interactions.add(interaction)
                    } else if (interaction is B.e_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is B.n_2) {
                        interactions.add(interaction)
                    } else if (interaction is B.o_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is B.m_2) {
                        interactions.remove(interaction.a)
                    }
                } else {
                    interactions.add(interaction)
                }
                val latest = Rb.t_2.o2(interactions) as B.j_2?

                (second as CoroutineScope).launch(
                    block = R.H_2(third as R.M_2, latest, null) as suspend CoroutineScope.() -> Unit
                )

            }
        }
    }
}
