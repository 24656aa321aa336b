/*
 * Packs several function bodies into one class, and kind selects the body. The companion holds one
 * shared instance for each kind from 0 to 5. Kind 5, like any kind above 4, returns Unit.
 */
package app.ui.animated

/** Shared lambda; [kind] selects which body runs. */
class MultiStepLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> Unit
        1 -> androidx.compose.ui.graphics.a_2.C((p1 as n0.t_2).a)
        // Kind 2 returns null, while kinds 0 and 3 return Unit.
        2 -> null
        3 -> Unit
        4 -> {
            val segment = p1 as t.s_2 as t.x_2
            val enter: t.d0_2
            val exit: t.e0_2
            val sizeTransform: t.k0_2
            // Fade when both the initial and the target state are present, otherwise slide and fade.
            if (segment.c() != null && segment.a() != null) {
                // Every transition here is built from the same u.f_2.w(150, 0, null, 6) spec, so
                // enter and exit stay in step.
                enter = androidx.compose.animation.a_2.f(u.f_2.w(150, 0, null, 6), 2)
                exit = androidx.compose.animation.a_2.g(u.f_2.w(150, 0, null, 6), 2)
                sizeTransform = t.k0_2(false, SizeTransformLambda.FADE)
            } else {
                // In this branch, each side joins a first animation to the matching fade through
                // b.
                enter = androidx.compose.animation.a_2.m(u.f_2.w(150, 0, null, 6), null, 2)
                    .b(androidx.compose.animation.a_2.f(u.f_2.w(150, 0, null, 6), 2))
                exit = androidx.compose.animation.a_2.n(u.f_2.w(150, 0, null, 6), null, 2)
                    .b(androidx.compose.animation.a_2.g(u.f_2.w(150, 0, null, 6), 2))
                sizeTransform = t.k0_2(false, SizeTransformLambda.SLIDE)
            }
            // The result pairs enter with exit and stores the branch's sizeTransform in its d
            // field. Only the SizeTransformLambda differs between the branches.
            U2.f_2.h3(enter, exit).apply { d = sizeTransform }
        }
        else -> Unit
    }

    companion object {
        val FIRST = MultiStepLambda(0)
        val SECOND = MultiStepLambda(1)
        val THIRD = MultiStepLambda(2)
        val FOURTH = MultiStepLambda(3)
        val FIFTH = MultiStepLambda(4)
        val SIXTH = MultiStepLambda(5)
    }
}
