/*
 * Seven public button functions take the same four arguments plus a composer and two int masks,
 * and each calls StyledButton with a colour from ThemeProvider. StyledButton passes its final
 * values to AppContext.buttonSurface. Every function first folds $changed and $default into a
 * $dirty mask of three-bit slots, one per parameter. It then either takes the E()/T() branch, or
 * fills in defaults and calls onward with a remapped mask. After either branch it stores an object
 * holding its arguments and masks in the result of x(), when that is not null.
 */
package app.preview;

import app.buttons.ButtonVariantRenderer;
import app.compose4.StyledButtonRestarter;
import app.surface.AppContext;
import app.theme.ThemeProvider;
import app.theme2.ContentColorKt;
import app.theme2.MediumShapeDefaults;
import app.theme2.SmallShapeDefaults;
import io.ktor.utils.io.I_2;

public abstract class ButtonVariants {
    /**
     * Built once when the class loads. StyledButton uses it instead of the theme's button shape
     * when the value read with n(SmallShapeDefaults.shape) is true.
     */
    public static final K.i_2 ButtonShape = K.j_2.b(3);

    /**
     * Primary button, drawn with the theme's primary brush.
     */
    public static final void PrimaryButton(
            ec.a_2 onClick,
            g0.p_2 modifier,
            B.l_2 interactionSource,
            ec.o_2 content, U.o_2 composer, int $changed, int $default) {
        I_2.S(onClick, "onClick");
        I_2.S(content, "content");
        U.s_2 $composer = (U.s_2) composer;
        $composer.a0(-591102283);
        // $dirty packs one three-bit slot per parameter, starting at bit 1: onClick uses mask 14,
        // modifier 112, interactionSource 896 and content 7168. A set $default bit writes 6 into
        // the slot. Otherwise, if the caller left the slot at zero, j or h chooses between 4 and
        // 2, and a non-zero slot from $changed is kept. Example: $changed 0, $default 0 and
        // j(onClick) false give $dirty 2.
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.j(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.h(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.h(interactionSource) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.j(content) ? 2048 : 1024;
        }
        // The mask keeps bit 0 and the low and high bit of each slot, and 1170 is 2 in every slot.
        // So the test passes only when bit 0 is clear and each slot holds 2 or 6, never 4.
        // Example: all four parameters defaulted gives 6|48|384|3072 = 3510, and 3510 & 5851 =
        // 1170, so the outcome then rests on E().
        if (($dirty & 5851) == 1170 && $composer.E()) {
            $composer.T();
        } else {
            if (($default & 2) != 0) {
                modifier = g0.m_2.c;
            }
            // interactionSource is filled in between Z and u(false) only when its $default bit is
            // set. The key passed to Z is different in each method of the class.
            if (($default & 4) != 0) {
                $composer.Z(-30123481);
                Object remembered = $composer.O();
                // When O() returns U.n_2.a, the value comes from w.r_2.f($composer); otherwise the
                // object O() returned is reused.
                interactionSource = (B.l_2) (remembered == U.n_2.a ? w.r_2.f($composer) : remembered);
                $composer.u(false);
            }
            // The mask is rebuilt in StyledButton's slot order. onClick stays in slot 0 and
            // containerColor gets 48, which is 6 in slot 1. interactionSource stays in slot 2,
            // modifier moves from slot 1 to slot 3 by a shift of 6, and content moves from slot 3
            // to slot 7 (mask 29360128) by a shift of 12. The primary brush goes in as border.
            // With $default 32, the null shape is replaced by ButtonDefaults.shape in
            // StyledButton's defaults branch.
            StyledButton(onClick, n0.t_2.m, interactionSource, modifier, ThemeProvider.colors($composer).button.primaryBrush, null, ThemeProvider.colors($composer).button.onPrimary, content, $composer,
                    $dirty & 14 | 48 | $dirty & 896 | $dirty << 6 & 7168 | $dirty << 12 & 29360128, 32);
        }
        // This runs whether or not the branch above ran. The object x() returns, if not null,
        // receives in d a ButtonVariantRenderer with this call's arguments, masks and the number
        // 7. Each variant passes its own number, from 7 to 13.
        U.z0_2 endRestartGroup = $composer.x();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ButtonVariantRenderer(onClick, modifier, interactionSource, content, $changed, $default, 7);
        }
    }

