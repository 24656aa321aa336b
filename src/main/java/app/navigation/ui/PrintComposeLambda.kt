/*
 * Composable bodies for the print screen and many other screens, selected by kind when the lambda
 * is invoked with a composer and changed flags. Most kinds cast target to a screen model and
 * forward to a single screen function, with selected as the last argument. Kind 1 builds a page
 * tile inline: a full-width box holding the bitmap, then a badge box with a selection indicator,
 * then a label box showing the index. Kind 15 forwards an ItemHolder to the receipt pager, and the
 * last two kinds accept plain functions.
 */
package app.navigation.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import app.auth.AuthenticationStateHolder
import app.barcode.PrintController as BarcodeController
import app.compose.ComposeNodeSetters
import app.connection.ConnectionModel
import app.coroutine.ComposeHelpers
import app.devices.DeviceListModel
import app.dispatch2.ColorStateHolder
import app.editor.SlipPresenter
import app.frame.ChangedFlagsUtil
import app.frame.LambdaWrapper
import app.functional.AlignmentDefaults
import app.locale.MemeLibraryCategoryController
import app.ocr.OcrJobContext
import app.ocr.OcrTextActions
import app.onboarding.IntroEnvironment
import app.pager.ItemHolder
import app.preview2.PrintPreviewStub
import app.print.ImageSelectHandler
import app.receipt.ReceiptController
import app.runtime.LambdaRegistry
import app.ui.common2.CardUi
import app.ui.compose.BoxMeasure
import app.ui.compose3.UriPickerScreen
import app.ui.compose5.ResourceLabels
import app.ui.common2.ComposeHelpersKt
import app.ui.compose3.BrandIcons
import app.util.CommonUtils
import app.util2.Helpers
import app.vendors.VendorsCatalogEventSource
import app.webview.IntroEnvironmentStub
import app.widgets.IndexedContent
import io.ktor.utils.io.I_2
import U.Z
import U.E
import U.T
import U.O
import U.p
import U.o
import U.c0
import U.l0
import U.P
import U.a

