/*
 * A layout modifier that asks for one fixed size, defaultSize, in both directions. All four
 * intrinsic methods answer intrinsicScope.F(defaultSize), whatever the measurable or extent. g
 * measures the child against the constraints combined with that square size, then lays it out.
 * equals, hashCode and toString all go through X0.m_2 on defaultSize, so instances with equal
 * sizes compare and hash alike.
 */
package app.preview;

public final class DefaultSizeModifier implements A0.B_2 {
   /**
    * Handed to F as a long and formatted, compared and hashed through X0.m_2; it is never read as
    * a plain number here.
    */
   public final long defaultSize;

   public DefaultSizeModifier(long defaultSize) {
      this.defaultSize = defaultSize;
   }

   @Override
   public final boolean d(ec.k_2 predicate) {
      return (Boolean)predicate.invoke(this);
   }

   @Override
   public final int e(A0.s_2 intrinsicScope, A0.r_2 measurable, int extent) {
      io.ktor.utils.io.I_2.S(intrinsicScope, "<this>");
      return intrinsicScope.F(this.defaultSize);
   }

   @Override
   public final int h(A0.s_2 intrinsicScope, A0.r_2 measurable, int extent) {
      io.ktor.utils.io.I_2.S(intrinsicScope, "<this>");
      return intrinsicScope.F(this.defaultSize);
   }

   @Override
   public final int i(A0.s_2 intrinsicScope, A0.r_2 measurable, int extent) {
      io.ktor.utils.io.I_2.S(intrinsicScope, "<this>");
      return intrinsicScope.F(this.defaultSize);
   }

   @Override
   public final int j(A0.s_2 intrinsicScope, A0.r_2 measurable, int extent) {
      io.ktor.utils.io.I_2.S(intrinsicScope, "<this>");
      return intrinsicScope.F(this.defaultSize);
   }

   @Override
   public final A0.Q_2 g(A0.S_2 measureScope, A0.O_2 measurable, long constraints) {
      io.ktor.utils.io.I_2.S(measureScope, "$this$measure");
      int sizePx = measureScope.F(this.defaultSize);
      // sizePx is used for both width and height, and b1.a_2.F merges that square with the
      // incoming constraints before the child is measured.
      A0.e0_2 placeable = measurable.a(b1.a_2.F(constraints, C0.e_2.h(sizePx, sizePx)));
      final int width = placeable.a;
      final int height = placeable.b;
      app.ui8.A_2 placement = new app.ui8.A_2(22, placeable);
      // The reported size is the placeable's own width and height, not sizePx.
      return measureScope.n(width, height, Rb.w_2.a, placement);
   }

   @Override
   public final g0.p_2 l(g0.p_2 other) {
      return androidx.lifecycle.l0_2.b(this, other);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("DefaultSizeModifier(defaultSize=");
      builder.append(X0.m_2.e(this.defaultSize));
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      return X0.m_2.d(this.defaultSize);
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = false;
      if(this == other) {
         return true;
      } else if(!(other instanceof DefaultSizeModifier)) {
         return false;
      } else {
         if(X0.m_2.a(this.defaultSize, ((DefaultSizeModifier)other).defaultSize)) {
            same = true;
         }

         return same;
      }
   }

   @Override
   public final Object m(Object initial, ec.n_2 operation) {
      return operation.invoke(initial, this);
   }
}