    /**
     * Secondary button, drawn with the theme's secondary brush.
     */
    public static final void SecondaryButton(
            ec.a_2 onClick,
            g0.p_2 modifier,
            B.l_2 interactionSource,
            ec.o_2 content, U.o_2 composer, int $changed, int $default) {
        I_2.S(onClick, "onClick");
        I_2.S(content, "content");
        U.s_2 $composer = (U.s_2) composer;
        // Same flow as PrimaryButton, with its own keys for a0 and Z.
        $composer.a0(-496928822);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.j(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.h(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.h(interactionSource) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.j(content) ? 2048 : 1024;
        }
        if (($dirty & 5851) == 1170 && $composer.E()) {
            $composer.T();
        } else {
            if (($default & 2) != 0) {
                modifier = g0.m_2.c;
            }
            if (($default & 4) != 0) {
                $composer.Z(339335351);
                Object remembered = $composer.O();
                interactionSource = (B.l_2) (remembered == U.n_2.a ? w.r_2.f($composer) : remembered);
                $composer.u(false);
            }
            // Differs from PrimaryButton only in passing secondaryBrush as border and onSecondary
            // as contentColor.
            StyledButton(onClick, n0.t_2.m, interactionSource, modifier, ThemeProvider.colors($composer).button.secondaryBrush, null, ThemeProvider.colors($composer).button.onSecondary, content, $composer,
                    $dirty & 14 | 48 | $dirty & 896 | $dirty << 6 & 7168 | $dirty << 12 & 29360128, 32);
        }
        U.z0_2 endRestartGroup = $composer.x();
        if (endRestartGroup != null) {
            // The number 8 marks this variant in the stored ButtonVariantRenderer.
            endRestartGroup.d = new ButtonVariantRenderer(onClick, modifier, interactionSource, content, $changed, $default, 8);
        }
    }

    /**
     * Tertiary button.
     */
    public static final void TertiaryButton(
            ec.a_2 onClick,
            g0.p_2 modifier,
            B.l_2 interactionSource,
            ec.o_2 content, U.o_2 composer, int $changed, int $default) {
        I_2.S(onClick, "onClick");
        I_2.S(content, "content");
        U.s_2 $composer = (U.s_2) composer;
        $composer.a0(-198062142);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.j(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.h(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.h(interactionSource) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.j(content) ? 2048 : 1024;
        }
        if (($dirty & 5851) == 1170 && $composer.E()) {
            $composer.T();
        } else {
            if (($default & 2) != 0) {
                modifier = g0.m_2.c;
            }
            if (($default & 4) != 0) {
                $composer.Z(-1640888832);
                Object remembered = $composer.O();
                interactionSource = (B.l_2) (remembered == U.n_2.a ? w.r_2.f($composer) : remembered);
                $composer.u(false);
            }
            // Here the theme colour goes in as containerColor, and slot 1 is left zero, so
            // StyledButton compares containerColor itself with g. $default 112 sets the bits for
            // border, shape and contentColor. StyledButton's defaults branch then sets border to
            // null, takes ButtonDefaults.shape and computes contentColor from the container
            // colour.
            StyledButton(onClick, ThemeProvider.colors($composer).action.tertiary, interactionSource, modifier, null, null, 0L, content, $composer,
                    $dirty & 14 | $dirty & 896 | $dirty << 6 & 7168 | $dirty << 12 & 29360128, 112);
        }
        U.z0_2 endRestartGroup = $composer.x();
        if (endRestartGroup != null) {
            // The number 9 marks this variant in the stored ButtonVariantRenderer.
            endRestartGroup.d = new ButtonVariantRenderer(onClick, modifier, interactionSource, content, $changed, $default, 9);
        }
    }

    /**
     * Danger button.
     */
    public static final void DangerButton(
            ec.a_2 onClick,
            g0.p_2 modifier,
            B.l_2 interactionSource,
            ec.o_2 content, U.o_2 composer, int $changed, int $default) {
        I_2.S(onClick, "onClick");
        I_2.S(content, "content");
        U.s_2 $composer = (U.s_2) composer;
        $composer.a0(214984021);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.j(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.h(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.h(interactionSource) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.j(content) ? 2048 : 1024;
        }
        if (($dirty & 5851) == 1170 && $composer.E()) {
            $composer.T();
        } else {
            if (($default & 2) != 0) {
                modifier = g0.m_2.c;
            }
            if (($default & 4) != 0) {
                $composer.Z(-921442046);
                Object remembered = $composer.O();
                interactionSource = (B.l_2) (remembered == U.n_2.a ? w.r_2.f($composer) : remembered);
                $composer.u(false);
            }
            // Same call as TertiaryButton, with action.danger as the container colour; its stored
            // number is 10.
            StyledButton(onClick, ThemeProvider.colors($composer).action.danger, interactionSource, modifier, null, null, 0L, content, $composer,
                    $dirty & 14 | $dirty & 896 | $dirty << 6 & 7168 | $dirty << 12 & 29360128, 112);
        }
        U.z0_2 endRestartGroup = $composer.x();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ButtonVariantRenderer(onClick, modifier, interactionSource, content, $changed, $default, 10);
        }
    }

    /**
     * Shared implementation of the button variants. Padding, text style and shape
     * are picked from the theme's composition locals.
     */
    public static final void StyledButton(
            ec.a_2 onClick,
            long containerColor,
            B.l_2 interactionSource,
            g0.p_2 modifier,
            n0.p_2 border,
            C.j_2 shape,
            long contentColor,
            ec.o_2 content, U.o_2 composer, int $changed, int $default) {
        I_2.S(onClick, "onClick");
        I_2.S(interactionSource, "interactionSource");
        I_2.S(content, "content");
        U.s_2 $composer = (U.s_2) composer;
        $composer.a0(-410469525);
        // There are eight slots here: onClick 14, containerColor 112, interactionSource 896,
        // modifier 7168, border 57344, shape 458752, contentColor 3670016 and content 29360128.
        // $default bit 1<<k marks parameter k. The long colours go through g, the objects through
        // h and the lambdas through j.
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.j(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.g(containerColor) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.h(interactionSource) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.h(modifier) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer.h(border) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 458752) == 0) {
            $dirty |= $composer.h(shape) ? 131072 : 65536;
        }
        // contentColor's slot has no default case of its own. Because the && short-circuits, a set
        // bit 64 skips g and writes 524288, which is 2 in slot 6, where other defaulted parameters
        // get 6.
        if (($changed & 3670016) == 0) {
            $dirty |= ($default & 64) == 0 && $composer.g(contentColor) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 29360128) == 0) {
            $dirty |= $composer.j(content) ? 8388608 : 4194304;
        }
        // Same test as in the variants, widened to eight slots. 4793490 is 2 in each slot
        // (2+16+128+1024+8192+65536+524288+4194304).
        if (($dirty & 23967451) == 4793490 && $composer.E()) {
            $composer.T();
        } else {
            $composer.V();
            // When bit 0 of $changed is set and D() is false, no default is applied. The arguments
            // reach buttonSurface as given, for example contentColor 0L from TertiaryButton.
            if (($changed & 1) != 0 && !$composer.D()) {
                $composer.T();
                if (($default & 64) != 0) {
                    // -3670017 is ~3670016, so contentColor's slot is cleared whenever that
                    // parameter was marked for a default.
                    $dirty &= -3670017;
                }
            } else {
                if (($default & 8) != 0) {
                    modifier = g0.m_2.c;
                }
                if (($default & 16) != 0) {
                    border = null;
                }
                if (($default & 32) != 0) {
                    shape = ButtonDefaults.shape;
                }
                if (($default & 64) != 0) {
                    // The default content colour is computed from containerColor by
                    // ContentColorKt.resolveContentColor, and its slot is then cleared as in the
                    // other branch.
                    contentColor = ContentColorKt.resolveContentColor(containerColor, $composer);
                    $dirty &= -3670017;
                }
            }
            $composer.v();
            // One Boolean, read with n(MediumShapeDefaults.shape), chooses both the padding held
            // in colors and the font for textStyle. True gives paddingAll and fonts.compact; false
            // gives contentPadding and fonts.regular.
            boolean compact = (Boolean) $composer.n(MediumShapeDefaults.shape);
            C.i0_2 colors;
            if (compact) {
                colors = ButtonDefaults.paddingAll;
            } else {
                if (compact) {
                    throw new G0.e_2(0, 0);
                }
                colors = ButtonDefaults.contentPadding;
            }
            J0.G_2 textStyle;
            if (compact) {
                $composer.Z(1751676084);
                textStyle = J0.G_2.b(3, 16744447, 0L, 0L, 0L, 0L, null, ThemeProvider.fonts($composer).compact, null, null, null);
            } else {
                if (compact) {
                    throw A0.A_2.w($composer, 1751669253, false);
                }
                $composer.Z(1751676175);
                textStyle = J0.G_2.b(3, 16744447, 0L, 0L, 0L, 0L, null, ThemeProvider.fonts($composer).regular, null, null, null);
            }
            $composer.u(false);
            // A second Boolean, read with n(SmallShapeDefaults.shape), picks ButtonShape when true
            // and the theme's shapes.button otherwise. The result becomes buttonSurface's seventh
            // argument; the shape parameter goes in ninth.
            boolean compact2 = (Boolean) $composer.n(SmallShapeDefaults.shape);
            $composer.Z(1751676232);
            K.a_2 buttonShape;
            if (compact2) {
                buttonShape = ButtonShape;
            } else {
                if (compact2) {
                    throw new G0.e_2(0, 0);
                }
                buttonShape = ThemeProvider.shapes($composer).button;
            }
            $composer.u(false);
            // The first mask holds buttonSurface's slots 0 to 9 and the second mask the rest.
            // onClick and containerColor stay put, and modifier and border move down one slot via
            // >>3. contentColor moves from slot 6 to slot 4 via >>6. interactionSource moves from
            // slot 2 to 5 and shape from 5 to 8, both via <<9. content lands in slot 0 of the
            // second mask via >>21 & 14. buttonShape, textStyle and colors get no slot.
            int shiftedRight = $dirty >> 3;
            int shiftedLeft = $dirty << 9;
            AppContext.buttonSurface(onClick, containerColor, modifier, border, contentColor, interactionSource, buttonShape, textStyle, shape, colors, content, $composer,
                    $dirty & 14 | $dirty & 112 | shiftedRight & 896 | shiftedRight & 7168 | $dirty >> 6 & 57344 | 458752 & shiftedLeft | shiftedLeft & 234881024,
                    $dirty >> 21 & 14, 0);
        }
        U.z0_2 endRestartGroup = $composer.x();
        if (endRestartGroup != null) {
            // The StyledButtonRestarter receives the local values, which may already hold
            // filled-in defaults, together with the unchanged $changed and $default.
            endRestartGroup.d = new StyledButtonRestarter(onClick, containerColor, interactionSource, modifier, border, shape, contentColor, content, $changed, $default);
        }
    }