/** Composable bodies for the print screen and related screens; [kind] selects the body. */
class PrintComposeLambda(
    val target: Any?,
    val index: Int,
    val selected: Int,
    val kind: Int,
) : (U.o_2, Int) -> Unit {

    /**
     * Builds kind 5, which stores its arguments in a different order: the first parameter becomes
     * index, and selected later supplies the flags.
     */
    constructor(index: Int, target: OcrTextActions, selected: Int) : this(target, index, selected, 5)

    /**
     * changed is read only by kinds 1 and 15. The others ignore it and build their flags from
     * index or selected.
     */
    override fun invoke(composer: U.o_2, changed: Int) {
        // Base modifier that kinds 1 and 15 extend with full width and alignments.
        val modifier = g0.m_2.c

        when (kind) {
            0 -> BrandIcons.CustomerNameFieldPlaceholder(
                target as PrintController,
                composer,
                ChangedFlagsUtil.updateFlags(1 or index),
                selected,
            )

            1 -> {
                // The early return happens only when changed masked with 0xB is exactly 2 and E()
                // is true, after T() is called. For example, changed 6 gives 6 and 0xB = 2 and
                // reaches the E() check, while changed 3 gives 3 and always draws.
                if ((changed and 0xB) == 2) {
                    val impl = composer as U.s_2
                    if (impl.E()) {
                        impl.T()
                        return
                    }
                }
                // Page bitmap with a selection indicator and an index label on top.
                val fillModifier = d_2.d(modifier, 1.0f)
                // For kind 1, target must be a Bitmap; any other object makes this cast throw.
                val bitmap = target as Bitmap
                val impl = composer as U.s_2
                impl.Z(733328855)
                // The same default alignment feeds the measure policies of the outer, badge and
                // label boxes.
                val align = AlignmentDefaults.defaultAlignment
                val measurePolicy = BoxMeasure.rememberPolicy(align, false, impl, 0)
                impl.Z(-1323940314)
                val keyHash = impl.P
                val localMap = impl.p()
                val factory = ComposeNodeSetters.nodeFactory
                val materialized = androidx.compose.ui.layout.a_2.k(fillModifier)
                // Evaluated once and reused before the badge and label nodes, so
                // CardUi.failInvalidApplier is called at each of the three node starts whenever
                // this is false.
                val hasApplier = impl.a is U.f_2
                if (!hasApplier) {
                    CardUi.failInvalidApplier()
                }
                impl.c0()
                // factory is passed to o only while O is true; otherwise l0 is called. The badge
                // and label nodes repeat this same branch.
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.l0()
                }
                val setPolicy = ComposeNodeSetters.setMeasurePolicy
                ComposeHelpers.setNode(impl, measurePolicy, setPolicy)
                val setLocalMap = ComposeNodeSetters.setLocalMap
                ComposeHelpers.setNode(impl, localMap, setLocalMap)
                val setKeyHash = ComposeNodeSetters.setKeyHash
                // applyKeyHash runs when O is true, or when I_2.B of the stored O() value and
                // keyHash returns false.
                if (impl.O || !I_2.B(impl.O(), keyHash)) {
                    Helpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Helpers.materialize(
                    0,
                    materialized,
                    LambdaWrapper(impl),
                    impl,
                    2058660585,
                )
                val boxScope = b_2.a
                // The bitmap is added first, so the badge and label boxes come after it inside the
                // outer box. Its text argument is the index as a string, for example "3".
                CardUi.bitmapImage(
                    bitmap, index.toString(),
                    d_2.d(modifier, 1.0f), null, impl, 392, 2040
                )
                val badgeModifier = boxScope.a(modifier, AlignmentDefaults.badgeAlignment)
                // The same padding of 12 is passed for both the badge box and the label box.
                val padding = 12f
                val paddedBadge = androidx.compose.foundation.layout.a_2.r(badgeModifier, padding)
                impl.Z(733328855)
                val badgePolicy = BoxMeasure.rememberPolicy(align, false, impl, 0)
                impl.Z(-1323940314)
                val badgeKeyHash = impl.P
                val badgeLocalMap = impl.p()
                val badgeMaterialized = androidx.compose.ui.layout.a_2.k(paddedBadge)
                if (!hasApplier) {
                    CardUi.failInvalidApplier()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.l0()
                }
                ComposeHelpers.setNode(impl, badgePolicy, setPolicy)
                ComposeHelpers.setNode(impl, badgeLocalMap, setLocalMap)
                if (impl.O || !I_2.B(impl.O(), badgeKeyHash)) {
                    Helpers.applyKeyHash(badgeKeyHash, impl, badgeKeyHash, setKeyHash)
                }
                Helpers.materialize(0, badgeMaterialized, LambdaWrapper(impl), impl, 2058660585)
                // The indicator is on only for the tile whose index equals selected; with selected
                // 2, only tile 2 gets true.
                UriPickerScreen.selectionIndicator(selected == index, null, null, false, false, null, impl, 48, 60)
                // Ends the badge node before the label box starts, so the two sit side by side
                // inside the outer box.
                Helpers.endNode(impl, false, true, false, false)
                val labelModifier = androidx.compose.foundation.layout.a_2.r(
                    boxScope.a(modifier, AlignmentDefaults.labelAlignment),
                    padding,
                )
                impl.Z(733328855)
                val labelPolicy = BoxMeasure.rememberPolicy(align, false, impl, 0)
                impl.Z(-1323940314)
                val labelKeyHash = impl.P
                val labelLocalMap = impl.p()
                val labelMaterialized = androidx.compose.ui.layout.a_2.k(labelModifier)
                if (!hasApplier) {
                    CardUi.failInvalidApplier()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(factory)
                } else {
                    impl.l0()
                }
                ComposeHelpers.setNode(impl, labelPolicy, setPolicy)
                ComposeHelpers.setNode(impl, labelLocalMap, setLocalMap)
                if (impl.O || !I_2.B(impl.O(), labelKeyHash)) {
                    Helpers.applyKeyHash(labelKeyHash, impl, labelKeyHash, setKeyHash)
                }
                // Unlike the outer and badge boxes, the label box invokes its materialized
                // modifier and calls Z(2058660585) itself instead of going through
                // Helpers.materialize.
                labelMaterialized.invoke(LambdaWrapper(impl), impl, 0)
                impl.Z(2058660585)
                // The label content is a remembered IndexedContent of kind 3 that holds index.
                UriPickerScreen.labelContent(
                    null,
                    null,
                    LambdaRegistry.rememberLambda(-1919998322, IndexedContent(index, 3), impl),
                    impl,
                    384,
                    3,
                )
                // These two endNode calls close the label box and then the outer box, matching the
                // three node starts together with the earlier badge close.
                Helpers.endNode(impl, false, true, false, false)
                Helpers.endNode(impl, false, true, false, false)
            }

            // Kinds 2 to 14 and 16 onward cast target to their screen's model type and forward
            // index or 1 as flags plus selected. Kind 5 is the one exception.
            2 -> UriPickerScreen.categoryScreen(
                target as MemeLibraryCategoryController, composer, ChangedFlagsUtil.updateFlags(index or 1), selected
            )
            3 -> CardUi.slipScreen(target as SlipPresenter, composer, ChangedFlagsUtil.updateFlags(index or 1), selected)
            4 -> UriPickerScreen.ocrJobScreen(target as OcrJobContext, composer, ChangedFlagsUtil.updateFlags(index or 1), selected)
            // Kind 5 passes index first and builds its flags from selected, which matches the
            // reordered secondary constructor.
            5 -> CommonUtils.ocrActionsScreen(index, target as OcrTextActions, composer, ChangedFlagsUtil.updateFlags(selected or 1))
            6 -> CommonUtils.authScreen(
                target as AuthenticationStateHolder, composer, ChangedFlagsUtil.updateFlags(index or 1), selected
            )
            7 -> CommonUtils.colorScreen(target as ColorStateHolder, composer, ChangedFlagsUtil.updateFlags(index or 1), selected)
            8 -> CardUi.introScreen(target as IntroEnvironment, composer, ChangedFlagsUtil.updateFlags(index or 1), selected)
            9 -> ComposeHelpersKt.introStubScreen(
                target as IntroEnvironmentStub, composer, ChangedFlagsUtil.updateFlags(index or 1), selected
            )
            10 -> CardUi.previewScreen(target as PrintPreviewStub, composer, ChangedFlagsUtil.updateFlags(index or 1), selected)
            11 -> ComposeHelpersKt.barcodeScreen(
                target as BarcodeController, composer, ChangedFlagsUtil.updateFlags(index or 1), selected
            )
            12 -> CardUi.imageSelectScreen(
                target as ImageSelectHandler, composer, ChangedFlagsUtil.updateFlags(index or 1), selected
            )
            13 -> UriPickerScreen.vendorsScreen(
                target as VendorsCatalogEventSource, composer, ChangedFlagsUtil.updateFlags(index or 1), selected
            )
            14 -> UriPickerScreen.deviceListScreen(
                target as DeviceListModel, composer, ChangedFlagsUtil.updateFlags(index or 1), selected
            )
            15 -> {
                // Same early-return test as kind 1, on changed masked with 0xB.
                if ((changed and 0xB) == 2) {
                    val impl = composer as U.s_2
                    if (impl.E()) {
                        impl.T()
                        return
                    }
                }
                val holder = target as ItemHolder
                val fillModifier = d_2.d(modifier, 1.0f)
                // Unlike the other screens, the pager receives index and selected as separate
                // arguments, together with a full-width modifier and the constants 3072 and 0
                // instead of flags built from index.
                ReceiptController.pagerScreen(
                    holder,
                    index,
                    selected,
                    fillModifier,
                    composer,
                    3072,
                    0,
                )
            }

            16 -> ReceiptController.connectionScreen(
                target as ConnectionModel, composer, ChangedFlagsUtil.updateFlags(index or 1), selected
            )
            // Kind 17 needs target to be a one-argument function, and every kind above 17 a
            // no-argument function.
            17 -> ResourceLabels.callbackScreen(
                target as (Any?) -> Unit, composer, ChangedFlagsUtil.updateFlags(index or 1), selected
            )
            else -> ResourceLabels.actionScreen(
                target as () -> Unit, composer, ChangedFlagsUtil.updateFlags(index or 1), selected
            )
        }
    }
}
