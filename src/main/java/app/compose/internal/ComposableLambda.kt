/*
 * Packs many composable call sites into one two-argument function object, so one class can serve
 * as content for many screens, panels and lazy-layout items. Each instance stores two int words, a
 * kind selector and two untyped operands; the generic invoke casts its inputs to a Composer and an
 * Int, then the typed invoke switches on kind. Most branches cast target and arg to what the
 * chosen composable expects and pass the composer along with the flag words. Kind 23 instead
 * renders inline, using the composer's skipping and remembered-value slots to build two icon
 * buttons around a PagerState.
 */
package app.compose.internal

import app.bluetooth.DeviceViews
import app.bluetooth.model.BluetoothDeviceModel
import app.boxes.Boxes
import app.buttons.IconButtons
import app.captions.TextContent
import app.compose.grid.GridItemProvider
import app.compose.pager.PagerItemProvider
import app.compose.pager.PagerState
import app.compose.pager.PagerStateAction
import app.compose.staggered.StaggeredGridItemProvider
import app.connection.ConnectionState
import app.coroutine.CoroutineScope
import app.devicelist.DeviceListState
import app.devices.DeviceInfo
import app.editor.EditorModel
import app.editor.EditorState
import app.editorui.EditorViews
import app.forms.FieldState
import app.forms.FormState
import app.frame.ChangedFlagsUtil
import app.frame.Composer
import app.frame.ComposerEmptyHolder
import app.frame.ComposerImpl
import app.frame.endGroup
import app.frame.isSkipping
import app.functional.Modifier
import app.graphics.ImageSource
import app.history.HistoryState
import app.icons.ArrowIcons
import app.labels.LabelState
import app.labels.LabelViews
import app.navigation.NavController
import app.navui.NavViews
import app.ocr.OcrTextActions
import app.ocr.OcrTextState
import app.paging.PageScrollAction
import app.panels.Panels
import app.preview.PreviewState
import app.printing.PrintState
import app.printui.PrintViews
import app.scan.ScanState
import app.screens.Screens
import app.sections.Sections
import app.settings.SettingsState
import app.ui2.TextLayoutSpec
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambda taking a composer and its changed flags; [kind] selects
 * which composable is called with [target] and [arg].
 */