    /**
     * Ghost button.
     */
    public static final void GhostButton(
            ec.a_2 onClick,
            g0.p_2 modifier,
            B.l_2 interactionSource,
            ec.o_2 content, U.o_2 composer, int $changed, int $default) {
        I_2.S(onClick, "onClick");
        I_2.S(content, "content");
        U.s_2 $composer = (U.s_2) composer;
        $composer.a0(-88140481);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.j(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.h(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.h(interactionSource) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.j(content) ? 2048 : 1024;
        }
        if (($dirty & 5851) == 1170 && $composer.E()) {
            $composer.T();
        } else {
            if (($default & 2) != 0) {
                modifier = g0.m_2.c;
            }
            if (($default & 4) != 0) {
                $composer.Z(1399173873);
                Object remembered = $composer.O();
                interactionSource = (B.l_2) (remembered == U.n_2.a ? w.r_2.f($composer) : remembered);
                $composer.u(false);
            }
            // Same call as TertiaryButton, with subtle.ghost as the container colour; its stored
            // number is 11.
            StyledButton(onClick, ThemeProvider.colors($composer).subtle.ghost, interactionSource, modifier, null, null, 0L, content, $composer,
                    $dirty & 14 | $dirty & 896 | $dirty << 6 & 7168 | $dirty << 12 & 29360128, 112);
        }
        U.z0_2 endRestartGroup = $composer.x();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ButtonVariantRenderer(onClick, modifier, interactionSource, content, $changed, $default, 11);
        }
    }

