/*
 * Draws a clickable chip. ActionChip folds the caller's change and default flags into one dirty
 * mask and skips its body when the existing check allows it. Otherwise it fills in defaults and
 * builds a clickable, optionally fixed-size box around content, with emphasis chosen by enabled.
 * The resolved arguments are stored in the restart scope, so a later recomposition replays the
 * call with them.
 */
package app.preview;

public abstract class ChipKt {
   /**
    * Also the default ripple radius; with fixedSize on, the chip is sized 2 * 24 = 48.
    */
   public static final float horizontalPadding = 24.0F;

   /**
    * Each parameter owns a three-bit slot in changed and dirty, starting at bit 1 for onClick
    * (mask 14) and stepping by three (112, 896, 7168, 57344, 458752, 3670016); bit n of defaults
    * marks parameter n as omitted. An omitted parameter sets the slot's lower two bits. An empty
    * caller slot gets the second bit when the composer check returns true and the first bit
    * otherwise. Example: defaults = 2 sets the modifier slot to 16 | 32 = 48.
    */
   public static final void ActionChip(ec.a_2 onClick, g0.p_2 modifier, boolean enabled, float rippleRadius, boolean fixedSize, B.l_2 interactionSource, ec.n_2 content, U.o_2 composer, int changed, int defaults) {
      io.ktor.utils.io.I_2.S(onClick, "onClick");
      io.ktor.utils.io.I_2.S(content, "content");
      U.s_2 composerImpl = (U.s_2)composer;
      composerImpl.a0(-762809292);
      int dirty;
      if((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if((changed & 14) == 0) {
         dirty = (composerImpl.j(onClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      g0.p_2 actualModifier = modifier;
      if(modifierDefault != 0) {
         dirty |= 48;
      } else if((changed & 112) == 0) {
         dirty |= composerImpl.h(modifier) ? 32 : 16;
      }

      int enabledDefault = defaults & 4;
      if(enabledDefault != 0) {
         dirty |= 384;
      } else if((changed & 896) == 0) {
         dirty |= composerImpl.i(enabled) ? 256 : 128;
      }

      int radiusDefault = defaults & 8;
      if(radiusDefault != 0) {
         dirty |= 3072;
      } else if((changed & 7168) == 0) {
         dirty |= composerImpl.e(rippleRadius) ? 2048 : 1024;
      }

      int sizeDefault = defaults & 16;
      if(sizeDefault != 0) {
         dirty |= 24576;
      } else if((57344 & changed) == 0) {
         dirty |= composerImpl.i(fixedSize) ? 16384 : 8192;
      }

      int sourceDefault = defaults & 32;
      B.l_2 actualSource = interactionSource;
      if(sourceDefault != 0) {
         dirty |= 196608;
      } else if((458752 & changed) == 0) {
         dirty |= composerImpl.h(interactionSource) ? 131072 : 65536;
      }

      if((defaults & 64) != 0) {
         dirty |= 1572864;
      } else if((changed & 3670016) == 0) {
         dirty |= composerImpl.j(content) ? 1048576 : 524288;
      }

      // Skip when no parameter changed and the composer allows skipping.
      if((dirty & 2995931) == 599186 && composerImpl.E()) {
         composerImpl.T();
      } else {
         // Defaults are substituted only on the path that runs the body, after dirty is settled,
         // so the mask reflects the caller's flags, not the substituted values.
         if(modifierDefault != 0) {
            actualModifier = g0.m_2.c;
         }

         if(enabledDefault != 0) {
            enabled = true;
         }

         if(radiusDefault != 0) {
            rippleRadius = horizontalPadding;
         }

         if(sizeDefault != 0) {
            fixedSize = true;
         }

         // For a missing interactionSource the stored slot is reused, unless it equals U.n_2.a; in
         // that case w.r_2.f supplies a new source.
         if(sourceDefault != 0) {
            composerImpl.Z(2133754715);
            Object remembered = composerImpl.O();
            actualSource = (B.l_2)(remembered == U.n_2.a ? w.r_2.f(composerImpl) : remembered);
            composerImpl.u(false);
         }

         // dirty >> 6 & 112 moves the rippleRadius slot (bits 10–12) into bits 4–6 of the flags
         // for Q.w_2.a. Later, dirty >> 15 & 112 does the same for content's slot (bits 19–21).
         g0.p_2 clickable = androidx.compose.foundation.a_2.j(actualModifier, actualSource, Q.w_2.a(false, rippleRadius, 0L, composerImpl, dirty >> 6 & 112 | 6, 4), enabled, new H0.g_2(0), onClick, 8);
         g0.p_2 sized = fixedSize ? androidx.compose.foundation.layout.d_2.k(clickable, 2 * rippleRadius) : clickable;
         g0.g_2 alignment = g0.a_2.e;
         composerImpl.Z(733328855);
         C.x_2 measurePolicy = C.u_2.c(alignment, false, composerImpl, 6);
         composerImpl.Z(-1323940314);
         int compositeKey = composerImpl.P;
         U.u0_2 localMap = composerImpl.p();
         C0.l_2.h.getClass();
         C0.j_2 nodeFactory = C0.k_2.b;
         c0.c_2 skippableContent = androidx.compose.ui.layout.a_2.k(sized);
         if(!(composerImpl.a instanceof U.f_2)) {
            U2.f_2.w2();
            throw null;
         }

         composerImpl.c0();
         if(composerImpl.O) {
            composerImpl.o(nodeFactory);
         } else {
            composerImpl.l0();
         }

         Bd.H_2.A1(composerImpl, measurePolicy, C0.k_2.g);
         Bd.H_2.A1(composerImpl, localMap, C0.k_2.f);
         C0.i_2 setCompositeKey = C0.k_2.j;
         if(composerImpl.O || !io.ktor.utils.io.I_2.B(composerImpl.O(), compositeKey)) {
            n1.i_2.r(compositeKey, composerImpl, compositeKey, setCompositeKey);
         }

         n1.i_2.s(0, skippableContent, new U.O0_2(composerImpl), composerImpl, 2058660585);
         composerImpl.Z(-823375183);
         // A disabled chip always uses Nb.g_2.Disabled; an enabled one takes what composerImpl.n
         // reads for Nb.h_2.a.
         Nb.g_2 emphasis = enabled ? (Nb.g_2)composerImpl.n(Nb.h_2.a) : Nb.g_2.Disabled;
         composerImpl.u(false);
         Nb.h_2.a(emphasis, content, composerImpl, dirty >> 15 & 112);
         n1.i_2.w(composerImpl, false, true, false, false);
      }

      // Runs on both branches. The scope keeps the resolved values but the original changed and
      // defaults, so a replay repeats the same default handling.
      U.z0_2 recomposeScope = composerImpl.x();
      if(recomposeScope != null) {
         recomposeScope.d = new Q9.j_2(onClick, actualModifier, enabled, rippleRadius, fixedSize, actualSource, content, changed, defaults, 1);
      }

   }
}
