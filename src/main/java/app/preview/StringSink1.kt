package app.preview

import kotlin.jvm.internal.Lambda

public class StringSink1(arity: Int) : Lambda<Unit>(arity), (String) -> Unit {
  // Accepts the value and ignores it
  public override fun invoke(value: String) {
  }

  public companion object {
    /**
     * The sink holds no state, so one shared instance suffices.
     */
    public val INSTANCE: StringSink1 = StringSink1(1)
  }
}