class ComposableLambda(
    @JvmField val changedBits: Int,
    @JvmField val changedOther: Int,
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Fixes kind 7; note the argument order (changedBits, target, arg, changedOther) differs from
     * the primary constructor, so callers must match it exactly.
     */
    constructor(changedBits: Int, target: OcrTextActions?, arg: OcrTextState?, changedOther: Int) : this(changedBits, changedOther, 7, target, arg)
    /**
     * The caller supplies kind here; the TextLayoutSpec type only constrains the constructor,
     * since target is stored as Any? and only the branch's cast checks it.
     */
    constructor(target: TextLayoutSpec?, changedBits: Int, arg: Any?, changedOther: Int, kind: Int) : this(changedBits, changedOther, kind, target, arg)
    /**
     * Fixes kind 14, whose branch passes arg through uncast, so any arg value is accepted.
     */
    constructor(arg: Any?, target: Modifier?, changedBits: Int, changedOther: Int) : this(changedBits, changedOther, 14, target, arg)

    /**
     * Function2 entry point used by the runtime; p2 must be a Number or the cast throws, and the
     * result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * The changed parameter is read only by kind 23; every other branch derives its flags from the
     * stored words instead.
     */
    fun invoke(p: Composer, changed: Int) {
        when (this.kind) {
            // Kinds 0–3 share a shape: changedBits goes in as the first Item argument, and
            // changedOther with bit 0 set is the flag word, passed through updateChangedFlags.
            0 -> {
                (target as ListItemProvider).Item(
                    changedBits,
                    arg,
                    p,
                    ChangedFlagsUtil.updateChangedFlags(changedOther or 1)
                )
            }

            1 -> {
                (target as GridItemProvider).Item(
                    changedBits,
                    arg,
                    p,
                    ChangedFlagsUtil.updateChangedFlags(changedOther or 1)
                )
            }

            2 -> {
                (target as StaggeredGridItemProvider).Item(
                    changedBits,
                    arg,
                    p,
                    ChangedFlagsUtil.updateChangedFlags(changedOther or 1)
                )
            }

            3 -> {
                (target as PagerItemProvider).Item(
                    changedBits,
                    arg,
                    p,
                    ChangedFlagsUtil.updateChangedFlags(changedOther or 1)
                )
            }

            // From here, except kinds 7 and 23, the pattern flips: changedBits with bit 0 set is
            // normalized by updateChangedFlags, and changedOther is passed unchanged as the last
            // argument.
            4 -> {
                Screens.ImageSourceScreen(
                    target as ImageSource,
                    arg as Map<*, *>,
                    p,
                    ChangedFlagsUtil.updateChangedFlags(changedBits or 1),
                    changedOther
                )
            }

            5 -> {
                // Same flag pattern as its neighbours; target must be a List or the cast throws.
                io.ktor.utils.io.I_2.i(target as List<*>, arg as androidx.lifecycle.o_2, p, ChangedFlagsUtil.updateChangedFlags(changedBits or 1), changedOther)
            }

            6 -> {
                LabelViews.LabelPanel((target as Modifier), (arg as LabelState), p, ChangedFlagsUtil.updateChangedFlags(changedBits or 1), changedOther)
            }

            7 -> {
                // Follows the kinds 0–3 layout: changedBits is passed first and changedOther
                // carries the updated flag word.
                Screens.OcrTextScreen(changedBits, (target as OcrTextActions), (arg as OcrTextState), p, ChangedFlagsUtil.updateChangedFlags(changedOther or 1))
            }

            8 -> {
                Panels.ActionPanel((target as String), (arg as Function0<*>), p, ChangedFlagsUtil.updateChangedFlags(changedBits or 1), changedOther)
            }

            9 -> {
                Screens.FieldScreen((target as String), (arg as FieldState), p, ChangedFlagsUtil.updateChangedFlags(changedBits or 1), changedOther)
            }

            10 -> {
                Panels.FormPanel((target as FormState), (arg as Modifier), p, ChangedFlagsUtil.updateChangedFlags(changedBits or 1), changedOther)
            }

            11 -> {
                Sections.SettingsSection((target as Modifier), (arg as SettingsState), p, ChangedFlagsUtil.updateChangedFlags(changedBits or 1), changedOther)
            }

            12 -> {
                DeviceViews.DeviceView((target as Modifier), (arg as BluetoothDeviceModel), p, ChangedFlagsUtil.updateChangedFlags(changedBits or 1), changedOther)
            }

            13 -> {
                Screens.DeviceInfoScreen((target as BluetoothDeviceModel), (arg as DeviceInfo), p, ChangedFlagsUtil.updateChangedFlags(changedBits or 1), changedOther)
            }

            14 -> {
                // arg comes first and is not cast, matching the kind-14 constructor's parameter
                // order.
                Boxes.ContentBox(arg, (target as Modifier), p, ChangedFlagsUtil.updateChangedFlags(changedBits or 1), changedOther)
            }

            15 -> {
                Screens.TextEntryScreen((target as String), (arg as Function1<*, *>), p, ChangedFlagsUtil.updateChangedFlags(changedBits or 1), changedOther)
            }

            16 -> {
                Screens.DeviceListScreen(
                    (target as DeviceListState),
                    (arg as Function3<*, *, *, *>),
                    p,
                    ChangedFlagsUtil.updateChangedFlags(changedBits or 1),
                    changedOther
                )
            }

            17 -> {
                Panels.HistoryPanel((target as HistoryState), (arg as Function3<*, *, *, *>), p, ChangedFlagsUtil.updateChangedFlags(changedBits or 1), changedOther)
            }

            18 -> {
                PrintViews.PrintView((target as Modifier), (arg as PrintState), p, ChangedFlagsUtil.updateChangedFlags(changedBits or 1), changedOther)
            }

            19 -> {
                DeviceViews.ConnectionView((target as BluetoothDeviceModel), (arg as ConnectionState), p, ChangedFlagsUtil.updateChangedFlags(changedBits or 1), changedOther)
            }

            20 -> {
                PrintViews.ScanView((target as Modifier), (arg as ScanState), p, ChangedFlagsUtil.updateChangedFlags(changedBits or 1), changedOther)
            }

            21 -> {
                Sections.PreviewSection((target as Modifier), (arg as PreviewState), p, ChangedFlagsUtil.updateChangedFlags(changedBits or 1), changedOther)
            }

            22 -> {
                Panels.PreviewActionsPanel((target as PreviewState), (arg as Function3<*, *, *, *>), p, ChangedFlagsUtil.updateChangedFlags(changedBits or 1), changedOther)
            }

            23 -> {
                // Skipping is considered only when the masked bits equal 2. For example changed =
                // 2 or 6 gives 2 and the check runs, while changed = 3 gives 3 and the buttons are
                // always emitted.
                if ((changed and 0xb) == 2) {
                    val impl = p as ComposerImpl
                    if (impl.isSkipping()) {
                        // Reuses the previously emitted content; the return is required so the
                        // buttons are not emitted again inside the skipped group.
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = p as ComposerImpl
                // Two icon buttons; each click handler is remembered per pager state.
                impl.startReplaceGroup(-553314837)
                val pagerState = target as PagerState
                // The click action is rebuilt only when pagerState differs from the last
                // composition or the slot still holds EMPTY on the first pass, so later
                // recompositions reuse the stored lambda.
                val firstChanged = impl.changed(pagerState)
                var firstRemembered: Any? = impl.rememberedValue()
                val empty = ComposerEmptyHolder.EMPTY
                if (firstChanged || firstRemembered === empty) {
                    firstRemembered = PagerStateAction(pagerState, 5)
                    impl.updateRememberedValue(firstRemembered)
                }
                val firstClick = firstRemembered as Function0<*>
                // Closes the replace group before the button is emitted, so the remembered slot
                // and the button do not share a group.
                impl.endGroup(false)
                val scope = arg as CoroutineScope
                // changedBits here feeds TextContent rather than a flag word. The scroll action is
                // created fresh on every pass, while only the click action is remembered.
                IconButtons.IconActionButton(firstClick, PageScrollAction(scope, pagerState, 3), ArrowIcons.previous, TextContent(changedBits, 4), impl, 384)
                // The second group mirrors the first but uses a different key, so each button's
                // remembered action keeps its own slot.
                impl.startReplaceGroup(-553302741)
                val secondChanged = impl.changed(pagerState)
                var secondRemembered: Any? = impl.rememberedValue()
                if (secondChanged || secondRemembered === empty) {
                    // Same construction as the first action but with code 6 instead of 5; the
                    // paired scroll action below uses 4 instead of 3.
                    secondRemembered = PagerStateAction(pagerState, 6)
                    impl.updateRememberedValue(secondRemembered)
                }
                val secondClick = secondRemembered as Function0<*>
                impl.endGroup(false)
                // changedOther is likewise reused as TextContent input rather than as flags.
                IconButtons.IconActionButton(secondClick, PageScrollAction(scope, pagerState, 4), ArrowIcons.next, TextContent(changedOther, 5), impl, 384)
            }

            24 -> {
                Panels.EditorPanel((target as Modifier), (arg as EditorState), p, ChangedFlagsUtil.updateChangedFlags(changedBits or 1), changedOther)
            }

            25 -> {
                EditorViews.EditorScaffold((target as EditorModel), (arg as Function2<*, *, *>), p, ChangedFlagsUtil.updateChangedFlags(changedBits or 1), changedOther)
            }

            else -> {
                // Any kind outside 0–25, including negative values, reaches this branch, so a
                // mismatched target fails here with a ClassCastException.
                NavViews.NavScaffold(
                    (target as NavController),
                    (arg as Function2<*, *, *>),
                    p,
                    ChangedFlagsUtil.updateChangedFlags(changedBits or 1),
                    changedOther
                )
            }
        }
    }
}
