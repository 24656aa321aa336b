/*
 * Keeps the captured arguments of one of two composables in generic slots and re-invokes that
 * composable when the composer restarts it. Kind 0 casts the slots back and calls animatedContent,
 * and every other kind calls scaffoldLayout. Each public constructor fixes the kind and maps its
 * named parameters onto the slots arg1 to arg6, so the casts in the typed invoke must match that
 * mapping. The two-argument invoke unboxes the changed mask and forwards it to the typed invoke.
 */
package app.ui8

import app.content.ContentLambdaSupport
import app.frame.ChangedFlagsUtil
import app.frame.Composer
import app.frame.ComposerImpl
import app.functional.Modifier
import app.scaffold.ContentInsets
import app.scaffold.ScaffoldSupport
import app.ui9.AnimatedState
import kotlin.jvm.internal.Lambda

// Restart lambda shared by two composables; kind selects which one is re-invoked.
@Suppress("UNCHECKED_CAST")
class ContentLambda private constructor(
    private val kind: Int,
    private val flags: Int,
    private val arg1: Any,
    private val arg2: Any,
    private val arg3: Any,
    private val arg4: Any,
    private val arg5: Any,
    private val arg6: Function3<Composer, Int, Int, Unit>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Sets kind 1 and places content in arg1, header in arg2, loading in arg3, empty in arg4,
     * error in arg5 and item in arg6. scaffoldLayout reads them back in that same slot order.
     */
    constructor(
        flags: Int,
        content: Function2<Composer, Int, Unit>,
        item: Function3<Composer, Int, Int, Unit>,
        header: Function2<Composer, Int, Unit>,
        loading: Function2<Composer, Int, Unit>,
        empty: ContentInsets,
        error: Function2<Composer, Int, Unit>
    ) : this(1, flags, content, header, loading, empty, error, item)

    /**
     * Sets kind 0 and stores index in flags, with state, focusRequester, modifier, style and
     * enabled in arg1 to arg5 and items in arg6.
     */
    constructor(
        state: AnimatedState,
        focusRequester: Function1<Any, Unit>,
        modifier: Modifier,
        style: TransitionData2,
        enabled: SheetStyle,
        items: Function3<Composer, Int, Int, Unit>,
        index: Int
    ) : this(0, index, state, focusRequester, modifier, style, enabled, items)

    /**
     * Both branches do the same thing: p2 must be a Number, and its int value is passed on as the
     * changed mask.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // This branch ignores the incoming changed mask. It ORs 1 into the stored flags
                // before calling updateChangedFlags, so the low bit is always set.
                ContentLambdaSupport.animatedContent(
                    arg1 as AnimatedState,
                    arg2 as Function1<Any, Unit>,
                    arg3 as Modifier,
                    arg4 as TransitionData2,
                    arg5 as SheetStyle,
                    arg6,
                    composer,
                    ChangedFlagsUtil.updateChangedFlags(flags or 1)
                )
                return
            }
            else -> {
                // Nothing changed: skip the group when the composer allows it
                if ((changed and 3) == 2) {
                    // Only reached when the two low bits of changed equal 2. For example, changed
                    // 6 gives 6 and 3 = 2, so skipping is checked, while changed 7 gives 3 and the
                    // layout is always redrawn. The cast assumes the composer is a ComposerImpl.
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The stored flags go in as the first argument, and the changed value passed along
                // is the literal 0, not the incoming mask.
                ScaffoldSupport.scaffoldLayout(
                    flags,
                    arg1 as Function2<Composer, Int, Unit>,
                    arg6,
                    arg2 as Function2<Composer, Int, Unit>,
                    arg3 as Function2<Composer, Int, Unit>,
                    arg4 as ContentInsets,
                    arg5 as Function2<Composer, Int, Unit>,
                    composer,
                    0
                )
                return
            }
        }
    }
}