    /**
     * Link button.
     */
    public static final void LinkButton(
            ec.a_2 onClick,
            g0.p_2 modifier,
            B.l_2 interactionSource,
            ec.o_2 content, U.o_2 composer, int $changed, int $default) {
        I_2.S(onClick, "onClick");
        I_2.S(content, "content");
        U.s_2 $composer = (U.s_2) composer;
        $composer.a0(402708754);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.j(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.h(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.h(interactionSource) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.j(content) ? 2048 : 1024;
        }
        if (($dirty & 5851) == 1170 && $composer.E()) {
            $composer.T();
        } else {
            if (($default & 2) != 0) {
                modifier = g0.m_2.c;
            }
            if (($default & 4) != 0) {
                $composer.Z(1587384100);
                Object remembered = $composer.O();
                interactionSource = (B.l_2) (remembered == U.n_2.a ? w.r_2.f($composer) : remembered);
                $composer.u(false);
            }
            // Same call as TertiaryButton, with subtle.link as the container colour; its stored
            // number is 12.
            StyledButton(onClick, ThemeProvider.colors($composer).subtle.link, interactionSource, modifier, null, null, 0L, content, $composer,
                    $dirty & 14 | $dirty & 896 | $dirty << 6 & 7168 | $dirty << 12 & 29360128, 112);
        }
        U.z0_2 endRestartGroup = $composer.x();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ButtonVariantRenderer(onClick, modifier, interactionSource, content, $changed, $default, 12);
        }
    }

