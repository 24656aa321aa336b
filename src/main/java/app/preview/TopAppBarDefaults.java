/*
 * Provides top app bar measurements, a title text style and four functions that draw the bar
 * through a shared composer. TopAppBarWithNavigation fills its omitted arguments, wraps
 * onNavigateUp and a painter into a navigation icon and calls TopAppBar. TopAppBar fills its own
 * defaults, wraps title and actions, tags the modifier with "top_app_bar" and calls
 * TopAppBarTitleRow, which adds a vertical drag handler when a scroll behavior is present and
 * passes everything, with the theme surface color, to c4.a_2.w0. TopAppBarSurface separately emits
 * a layout node with SlotMeasurePolicy.topAppBarPolicy and gives TopAppBarLambda the theme content
 * color and Normal emphasis. Each function folds changed and defaults into a dirty mask and calls
 * T() in place of its body when that mask passes a test and E() is true. Each then stores a lambda
 * holding its arguments on the object x() returns.
 */
package app.preview;

import app.appearance.ThemeProvider;
import app.callbacks.DeltaLambda;
import app.design.ui.ComposableSlotLambda;
import app.theme2.ContentColorKt;
import app.theme2.Emphasis;
import app.theme2.EmphasisKt;
import app.theme2.Spacing;
import app.ui.compose5.ComposableSlot;
import app.ui.content2.ComposeContentBlock;
import app.ui.lambdas.ContentLambda;

public abstract class TopAppBarDefaults {
    static {
        // Reading INSTANCE forces ThemeProvider to initialize before the fields below, because
        // static initializers run in text order. getClass() only uses the value, and a null
        // INSTANCE would throw NullPointerException when this class loads.
        ThemeProvider.INSTANCE.getClass();
    }

    /**
     * Also serves as the elevation in TopAppBarWithNavigation and TopAppBar when their elevation
     * default bit is set.
     */
    public static final float barHeight = Spacing.spacingSmall;
    public static final float iconPadding = ((float) 4);
    /**
     * Derived as 16 - 4 = 12, so any change to iconPadding moves titlePadding by the same amount
     * in the opposite direction.
     */
    public static final float titlePadding = 16 - iconPadding;
    public static final float minHeight = ((float) 56);
    public static final J0.G_2 titleTextStyle;

    static {
        // The size 19 and the spacing 0.15 are converted to long values by b1.a_2.t0 and s0 before
        // going into the style.
        long fontSize = b1.a_2.t0(19);
        long letterSpacing = b1.a_2.s0(0.15);
        O0.K_2 fontWeight = O0.K_2.x;
        // Arguments are positional: size second, weight third, letter spacing sixth. The other
        // slots stay zero or null, and the final int is passed as given.
        titleTextStyle = new J0.G_2(0L, fontSize, fontWeight, null, null, letterSpacing, null, 0, 0L, 16777081);
    }

