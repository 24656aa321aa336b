/*
 * Bundles several unrelated no-argument callbacks into one class: the kind code picks a branch in
 * invoke, and the four untyped slots are cast to the types that branch needs. The branches update
 * a ComposeState's value pair, swap a composer's change list around composing movable content, or
 * forward options to a dialog or sheet host. Others initialize a Tesseract engine, route entered
 * text to one of two callbacks, or launch work in a supplied coroutine scope. Slots holding other
 * types make invoke throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package app.ui9

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import app.ui7.ChangeBuffer
import app.ui7.DialogOptions
import app.ui7.DialogWrapperHost
import app.ui7.FocusHandle
import app.ui7.LocalsMap
import app.ui7.OcrEngine
import app.ui7.OcrLanguage
import app.ui7.SheetController
import app.ui7.SheetOptions
import app.ui7.SheetWrapperHost
import app.ui7.TextPayload
import com.googlecode.tesseract.android.TessBaseAPI
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeferredAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {

    /**
     * Builds a kind 0 action; parameters are declared as first, third, second, fourth but are
     * passed to the matching primary slots, so first and second are the new initial and target
     * values and third is the state they update.
     */
    constructor(first: Number?, third: ComposeState, second: Number?, fourth: RequestParam) :
        this(first, second, third, fourth, 0)

    override fun invoke() {
        when (kind) {
            0 -> {
                val p = third as ComposeState
                val a = first
                val b = second
                // Equal pairs leave everything untouched; since == calls equals, an Int 1 against
                // a stored Long 1 still counts as a change.
                if (a == p.initialValue && b == p.targetValue) {
                } else {
                    val o = fourth as RequestParam
                    p.initialValue = first
                    p.targetValue = second
                    val c = p.converter
                    val initialValue = first
                    val targetValue = second
                    // The old runner is replaced rather than updated, and the flags after it mark
                    // the parent for refresh, with the run unfinished and a restart pending.
                    p.runner = CoroutineRunner(o, c, initialValue, targetValue, null)
                    p.parent.refreshState.value = true
                    p.finished = false
                    p.restartPending = true
                }
            }
            1 -> {
                val s = first as ComposerImpl
                val b = s.changeListWriter
                val a = second as ChangeBuffer
                val p0 = third as LocalsMap
                // Every composer field overwritten below is saved first and restored in finally,
                // so the prior change list, provider data and rootStart come back even when
                // composeMovable throws.
                val b2 = b.changeList
                b.changeList = a
                val p0Old = s.providerCache
                val savedN = s.providerStack
                val savedU = s.groupInfo
                s.providerStack = null
                s.groupInfo = null
                s.providerCache = p0
                val e4 = b.rootStart
                try {
                    b.rootStart = false
                    s.composeMovable(fourth)
                } finally {
                    b.rootStart = e4
                    s.providerCache = p0Old
                    s.providerStack = savedN
                    s.groupInfo = savedU
                    b.changeList = b2
                }
            }
            2 -> (first as DialogWrapperHost).updateParameters(
                second as () -> Unit, third as DialogOptions, fourth as LayoutDirection
            )
            3 -> (first as SheetWrapperHost).updateParameters(
                second as () -> Unit, third as SheetOptions, fourth as LayoutDirection
            )
            4 -> {
                val v = first as OcrEngine
                val f = second as OcrLanguage
                val result = try {
                    val value = (v.api.value as TessBaseAPI?)
                    // Only a thrown exception yields failure: a null api gives success with a null
                    // value, and a false return from init also counts as success.
                    Result.success(if (value != null) value.init(v.dataPath, f.code) else null)
                } catch (e0: Throwable) {
                    Result.failure(e0)
                }
                val a = third as () -> Unit
                if (result.isSuccess) {
                    a()
                }
                val e = fourth as () -> Unit
                val e2 = result.exceptionOrNull()
                if (e2 != null) {
                    // The failure path reports before calling its callback; a Result is never both
                    // success and failure, so exactly one callback runs.
                    ErrorReporter.report(e2)
                    e()
                }
            }
            5 -> {
                if ((first as SlipState).step != 1) {
                    (second as SlipActions).onCancel.invoke()
                } else {
                    val scope = third as CoroutineScope
                    val sheetController = fourth as SheetController
                    scope.launch(block = FetchTaskCoroutine(sheetController, null))
                }
            }
            6 -> {
                ((first as FocusHandle).clear())
                val s = second as String
                // isBlank treats empty and whitespace-only text alike, so "  " calls the
                // no-argument callback while " a " is passed on untrimmed.
                if (s.isBlank()) {
                    (third as () -> Unit).invoke()
                } else {
                    (fourth as (String) -> Unit).invoke(s)
                }
            }
            7 -> {
                ((first as FocusHandle).clear())
                val c2 = second as TextFieldValue
                if (c2.annotatedString.text.isBlank()) {
                    (third as () -> Unit).invoke()
                } else {
                    (fourth as (String) -> Unit).invoke(c2.annotatedString.text)
                }
            }
            8 -> {
                val scope = first as CoroutineScope
                val textState = second as TextState
                val payload = third as TextPayload
                val dialog = fourth as MutableState<*>
                scope.launch(block = SetStateCoroutine(textState, payload, dialog, null))
            }
            else -> {
                // Every kind outside 0..8 ends up here, negative ones included.
                val state = third as MutableState<Locale>
                val locale = first as Locale
                // The state is written synchronously; only the callback goes through
                // Dispatchers.Main, which dispatches, so it runs after invoke returns even on the
                // main thread.
                state.value = locale
                val scope = second as CoroutineScope
                val onLocale = fourth as (Locale) -> Unit
                scope.launch(Dispatchers.Main) {
                    onLocale.invoke(locale)
                }
            }
        }
    }
}
