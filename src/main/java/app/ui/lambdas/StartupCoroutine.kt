/*
 * Runs g(holder, 0, this) as a coroutine with a single suspension point, tracked by step. If g
 * suspends, the next resumption lands in step 1, which rethrows a failed result or completes with
 * Unit; if g returns directly, Unit is returned at once. create copies holder into a new instance,
 * so each invoke starts from step 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.ui.lambdas

import Bd.F_2
import H.K_2
import H.g
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspending lambda that calls [K_2.g] on [holder] with 0.
 */
public class StartupCoroutine(
    private val holder: K_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<F_2, Continuation<Unit>, Any?> {
  private var step: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED
    when (step) {
      0 -> {
        result.getOrThrow()
        // Setting step first means the resumption after a suspension skips the call and goes to
        // step 1.
        step = 1
        if (g(holder, 0, this) === suspended) return suspended
      }
      1 -> {
        result.getOrThrow()
      }
      else -> {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
    }
    return Unit
  }

  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
      StartupCoroutine(holder, completion as Continuation<Any?>)

  public override operator fun invoke(p1: F_2, p2: Continuation<Unit>): Any? =
      (create(p1, p2) as StartupCoroutine).invokeSuspend(Result.success(Unit))
}