    /**
     * Each parameter owns a three-bit slot in changed and dirty, in declaration order: title 0xe,
     * navigationIcon 0x70, actions 0x380, elevation 0x1c00, extraContent 0xe000, scrollBehavior
     * 0x70000, modifier 0x380000. Bit k of defaults marks parameter k as omitted.
     */
    public static final void TopAppBarTitleRow(ec.n_2 title, ec.n_2 navigationIcon, ec.n_2 actions, float elevation,
            ec.n_2 extraContent, AppBarScrollBehavior scrollBehavior, g0.p_2 modifier, U.o_2 composer, int changed,
            int defaults) {
        U.s_2 composerImpl = (U.s_2) composer;
        composerImpl.a0(2012685815);
        int dirty;
        // Every slot is filled the same way. An omitted parameter gets the pattern 6 (6, 0x30,
        // 0x180 and so on), a slot the caller left at zero gets 4 or 2 by the result of j, e or h,
        // and a nonzero caller slot is kept. For example, navigationIcon with j false adds 16.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.j(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.j(navigationIcon) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.j(actions) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.e(elevation) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.j(extraContent) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.h(scrollBehavior) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 0x40;
        g0.p_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composerImpl.h(modifier) ? 1048576 : 524288;
        }
        // Masking with 0x2db6db keeps bit 0 and, in each of the seven slots, its lowest and
        // highest bit. The result must equal 0x92492, which needs bit 0 clear and each slot's
        // lowest bit set with its highest bit clear. A slot holding 2 or 6 therefore passes, while
        // one holding 4 forces the body to run.
        if ((dirty & 0x2db6db) == 599186 && composerImpl.E()) {
            composerImpl.T();
        } else {
            // g0.m_2.c serves twice: as the modifier when bit 0x40 of defaults is set, and as the
            // start of dragModifier, which stays as it is when scrollBehavior is null.
            g0.p_2 dragModifier = g0.m_2.c;
            if (modifierDefault != 0) {
                modifier2 = dragModifier;
            }
            // Closed by the u(false) after the if, so the pair surrounds both the null and the
            // non-null scrollBehavior path.
            composerImpl.Z(-1401453311);
            if (scrollBehavior != null) {
                // Vertical drags on the bar are forwarded to the scroll behavior.
                z.p0_2 orientation = z.p0_2.Vertical;
                composerImpl.Z(-1401453151);
                // Only a slot value of 131072 forces the remembered lambdas to be rebuilt; that is
                // 4 << 16, the value set when h(scrollBehavior) returns true. A defaulted slot
                // (196608) does not, so the only other trigger is O() returning the U.n_2.a
                // marker.
                int scrollBehaviorBits = dirty & 0x70000;
                boolean scrollBehaviorChanged = scrollBehaviorBits == 131072;
                Object remembered = composerImpl.O();
                N6.e_2 emptyMarker = U.n_2.a;
                if (scrollBehaviorChanged || remembered == emptyMarker) {
                    remembered = new DeltaLambda(scrollBehavior, 10);
                    composerImpl.i0(remembered);
                }
                // lc.H_2.S takes this callback with the composer and returns the z.f0_2 state that
                // lc.H_2.z receives below.
                ec.k_2 onDelta = (ec.k_2) remembered;
                composerImpl.u(false);
                z.f0_2 draggableState = lc.H_2.S(onDelta, composerImpl);
                composerImpl.Z(-1401453003);
                // Same slot test as above, so both lambdas are rebuilt under the same condition,
                // apart from each one's own marker check.
                boolean scrollBehaviorChanged2 = scrollBehaviorBits == 131072;
                Object remembered2 = composerImpl.O();
                if (scrollBehaviorChanged2 || remembered2 == emptyMarker) {
                    remembered2 = new ProgressSuspendLambda(scrollBehavior, null);
                    composerImpl.i0(remembered2);
                }
                ec.o_2 onDragStopped = (ec.o_2) remembered2;
                composerImpl.u(false);
                // Layers the vertical drag onto g0.m_2.c, with ProgressSuspendLambda as the eighth
                // argument; 188 is passed through unchanged.
                dragModifier = lc.H_2.z(dragModifier, draggableState, orientation, false, null, false, null,
                        onDragStopped, false, 188);
            }
            composerImpl.u(false);
            // modifier2 is combined with dragModifier through l, and the surface color is read
            // from ThemeProvider.current on every full run. In the flags, dirty << 6 & 0x70000
            // moves the elevation slot 0x1c00 up six bits, so an elevation slot of 0x800 arrives
            // as 0x20000, and 0x180000 is set beside it.
            c4.a_2.w0(modifier2.l(dragModifier), null, ThemeProvider.current(composerImpl).surface.color, 0L, null,
                    elevation,
                    c0.d_2.b(composerImpl, -789840837,
                            new ComposeContentBlock(title, navigationIcon, actions, scrollBehavior, extraContent, 8)),
                    composerImpl, dirty << 6 & 0x70000 | 0x180000, 26);
        }
        // Reached on both the bypass and the full path. The lambda keeps the caller's changed and
        // defaults rather than dirty, and captures modifier2, which holds g0.m_2.c when the
        // modifier was omitted.
        U.z0_2 recomposeScope = composerImpl.x();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableSlotLambda(title, navigationIcon, actions, elevation, extraContent,
                    scrollBehavior, modifier2, changed, defaults);
        }
    }

    /**
     * Slots: title 0xe, onNavigateUp 0x70, modifier 0x380, painter 0x1c00, actions 0xe000,
     * extraContent 0x70000, elevation 0x380000, scrollBehavior 0x1c00000. title and onNavigateUp
     * are passed with their names to I_2.S before anything else runs.
     */
    public static final void TopAppBarWithNavigation(ec.n_2 title, ec.a_2 onNavigateUp, g0.p_2 modifier,
            q0.b_2 painter, ec.o_2 actions, ec.n_2 extraContent, float elevation, AppBarScrollBehavior scrollBehavior,
            U.o_2 composer, int changed, int defaults) {
        io.ktor.utils.io.I_2.S(title, "title");
        io.ktor.utils.io.I_2.S(onNavigateUp, "onNavigateUp");
        U.s_2 composerImpl = (U.s_2) composer;
        composerImpl.a0(446462163);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.j(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.j(onNavigateUp) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(modifier) ? 256 : 128;
        }
        // The painter slot is set to 0x400 when painter is omitted and is never checked otherwise.
        // A caller-given painter makes painterDefault 0, so the bypass test below always fails.
        int painterDefault = defaults & 8;
        if (painterDefault != 0) {
            dirty |= 0x400;
        }
        int actionsDefault = defaults & 0x10;
        if (actionsDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.j(actions) ? 16384 : 8192;
        }
        int extraContentDefault = defaults & 0x20;
        ec.n_2 extraContent2 = extraContent;
        if (extraContentDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.j(extraContent) ? 131072 : 65536;
        }
        int elevationDefault = defaults & 0x40;
        if (elevationDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.e(elevation) ? 1048576 : 524288;
        }
        int scrollBehaviorDefault = defaults & 0x80;
        if (scrollBehaviorDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.h(scrollBehavior) ? 8388608 : 4194304;
        }
        g0.p_2 modifier2;
        q0.b_2 painter2;
        ec.o_2 actions2;
        AppBarScrollBehavior scrollBehavior2;
        // Besides requiring an omitted painter, this applies the eight-slot form of the
        // TopAppBarTitleRow test: masking with 0x16db6db must leave exactly 0x492492.
        if (painterDefault == 8 && (0x16db6db & dirty) == 4793490 && composerImpl.E()) {
            composerImpl.T();
            modifier2 = modifier;
            painter2 = painter;
            actions2 = actions;
            scrollBehavior2 = scrollBehavior;
        } else {
            composerImpl.V();
            // With bit 0 of changed set and D() false, the arguments are used exactly as given and
            // no defaults are substituted, though the painter slot is still cleared.
            if ((changed & 1) != 0 && !composerImpl.D()) {
                composerImpl.T();
                if (painterDefault != 0) {
                    // Clears all three painter bits, including the 0x400 set above.
                    dirty &= ~0x1c00;
                }
                modifier2 = modifier;
                actions2 = actions;
                scrollBehavior2 = scrollBehavior;
                painter2 = painter;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = g0.m_2.c;
                } else {
                    modifier2 = modifier;
                }
                if (painterDefault != 0) {
                    // An omitted painter is obtained from n1.i_2.p, with the composer and two
                    // integer keys, on each full run.
                    painter2 = n1.i_2.p(composerImpl, -1112537908, 2131231334, composerImpl, false);
                    dirty &= ~0x1c00;
                } else {
                    painter2 = painter;
                }
                if (actionsDefault != 0) {
                    // Omitted actions and extraContent fall back to TextTokens.displayLarge and
                    // TextTokens.displayMedium, not to the emptyActions and emptyExtraContent
                    // values TopAppBar would pick.
                    actions2 = TextTokens.displayLarge;
                } else {
                    actions2 = actions;
                }
                if (extraContentDefault != 0) {
                    extraContent2 = TextTokens.displayMedium;
                }
                if (elevationDefault != 0) {
                    elevation = TopAppBarDefaults.barHeight;
                }
                if (scrollBehaviorDefault != 0) {
                    scrollBehavior2 = null;
                } else {
                    scrollBehavior2 = scrollBehavior;
                }
            }
            composerImpl.v();
            // The navigation icon is built from onNavigateUp and the resolved painter, so
            // TopAppBar always receives one; its slot is reported as 0x180 in the flags below.
            c0.c_2 navigationIcon = c0.d_2.b(composerImpl, -1589374643,
                    new ContentLambda(10, onNavigateUp, painter2));
            // Shifting by three realigns slots to TopAppBar's order. Modifier 0x380 becomes 0x70,
            // actions 0xe000 becomes 0x1c00, extraContent 0x70000 becomes 0xe000, elevation
            // 0x380000 becomes 0x70000 and scrollBehavior 0x1c00000 becomes 0x380000. Title keeps
            // 0xe.
            int shifted = dirty >> 3;
            TopAppBar(title, modifier2, navigationIcon, actions2, extraContent2, elevation, scrollBehavior2,
                    composerImpl,
                    dirty & 0xe | 0x180 | shifted & 0x70 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted
                            | shifted & 0x380000,
                    0);
        }
        // Captures the resolved modifier2, painter2, actions2, extraContent2, elevation and
        // scrollBehavior2; on the bypass path these are the caller's own values.
        U.z0_2 recomposeScope = composerImpl.x();
        if (recomposeScope != null) {
            recomposeScope.d = new TopAppBarWithNavigationLambda(title, onNavigateUp, modifier2, painter2, actions2,
                    extraContent2, elevation, scrollBehavior2, changed, defaults);
        }
    }

    /**
     * Slots: title 0xe, modifier 0x70, navigationIcon 0x380, actions 0x1c00, extraContent 0xe000,
     * elevation 0x70000, scrollBehavior 0x380000. Only title is passed to I_2.S.
     */
    public static final void TopAppBar(ec.n_2 title, g0.p_2 modifier, ec.n_2 navigationIcon, ec.o_2 actions,
            ec.n_2 extraContent, float elevation, AppBarScrollBehavior scrollBehavior, U.o_2 composer, int changed,
            int defaults) {
        io.ktor.utils.io.I_2.S(title, "title");
        U.s_2 composerImpl = (U.s_2) composer;
        composerImpl.a0(879088346);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.j(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.h(modifier) ? 32 : 16;
        }
        int navigationIconDefault = defaults & 4;
        ec.n_2 navigationIcon2 = navigationIcon;
        if (navigationIconDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.j(navigationIcon) ? 256 : 128;
        }
        int actionsDefault = defaults & 8;
        ec.o_2 actions2 = actions;
        if (actionsDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.j(actions) ? 2048 : 1024;
        }
        int extraContentDefault = defaults & 0x10;
        ec.n_2 extraContent2 = extraContent;
        if (extraContentDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.j(extraContent) ? 16384 : 8192;
        }
        int elevationDefault = defaults & 0x20;
        if (elevationDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.e(elevation) ? 131072 : 65536;
        }
        int scrollBehaviorDefault = defaults & 0x40;
        AppBarScrollBehavior scrollBehavior2 = scrollBehavior;
        if (scrollBehaviorDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.h(scrollBehavior) ? 1048576 : 524288;
        }
        g0.p_2 modifier2;
        // Uses the same seven-slot mask and target as TopAppBarTitleRow.
        if ((dirty & 0x2db6db) == 599186 && composerImpl.E()) {
            composerImpl.T();
            modifier2 = modifier;
        } else {
            if (modifierDefault != 0) {
                modifier2 = g0.m_2.c;
            } else {
                modifier2 = modifier;
            }
            if (navigationIconDefault != 0) {
                // Omitted navigationIcon, actions and extraContent take the TextTokens empty
                // values. Elevation takes barHeight, and scrollBehavior becomes null, which leaves
                // TopAppBarTitleRow without a drag handler.
                navigationIcon2 = TextTokens.emptyNavigationIcon;
            }
            if (actionsDefault != 0) {
                actions2 = TextTokens.emptyActions;
            }
            if (extraContentDefault != 0) {
                extraContent2 = TextTokens.emptyExtraContent;
            }
            if (elevationDefault != 0) {
                elevation = TopAppBarDefaults.barHeight;
            }
            if (scrollBehaviorDefault != 0) {
                scrollBehavior2 = null;
            }
            // title is wrapped by androidx.lifecycle.l0_2.m with 22 and a key, and actions by a
            // ComposableSlot around actions2, so TopAppBarTitleRow always receives new holders for
            // both.
            c0.c_2 titleContent = androidx.lifecycle.l0_2.m(title, 22, composerImpl, 1145135612);
            c0.c_2 actionsContent = c0.d_2.b(composerImpl, 1672529662, new ComposableSlot(actions2, 1));
            // Tags the modifier with the string "top_app_bar" via
            // androidx.compose.ui.platform.a_2.j before handing it down.
            g0.p_2 taggedModifier = androidx.compose.ui.platform.a_2.j(modifier2, "top_app_bar");
            // Flags for TopAppBarTitleRow: 0x6 and 0x180 fill the title and actions slots, and
            // extraContent keeps 0xe000. navigationIcon 0x380 >> 3 gives 0x70, elevation 0x70000
            // >> 6 gives 0x1c00 and scrollBehavior 0x380000 >> 3 gives 0x70000. The modifier slot
            // stays zero, so h(modifier) is checked there.
            int shifted = dirty >> 3;
            TopAppBarTitleRow(titleContent, navigationIcon2, actionsContent, elevation, extraContent2, scrollBehavior2,
                    taggedModifier, composerImpl,
                    dirty & 0xe000 | (shifted & 0x70 | 0x186 | dirty >> 6 & 0x1c00) | shifted & 0x70000, 0);
        }
        // The stored lambda carries the trailing 4 plus the resolved values, with the original
        // changed and defaults unaltered.
        U.z0_2 recomposeScope = composerImpl.x();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableSlotLambda(title, modifier2, navigationIcon2, actions2, extraContent2,
                    elevation, scrollBehavior2, changed, defaults, 4);
        }
    }

    /**
     * Slots: title 0xe, elevation 0x70, centerTitle 0x380 (checked with i), navigationIcon 0x1c00,
     * actions 0xe000, modifier 0x70000. title, navigationIcon and actions are passed with their
     * names to I_2.S.
     */
    public static final void TopAppBarSurface(ec.n_2 title, float elevation, boolean centerTitle,
            ec.n_2 navigationIcon, ec.n_2 actions, g0.p_2 modifier, U.o_2 composer, int changed, int defaults) {
        io.ktor.utils.io.I_2.S(title, "title");
        io.ktor.utils.io.I_2.S(navigationIcon, "navigationIcon");
        io.ktor.utils.io.I_2.S(actions, "actions");
        U.s_2 composerImpl = (U.s_2) composer;
        composerImpl.a0(-554169805);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.j(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.e(elevation) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(centerTitle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.j(navigationIcon) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.j(actions) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        g0.p_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.h(modifier) ? 131072 : 65536;
        }
        // Six-slot form of the same test: masking with 0x5b6db must leave 0x12492.
        if ((0x5b6db & dirty) == 74898 && composerImpl.E()) {
            composerImpl.T();
        } else {
            if (modifierDefault != 0) {
                modifier2 = g0.m_2.c;
            }
            // Emits the layout node that hosts the bar content.
            SlotMeasurePolicy measurePolicy = SlotMeasurePolicy.topAppBarPolicy;
            composerImpl.Z(-1323940314);
            // The hash in P is read before the node starts and is compared at the key step below.
            int compoundKeyHash = composerImpl.P;
            U.u0_2 localMap = composerImpl.p();
            C0.l_2.h.getClass();
            C0.j_2 nodeConstructor = C0.k_2.b;
            c0.c_2 skippableUpdate = androidx.compose.ui.layout.a_2.k(modifier2);
            // If a is not a U.f_2, w2 is called, and should it return, throw null raises a
            // NullPointerException, so the node steps below run only with a U.f_2.
            if (!(composerImpl.a instanceof U.f_2)) {
                U2.f_2.w2();
                throw null;
            }
            composerImpl.c0();
            // The O flag chooses between o with the node constructor and l0; one of the two always
            // runs before the A1 updates.
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor);
            } else {
                composerImpl.l0();
            }
            // The measure policy and the local map are applied with the C0.k_2.g and C0.k_2.f
            // setters, in that order.
            Bd.H_2.A1(composerImpl, measurePolicy, C0.k_2.g);
            Bd.H_2.A1(composerImpl, localMap, C0.k_2.f);
            C0.i_2 keyHashSetter = C0.k_2.j;
            // The hash setter runs when O is true or when I_2.B finds O() unequal to the hash read
            // earlier.
            if (composerImpl.O || !io.ktor.utils.io.I_2.B(composerImpl.O(), compoundKeyHash)) {
                n1.i_2.r(compoundKeyHash, composerImpl, compoundKeyHash, keyHashSetter);
            }
            n1.i_2.s(0, skippableUpdate, new U.O0_2(composerImpl), composerImpl, 2058660585);
            U.Q_2 localContentColor = ContentColorKt.localContentColor;
            // Inside the node, the theme content color goes to localContentColor and
            // Emphasis.Normal to localEmphasis. TopAppBarLambda receives elevation, centerTitle,
            // navigationIcon, title and actions.
            c8.b_2.h(new U.x0_2[]{w.r_2.h(ThemeProvider.current(composerImpl).content.color, localContentColor),
                    EmphasisKt.localEmphasis.b(Emphasis.Normal)},
                    c0.d_2.b(composerImpl, 1913847900,
                            new TopAppBarLambda(elevation, centerTitle, navigationIcon, title, actions)),
                    composerImpl, 56);
            // Last step of the full path, after the provided content; the bypass path goes
            // straight to x().
            n1.i_2.v(composerImpl, false, true, false);
        }
        // As in the other functions, the stored wrapper keeps changed and defaults as passed, with
        // modifier2 resolved.
        U.z0_2 recomposeScope = composerImpl.x();
        if (recomposeScope != null) {
            recomposeScope.d = new TopAppBarSurfaceWrapper(title, elevation, centerTitle, navigationIcon, actions,
                    modifier2, changed, defaults);
        }
    }
}
