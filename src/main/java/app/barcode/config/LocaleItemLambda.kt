/*
 * Renders the item at a given index by kind, or, for kind 1, picks by index which of two passed-in
 * content functions to run. Any kind other than 1 goes through renderItem. There, kind 0 draws a
 * selectable barcode-type row and every other kind draws a locale option row. The four constructor
 * fields hold different types per kind, so each branch casts them, and a kind paired with the
 * wrong fields fails at the cast.
 */
package app.barcode.config

import U.i0_2
import U.o_2
import U.s_2
import U.t1_2
import app.barcode.PrintController
import app.barcode.QrCodeState
import app.core.AppContext
import app.formats.BarcodeType
import app.locale.ActionLambda
import app.nav2.AnchorState
import app.ocr2.SwitchLambda
import app.ui.common.AlertManager
import app.ui.labels.StateLabelLambda
import app.ui.lambdas.LocaleLabelLambda
import app.ui9.DeferredAction
import app.functional.m_2
import java.util.Locale
import U.Z
import U.u
import U.E
import U.T
import U.O
import U.i0
import U.h
import U.f
import U.a

/**
 * Kind 0 expects a BarcodeType list, a t1_2 holding a QrCodeState, a PrintController and an
 * AnchorState; the locale branch expects a Locale list, an i0_2 of Locale, a Bd.F_2 and a (Locale)
 * -> Unit; kind 1 expects two content functions and the two D.L_2 values passed to them.
 */
class LocaleItemLambda(val items: Any?, val selectedState: Any?, val callback: Any?, val settings: Any?, val kind: Int) : (Any?, Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (kind) {
            1 -> invoke(p1 as H.B_2, (p2 as Number).toInt(), p3 as o_2, (p4 as Number).toInt())
            else -> renderItem(p1 as D.c_2, (p2 as Number).toInt(), p3 as o_2, (p4 as Number).toInt())
        }
    }

    fun renderItem(scope: D.c_2, index: Int, composer: o_2, changed: Int) {
        val composerImpl = composer as s_2
        var dirty = changed
        // Bits 2 and 4 of changed describe scope; only when neither is set is scope checked here,
        // adding 4 if h(scope) is true and 2 otherwise, and bits 16 and 32 work the same way for
        // index below.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composerImpl.h(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.f(index)) 32 else 16)
        }
        // nothing changed and the composer may skip: jump to the end of the group
        if ((dirty and 0x93) == 146 && composerImpl.E()) {
            composerImpl.T()
            return
        }
        when (kind) {
            0 -> {
                // An index outside items throws IndexOutOfBoundsException here, before Z is
                // called.
                val item = (items as List<*>)[index] as BarcodeType
                composerImpl.Z(-667278052)
                // The row counts as selected when the item's name equals the name of barcodeFormat
                // in the current QrCodeState.
                val isSelected = item.name == ((selectedState as t1_2<*>).value as QrCodeState).barcodeFormat.name
                AlertManager.SelectableRow(
                    isSelected,
                    td.p_2.r2(item.name, '_', ' '),
                    D.t_2(callback as PrintController, item, settings as AnchorState, 12),
                    androidx.compose.foundation.layout.d_2.d(m_2.c, 1.0f),
                    composerImpl,
                    3072,
                    0,
                )
                composerImpl.u(false)
            }
            else -> {
                val locale = (items as List<*>)[index] as Locale
                composerImpl.Z(1302389833)
                composerImpl.Z(-1204913949)
                val localeChanged = composerImpl.h(locale)
                var remembered = composerImpl.O()
                // The label state is rebuilt from SwitchLambda(locale, 17) and stored through i0
                // only when h(locale) is true or O() returns U.n_2.a; otherwise the value O()
                // returned is reused.
                if (localeChanged || remembered == U.n_2.a) {
                    remembered = U2.f_2.a2(SwitchLambda(locale, 17))
                    composerImpl.i0(remembered)
                }
                val labelState = remembered as t1_2<*>
                composerImpl.u(false)
                val selected = selectedState as i0_2<Locale>
                val current = selected.value
                composerImpl.Z(-1204905964)
                val changedLocale = composerImpl.h(locale)
                // Boolean or does not short-circuit, so h(current) and h(locale) both run on every
                // call; with || the second check would be skipped whenever the first is true.
                val anyChanged = composerImpl.h(current) or changedLocale
                var rememberedSelection = composerImpl.O()
                if (anyChanged || rememberedSelection == U.n_2.a) {
                    rememberedSelection = U2.f_2.a2(ActionLambda(28, locale, selected))
                    composerImpl.i0(rememberedSelection)
                }
                val selectionState = rememberedSelection as t1_2<*>
                composerImpl.u(false)
                AppContext.OptionRow(
                    12607872,
                    105,
                    null,
                    composerImpl,
                    null,
                    DeferredAction(locale, callback as Bd.F_2, selected, settings as (Locale) -> Unit, 9),
                    c0.d_2.c(437311461, LocaleLabelLambda(4, locale, labelState), composerImpl),
                    null,
                    c0.d_2.c(-373264093, StateLabelLambda(selectionState, 4), composerImpl),
                    c0.d_2.c(-1589127424, StateLabelLambda(labelState, 5), composerImpl),
                    false,
                )
                composerImpl.u(false)
            }
        }
    }

    operator fun invoke(scope: H.B_2, index: Int, composer: o_2, changed: Int) {
        val composerImpl = composer as s_2
        // Index 0 runs items with selectedState, index 1 runs callback with settings, and any
        // other index runs neither; all three paths then reach the closing u(false), and kind is
        // not consulted here.
        when (index) {
            0 -> {
                composerImpl.Z(640602033)
                (items as (H.B_2, D.L_2, o_2, Int) -> Unit).invoke(scope, selectedState as D.L_2, composerImpl, 8)
            }
            1 -> {
                composerImpl.Z(640603891)
                (callback as (H.B_2, D.L_2, o_2, Int) -> Unit).invoke(scope, settings as D.L_2, composerImpl, 8)
            }
            else -> composerImpl.Z(-1616065451)
        }
        composerImpl.u(false)
    }
}
