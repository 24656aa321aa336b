/*
 * Draws the PDF area of a screen as an untyped composable lambda whose behaviour is chosen by
 * index. Any index other than 0 lays out a padded box and hands state.selectedPdf to
 * AlertManager.AnimatedUriContent. The content of that call is a nested index-0 instance built
 * from the same constructor values. Given a Uri, index 0 shows CardUi.PdfViewer wired to state and
 * uiConfig. Given null, it shows a centred import button that starts a PDF picker through
 * PickerAction.
 */
package app.navigation.ui

import android.net.Uri
import androidx.compose.foundation.layout.d_2
import app.R
import app.activity.ActivityResultLauncherStub
import app.alert.AlertManager
import app.compose.ComposeLambdaFactory
import app.compose.ComposeNodeSetters
import app.compose.NodeHelpers
import app.defaults.ItemHolder
import app.frame.Applier
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.end
import app.frame.currentCompositionLocalMap
import app.functional.AlignmentDefaults
import app.functional.Modifier
import app.theme.AppTheme
import app.ui.compose.BoxMeasure
import app.ui.compose.TextFieldMeasureResult
import app.ui.compose3.BrandIcons
import app.ui.compose3.CardUi
import app.util2.Helpers
import com.rajat.pdfviewer.PdfRendererView

class PdfContentLambda(
    private val state: DocumentState,
    private val uiConfig: Callbacks,
    private val scrollState: ItemHolder,
    private val onPageClick: (PdfRendererView) -> Unit,
    private val launcher: ActivityResultLauncherStub,
    private val index: Int
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Arguments are cast without checks, so a caller passing other types gets a
     * ClassCastException; index 0 never reads p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (index) {
            0 -> {
                // A null Uri is the no-document case and selects the import-button layout below.
                val uri = p1 as Uri?
                val composer = p2 as Composer
                if (uri != null) {
                    composer as ComposerImpl
                    // The two Uri branches open groups under distinct keys and each closes its own
                    // with end(false).
                    composer.startReplaceableGroup(-667728878)
                    // The viewer takes the source config and current page from state, reports taps
                    // through onPageClick and load events through uiConfig.onLoad.
                    CardUi.PdfViewer(
                        scrollState,
                        uri, state.sourceConfig, d_2.c(Modifier, 1.0f), onPageClick,
                        state.pageIndex, uiConfig.onLoad, composer, 3648, 0
                    )
                    composer.end(false)
                } else {
                    composer as ComposerImpl
                    composer.startReplaceableGroup(-668515689)
                    val alignment = AlignmentDefaults.center
                    val modifier2 = d_2.c(Modifier, 1.0f)
                    composer.startReplaceableGroup(733328855)
                    val rememberBoxMeasurePolicy = BoxMeasure.rememberMeasurePolicy(alignment, false, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val nodeFactory = ComposeNodeSetters.create
                    val content = androidx.compose.ui.layout.a_2.k(modifier2)
                    // If the applier is not an Applier, CardUi.invalidApplier() runs and a
                    // NullPointerException follows, so no node is emitted.
                    if (composer.applier !is Applier<*>) {
                        CardUi.invalidApplier()
                        throw NullPointerException()
                    } else {
                        composer.startReusableNode()
                        // On first insertion a new node comes from the factory; on later passes
                        // the existing node is reused and updated.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Helpers.updateNode(composer, rememberBoxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy)
                        Helpers.updateNode(composer, localMap, ComposeNodeSetters.setLocalMap)
                        val setKeyHash = ComposeNodeSetters.setKeyHash
                        // The key hash is written only when inserting or when the remembered value
                        // differs from compoundKeyHash, so an unchanged hash is not reapplied.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            NodeHelpers.applyKeyHash(
                                keyHash,
                                composer,
                                keyHash,
                                setKeyHash
                            )
                        }
                        NodeHelpers.beginContent(composer, content, composer, 0, 2058660585)
                        val importIcon = ComposeHelpers.importIcon
                        // The label comes from the impor_pdf string, and the tint is the theme
                        // accent read inside its own group.
                        val stringResource = Helpers.stringResource(R.string.impor_pdf, composer)
                        composer.startReplaceableGroup(1022552872)
                        val tint = AppTheme.colors(composer).palette.accent
                        composer.end(false)
                        // Tapping runs PickerAction index 1, which calls DocumentPicker.pickPdf
                        // with this launcher.
                        BrandIcons.IconLabelButton(
                            importIcon,
                            stringResource,
                            tint, PickerAction(launcher, 1),
                            androidx.compose.foundation.layout.a_2.f(d_2.d(Modifier, 0.5f), 1.0f, false),
                            composer, 24582, 0
                        )
                        NodeHelpers.endContent(composer, false, true, false, false)
                        composer.end(false)
                    }
                }
            }

            else -> {
                // p1 supplies the box padding, and p3 must be a Number holding the changed flags.
                val paddingValues = p1 as TextFieldMeasureResult
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                composer as ComposerImpl
                // Skip recomposition when the padding did not change
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (composer.changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }

                // The padding values feed the box modifier, and children align to the top start.
                val modifier = androidx.compose.foundation.layout.a_2.q(d_2.c(Modifier, 1.0f), paddingValues)
                val alignment = AlignmentDefaults.topStart
                composer.startReplaceableGroup(733328855)
                val rememberBoxMeasurePolicy = BoxMeasure.rememberMeasurePolicy(alignment, false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val nodeFactory = ComposeNodeSetters.create
                val content = androidx.compose.ui.layout.a_2.k(modifier)
                if (composer.applier !is Applier<*>) {
                    CardUi.invalidApplier()
                    throw NullPointerException()
                } else {
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Helpers.updateNode(composer, rememberBoxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy)
                    Helpers.updateNode(composer, localMap, ComposeNodeSetters.setLocalMap)
                    val setKeyHash = ComposeNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.applyKeyHash(
                            keyHash,
                            composer,
                            keyHash,
                            setKeyHash
                        )
                    }
                    NodeHelpers.beginContent(composer, content, composer, 0, 2058660585)
                    // Content is keyed on state.selectedPdf, so each Uri or null value is rendered
                    // by the nested index-0 lambda.
                    AlertManager.AnimatedUriContent(
                        state.selectedPdf, d_2.c(Modifier, 1.0f), null, "", ComposeLambdaFactory.create(
                            339726427,
                            PdfContentLambda(
                                state,
                                uiConfig,
                                scrollState,
                                onPageClick,
                                launcher,
                                0
                            ),
                            composer
                        )
                        , composer, 27704, 4
                    )
                    NodeHelpers.endContent(composer, false, true, false, false)
                }
            }
        }
    }
}
