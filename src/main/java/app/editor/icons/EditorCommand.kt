/*
 * Runs one editing action on the l_2 state, chosen by the command number fixed at construction.
 * Most commands pass a single s_2 to state.a or an A_2 to state.t. Commands 2 and 3 change the
 * type of the paragraph at F_2.f(state.m().b) - 1: they build the replacement through state.x and
 * apply it with state.z. Command 4 switches the span kind between i8.c_2 and i8.e_2.
 */
package app.editor.icons

import J0.A_2
import J0.F_2
import J0.s_2
import O0.E_2
import O0.K_2
import O0.z
import V0.j_2
import app.richtext.l_2
import io.ktor.utils.io.I_2
import kotlin.jvm.internal.Lambda
import n0.t_2

class EditorCommand(
    val state: l_2,
    val command: Int,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        when (command) {
            0 -> {
                state.a(s_2(1, 0, 0L, null, null, null, 0, 0, 510))
            }
            1 -> {
                val color = t_2.j
                state.t(A_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, color, null, null, null, 63487))
            }
            2 -> {
                // A null lookup does nothing. Otherwise each branch looks the paragraph up again
                // and rechecks its type before replacing it, so the swap happens only when the
                // type matches that branch.
                val current = state.h(F_2.f(state.m().b) - 1)
                if (current != null) {
                    // A k8.e_2 paragraph becomes k8.a_2, and a paragraph of any other type becomes
                    // k8.e_2.
                    if (current.c is k8.e_2) {
                        val paragraph = state.h(F_2.f(state.m().b) - 1)
                        if (paragraph != null && paragraph.c is k8.e_2) {
                            state.z(state.x(paragraph, k8.a_2(), state.m()))
                        }
                    } else {
                        val paragraph = state.h(F_2.f(state.m().b) - 1)
                        if (paragraph != null && paragraph.c !is k8.e_2) {
                            state.z(state.x(paragraph, k8.e_2(), state.m()))
                        }
                    }
                }
            }
            3 -> {
                val current = state.h(F_2.f(state.m().b) - 1)
                if (current != null) {
                    // A k8.b_2 paragraph has the run after it renumbered and then becomes k8.a_2.
                    // Any other paragraph becomes a k8.b_2 numbered after its predecessor.
                    val isOrdered = current.c is k8.b_2
                    val paragraphs = state.a
                    if (isOrdered) {
                        val paragraph = state.h(F_2.f(state.m().b) - 1)
                        if (paragraph != null && paragraph.c is k8.b_2) {
                            val indexOf = paragraphs.indexOf(paragraph)
                            // A paragraph not found in state.a gives indexOf -1 and is left
                            // unchanged.
                            if (indexOf != -1) {
                                // Renumber the ordered items that follow
                                var i = indexOf + 1
                                val last = zb.b_2.F0(paragraphs)
                                // The loop runs from the next item up to last inclusive and stops
                                // at the first item that is not k8.b_2. Each item gets its
                                // distance from the converted paragraph, so with indexOf 2 the
                                // items at 3 and 4 become 1 and 2.
                                if (i <= last) {
                                    while (true) {
                                        val type = (paragraphs.get(i) as j8.a_2).c
                                        if (type !is k8.b_2) {
                                            break
                                        }
                                        type.a = i - indexOf
                                        // e is recomputed after a changes, so the two stay in
                                        // step.
                                        type.e = type.e()
                                        if (i == last) {
                                            break
                                        }
                                        i++
                                    }
                                }
                                state.z(state.x(paragraph, k8.a_2(), state.m()))
                            }
                        }
                    } else {
                        val paragraph = state.h(F_2.f(state.m().b) - 1)
                        if (paragraph != null && paragraph.c !is k8.b_2) {
                            val indexOf = paragraphs.indexOf(paragraph)
                            if (indexOf != -1) {
                                // Continue numbering from the previous ordered item
                                val previous = Rb.t_2.h2(indexOf - 1, paragraphs) as j8.a_2?
                                val previousType = if (previous != null) previous.c else null
                                // After a k8.b_2 predecessor numbered 3, this paragraph gets 4,
                                // and state.b receives indexOf + 1 and 5. With no such predecessor
                                // it gets 1, and state.b receives 2.
                                val number = if (previousType is k8.b_2) previousType.a + 1 else 1
                                val value = state.b(indexOf + 1, number + 1, state.m())
                                val span = paragraph.a(-1)
                                // The style is f from paragraph.a(-1) when present, otherwise a
                                // default A_2.
                                val style = span?.f ?: A_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, null, 65535)
                                val size = b1.a_2.t0(0)
                                state.z(state.x(paragraph, k8.b_2(number, style, size), value))
                            }
                        }
                    }
                }
            }
            4 -> {
                val richSpan = i8.c_2()
                // When state.q is true for i8.c_2, m is set to i8.c_2::class and l is reset. When
                // it is false, m moves off i8.c_2 if I_2.B matches, and l becomes the new i8.c_2.
                // Both paths call state.d() only when F_2.c(state.m().b) is false.
                if (state.q(i8.c_2::class)) {
                    // Comparing javaClass matches i8.c_2 itself and not a subclass.
                    if (state.l.javaClass == i8.c_2::class.java) {
                        state.l = i8.e_2.b
                    }
                    state.m = i8.c_2::class
                    if (!F_2.c(state.m().b)) {
                        state.d()
                    }
                } else {
                    if (I_2.B(state.m, i8.c_2::class)) {
                        state.m = i8.e_2::class
                    }
                    state.l = richSpan
                    if (!F_2.c(state.m().b)) {
                        state.d()
                    }
                }
            }
            // Commands 0, 5 and 6 differ only in the first s_2 argument. Commands 1 and 7 to 11,
            // and any unlisted number, each send one A_2 to state.t.
            5 -> state.a(s_2(3, 0, 0L, null, null, null, 0, 0, 510))
            6 -> state.a(s_2(2, 0, 0L, null, null, null, 0, 0, 510))
            7 -> state.t(A_2(0L, 0L, K_2.z, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 65531))
            8 -> state.t(A_2(0L, 0L, null, E_2(1), null, null, null, 0L, null, null, null, 0L, null, null, null, 65527))
            9 -> state.t(A_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, j_2.c, null, null, 61439))
            10 -> state.t(A_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, j_2.d, null, null, 61439))
            11 -> state.t(A_2(0L, b1.a_2.t0(28), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 65533))
            else -> state.t(A_2(t_2.g, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 65534))
        }
    }
}