    /**
     * Icon button.
     */
    public static final void IconButton(
            ec.a_2 onClick,
            g0.p_2 modifier,
            B.l_2 interactionSource,
            ec.o_2 function3, U.o_2 composer, int $changed, int $default) {
        I_2.S(onClick, "onClick");
        // The lambda is named function3 here but is checked, masked and passed exactly like
        // content in the other variants.
        I_2.S(function3, "content");
        U.s_2 $composer = (U.s_2) composer;
        $composer.a0(1326207757);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.j(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.h(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.h(interactionSource) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.j(function3) ? 2048 : 1024;
        }
        if (($dirty & 5851) == 1170 && $composer.E()) {
            $composer.T();
        } else {
            if (($default & 2) != 0) {
                modifier = g0.m_2.c;
            }
            if (($default & 4) != 0) {
                $composer.Z(1979385567);
                Object remembered = $composer.O();
                interactionSource = (B.l_2) (remembered == U.n_2.a ? w.r_2.f($composer) : remembered);
                $composer.u(false);
            }
            // The container colour is base.icon; otherwise this is the TertiaryButton call, and
            // the stored number is 13.
            StyledButton(onClick, ThemeProvider.colors($composer).base.icon, interactionSource, modifier, null, null, 0L, function3, $composer,
                    $dirty & 14 | $dirty & 896 | $dirty << 6 & 7168 | $dirty << 12 & 29360128, 112);
        }
        U.z0_2 endRestartGroup = $composer.x();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ButtonVariantRenderer(onClick, modifier, interactionSource, function3, $changed, $default, 13);
        }
    }
}
