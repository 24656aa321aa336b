/*
 * Draws the action row under the print screen's pages, plus the animated wrapper that decides
 * which row to show. The state-first constructor builds kind 1, which reads the current page from
 * the ItemHolder and hands animatedSwitch a remembered kind-0 instance sharing the same actions
 * and scope. Kind 0 receives a page number and draws a row for it. Page 0 shows primaryAction and
 * secondaryAction; page 1 shows a button that launches a scroll back to page 0, plus
 * tertiaryAction; any other page draws no row. Every branch ends with u(false).
 */
package app.navigation.ui

import androidx.compose.foundation.layout.d_2
import app.compose.ComposeNodeSetters
import app.coroutine.ComposeHelpers
import app.design.ui.ButtonUi
import app.frame.LambdaWrapper
import app.functional.AlignmentDefaults
import app.navigation.MainExecutors
import app.pager.ItemHolder
import app.runtime.LambdaRegistry
import app.ui.common2.CardUi
import app.ui.compose.RowMeasure
import app.ui.compose.RowScopeSingleton
import app.ui.compose.SpacingFactory
import app.ui.compose5.ResourceLabels
import app.ui.compose3.BrandIcons
import app.util2.Helpers
import io.ktor.utils.io.I_2
import U.Z
import U.u
import U.E
import U.T
import U.O
import U.f
import U.p
import U.o
import U.c0
import U.l0
import U.P
import U.a

