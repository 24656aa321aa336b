package app.ui.lambdas

import kotlin.jvm.internal.Lambda

/**
 * Action that does nothing; [INSTANCE] is the shared instance.
 */
public class NoOpAction(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
  public override operator fun invoke() {
  }

  public companion object {
    /**
     * Shared instance with arity 0, matching its Function0 type.
     */
    @JvmField
    public val INSTANCE: NoOpAction = NoOpAction(0)
  }
}
