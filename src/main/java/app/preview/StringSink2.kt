package app.preview

import kotlin.jvm.internal.Lambda

public class StringSink2(arity: Int) : Lambda<Unit>(arity), (String) -> Unit {
  // Accepts the value and ignores it
  public override fun invoke(value: String) {
  }

  public companion object {
    /**
     * The sink holds no state, so one shared instance suffices.
     */
    public val INSTANCE: StringSink2 = StringSink2(1)
  }
}