/** Button row for a page of the print screen ([kind] 0) and the animated wrapper that hosts it (other kinds). */
class PrintDialogContent private constructor(
    val kind: Int,
    val state: ItemHolder,
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val tertiaryAction: () -> Unit,
    val scope: Bd.F_2,
) : (Any?, U.o_2, Int) -> Unit {

    /**
     * Taking state first yields kind 1, the wrapper.
     */
    constructor(
        state: ItemHolder,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        tertiaryAction: () -> Unit,
        scope: Bd.F_2,
    ) : this(1, state, primaryAction, secondaryAction, tertiaryAction, scope)

    /**
     * Taking the three actions first yields kind 0, the row; only the parameter order tells the
     * two constructors apart.
     */
    constructor(
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        tertiaryAction: () -> Unit,
        scope: Bd.F_2,
        state: ItemHolder,
    ) : this(0, state, primaryAction, secondaryAction, tertiaryAction, scope)

    override fun invoke(p1: Any?, composer: U.o_2, p3: Int) {
        when (kind) {
            0 -> {
                // p1 must be a Number, which kind 0 uses as the page index.
                val page = (p1 as Number).toInt()
                // When p3 has none of the 0xe bits set, bit 4 or bit 2 is added depending on
                // f(page). For p3 16 with f(page) false, dirty becomes 18.
                val dirty = if ((p3 and 0xe) == 0) {
                    p3 or (if ((composer as U.s_2).f(page)) 4 else 2)
                } else {
                    p3
                }
                // Only dirty values whose 0x5b bits equal exactly 18 reach E(). A dirty of 18
                // does, while 20 (f true) masks to 16 and always draws.
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as U.s_2
                    if (impl.E()) {
                        impl.T()
                        return
                    }
                }
                val rowScope = RowScopeSingleton.instance
                val rowAlignment = AlignmentDefaults.rowAlignment
                val modifier = g0.m_2.c
                val impl: U.s_2
                // Pages other than 0 and 1 only call Z(1453047242) and build no row.
                if (page != 0) {
                    if (page != 1) {
                        impl = composer as U.s_2
                        impl.Z(1453047242)
                    } else {
                        impl = composer as U.s_2
                        impl.Z(1451859973)
                        // Both rows use 8f spacing and full width. Each button gets weight 1.0f
                        // with fill true, so the two buttons share the row's width equally.
                        val spacing = SpacingFactory.spacedBy(8f)
                        val fillModifier = d_2.d(modifier, 1.0f)
                        impl.Z(693286680)
                        val rowPolicy = RowMeasure.rememberPolicy(spacing, rowAlignment, impl, 6)
                        impl.Z(-1323940314)
                        val keyHash = impl.P
                        val localMap = impl.p()
                        val factory = ComposeNodeSetters.nodeFactory
                        val materialized = androidx.compose.ui.layout.a_2.k(fillModifier)
                        if (impl.a !is U.f_2) {
                            CardUi.failInvalidApplier()
                        }
                        impl.c0()
                        if (impl.O) {
                            impl.o(factory)
                        } else {
                            impl.l0()
                        }
                        ComposeHelpers.setNode(impl, rowPolicy, ComposeNodeSetters.setMeasurePolicy)
                        ComposeHelpers.setNode(impl, localMap, ComposeNodeSetters.setLocalMap)
                        val setKeyHash = ComposeNodeSetters.setKeyHash
                        if (impl.O || !I_2.B(impl.O(), keyHash)) {
                            Helpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                        }
                        // This row invokes its materialized modifier and calls Z(2058660585)
                        // itself, whereas the page 0 row passes both to Helpers.materialize.
                        materialized.invoke(LambdaWrapper(impl), impl, 0)
                        impl.Z(2058660585)
                        // LaunchAction kind 0 launches PrintCoroutine, which calls scrollToPage(0)
                        // on the ItemHolder, so this button returns the pager to the first page.
                        ResourceLabels.contentButton(
                            LaunchAction(scope, state, 0),
                            rowScope.weight(modifier, 1.0f, true),
                            null,
                            PrintComposables.pageOneButtonContent,
                            impl,
                            3072,
                            4,
                        )
                        val icon = ButtonUi.actionIcon()
                        // The label comes from a fixed string resource id; page 0's second button
                        // uses a different id.
                        val label = ComposeHelpers.resourceString(2131952053, impl)
                        val weighted = rowScope.weight(modifier, 1.0f, true)
                        ResourceLabels.iconButton(tertiaryAction, weighted, null, icon, label, false, impl, 196608, 4)
                        // Closes the page 1 row before the shared u(false) below.
                        Helpers.endNode(impl, false, true, false, false)
                    }
                } else {
                    impl = composer as U.s_2
                    impl.Z(1450774880)
                    val spacing = SpacingFactory.spacedBy(8f)
                    val fillModifier = d_2.d(modifier, 1.0f)
                    impl.Z(693286680)
                    val rowPolicy = RowMeasure.rememberPolicy(spacing, rowAlignment, impl, 6)
                    impl.Z(-1323940314)
                    val keyHash = impl.P
                    val localMap = impl.p()
                    val factory = ComposeNodeSetters.nodeFactory
                    val materialized = androidx.compose.ui.layout.a_2.k(fillModifier)
                    if (impl.a !is U.f_2) {
                        CardUi.failInvalidApplier()
                    }
                    impl.c0()
                    if (impl.O) {
                        impl.o(factory)
                    } else {
                        impl.l0()
                    }
                    ComposeHelpers.setNode(impl, rowPolicy, ComposeNodeSetters.setMeasurePolicy)
                    ComposeHelpers.setNode(impl, localMap, ComposeNodeSetters.setLocalMap)
                    val setKeyHash = ComposeNodeSetters.setKeyHash
                    if (impl.O || !I_2.B(impl.O(), keyHash)) {
                        Helpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Helpers.materialize(0, materialized, LambdaWrapper(impl), impl, 2058660585)
                    val weighted = rowScope.weight(modifier, 1.0f, true)
                    val buttonContent = PrintComposables.pageZeroButtonContent
                    // primaryAction runs from the content button and secondaryAction from the icon
                    // button; tertiaryAction is not shown on page 0.
                    ResourceLabels.contentButton(primaryAction, weighted, null, buttonContent, impl, 3072, 4)
                    val icon = MainExecutors.defaultIcon()
                    val label = ComposeHelpers.resourceString(2131952130, impl)
                    val secondWeighted = rowScope.weight(modifier, 1.0f, true)
                    ResourceLabels.iconButton(secondaryAction, secondWeighted, null, icon, label, false, impl, 196608, 4)
                    Helpers.endNode(impl, false, true, false, false)
                }
                // Reached by all three page branches, each of which opened with its own Z call.
                impl.u(false)
            }

            else -> {
                // The current page from the ItemHolder's pageInfo is the value given to
                // animatedSwitch. The kind-0 row then treats a page as 0, 1 or any other number.
                val current = state.pageInfo.current.read()
                // The remembered content is a new kind-0 PrintDialogContent with the same three
                // actions, scope and state, so the row's buttons act on the same pager the wrapper
                // reads.
                BrandIcons.animatedSwitch(
                    current,
                    null,
                    null,
                    "",
                    LambdaRegistry.rememberLambda(
                        -1832525134,
                        PrintDialogContent(
                            primaryAction,
                            secondaryAction,
                            tertiaryAction,
                            scope,
                            state,
                        ),
                        composer,
                    ),
                    composer,
                    27648,
                    6,
                )
            }
        }
    }
}
