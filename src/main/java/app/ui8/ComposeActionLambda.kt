/*
 * Stores the arguments of one composable call so that call can be repeated later with the same
 * values, and routes it to one of nine renderers for cards, sheets, screen actions, items, rows,
 * inputs, buttons, panels and chips. Each constructor writes its arguments into the same untyped
 * slots (target, action, extra, option, content), and invoke casts those slots back to the types
 * its branch expects. A branch therefore works only when the constructor stored each argument in
 * the slot that branch reads; any mismatch surfaces as a ClassCastException inside invoke. The
 * renderer receives the captured changed and changed1 words, not the flags passed to invoke.
 */
package app.ui8

import app.bottomsheet.ScreenRepository
import app.buttons.ButtonUi
import app.chips.ChipUi
import app.content.ContentModel
import app.frame.ChangedFlagsUtil
import app.frame.Composer
import app.functional.Alignment
import app.functional.Modifier
import app.input.InputState
import app.interaction.InteractionTracker
import app.items.ItemModel
import app.keyboard.KeyboardConfig
import app.preview.ItemPalette
import app.rows.RowUi
import app.transitions.TransitionLayouts
import app.ui2.CardUi
import app.ui9.Transition
import app.util.CommonUtils
import kotlin.jvm.internal.Lambda

// Restart lambda shared by several composables; the captured values depend on actionIndex.
class ComposeActionLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke; three constructors fix it to 2, 5 or 0, and the others take it
     * from the caller.
     */
    @JvmField val actionIndex: Int
    /**
     * Every branch passes this to its renderer, and it is the only captured argument with a fixed
     * type.
     */
    @JvmField val modifier: Modifier
    /**
     * target, option, action, extra and content have no fixed meaning; for example target is a
     * Transition in branches 0 and 1 but a String in branches 4 and 5.
     */
    @JvmField val target: Any?
    @JvmField val option: Any?
    @JvmField val action: Function<*>
    @JvmField val extra: Any?
    @JvmField val content: Any?
    @JvmField val changed: Int
    /**
     * changed and changed1 are the flag words from the original call; invoke forwards changed with
     * bit 0 set and changed1 unchanged.
     */
    @JvmField val changed1: Int

    constructor(
        modifier: Modifier,
        onClick: Function0<*>,
        inputState: InputState,
        onChange: Function1<*, *>,
        onSubmit: Function1<*, *>,
        model: ContentModel,
        changed: Int,
        changed1: Int
    ) : super(2) {
        // Matches branch 2: onClick goes in target, the input state in option, onChange in action,
        // onSubmit in extra and the content model in content.
        actionIndex = 2
        this.modifier = modifier
        target = onClick
        option = inputState
        action = onChange
        extra = onSubmit
        content = model
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * The caller chooses actionIndex and each argument goes to the field of the same name; the
     * three caller-indexed constructors differ in parameter order and types, so each call resolves
     * to exactly one overload.
     */
    constructor(
        modifier: Modifier,
        target: Any?,
        action: Function<*>,
        extra: Function<*>,
        option: Function<*>,
        content: Function2<*, *, *>,
        changed: Int,
        changed1: Int,
        actionIndex: Int
    ) : super(2) {
        this.actionIndex = actionIndex
        this.modifier = modifier
        this.target = target
        this.action = action
        this.extra = extra
        this.option = option
        this.content = content
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Same field mapping as the previous overload, but target comes first and extra and option
     * accept any value.
     */
    constructor(
        target: Any?,
        action: Function<*>,
        modifier: Modifier,
        extra: Any?,
        option: Any?,
        content: Function<*>,
        changed: Int,
        changed1: Int,
        actionIndex: Int
    ) : super(2) {
        this.actionIndex = actionIndex
        this.target = target
        this.action = action
        this.modifier = modifier
        this.extra = extra
        this.option = option
        this.content = content
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Here option must be a Function0 and modifier comes second; branches 3, 4 and 6 all read
     * option as a Function0.
     */
    constructor(
        target: Any?,
        modifier: Modifier,
        action: Function<*>,
        extra: Any?,
        option: Function0<*>,
        content: Function<*>,
        changed: Int,
        changed1: Int,
        actionIndex: Int
    ) : super(2) {
        this.actionIndex = actionIndex
        this.target = target
        this.modifier = modifier
        this.action = action
        this.extra = extra
        this.option = option
        this.content = content
        this.changed = changed
        this.changed1 = changed1
    }

    constructor(
        text: String,
        modifier: Modifier,
        keyboard: KeyboardConfig,
        inputState: InputState,
        onChange: Function1<*, *>,
        onDone: Function0<*>,
        changed: Int,
        changed1: Int
    ) : super(2) {
        // Matches branch 5: the text goes in target, the keyboard config in extra, the input state
        // in option, onChange in action and onDone in content.
        actionIndex = 5
        target = text
        this.modifier = modifier
        extra = keyboard
        option = inputState
        action = onChange
        content = onDone
        this.changed = changed
        this.changed1 = changed1
    }

    constructor(
        transition: Transition,
        modifier: Modifier,
        transitionSpec: Function1<*, *>,
        contentAlignment: Alignment,
        contentKey: Function1<*, *>,
        animatedContent: Function4<*, *, *, *, *>,
        changed: Int,
        changed1: Int
    ) : super(2) {
        // Matches branch 0, which reads transitionSpec from action and contentKey from extra, so
        // they are stored in those slots rather than by name.
        actionIndex = 0
        target = transition
        this.modifier = modifier
        action = transitionSpec
        option = contentAlignment
        extra = contentKey
        content = animatedContent
        this.changed = changed
        this.changed1 = changed1
    }

    /**
     * Repeats the stored call on the given composer; the flags argument is not read.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 of the captured changed word is set before ChangedFlagsUtil.updateChangedFlags
        // processes it, and the result is shared by every branch below.
        val updatedChanged = ChangedFlagsUtil.updateChangedFlags(changed or 1)
        when (actionIndex) {
            0 -> {
                val transition = target as Transition
                val transitionSpec = action as Function1<*, *>
                val contentAlignment = option as Alignment
                val contentKey = extra as Function1<*, *>
                val animatedContent = content as Function4<*, *, *, *, *>
                // Every branch ends its call with the same three trailing arguments: the composer,
                // the updated changed word and changed1.
                CardUi.bindTitle(
                    transition,
                    modifier,
                    transitionSpec,
                    contentAlignment,
                    contentKey,
                    animatedContent,
                    composer,
                    updatedChanged,
                    changed1
                )
            }

            // Branch 1 takes the enter spec from extra and the exit spec from option, so whichever
            // constructor builds it must store them in those slots.
            1 -> {
                val transition = target as Transition
                val visible = action as Function1<*, *>
                val enter = extra as EnterSpec
                val exit = option as ExitSpec
                val sheetContent = content as Function3<*, *, *, *>
                TransitionLayouts.renderSheet(
                    transition,
                    visible,
                    modifier,
                    enter,
                    exit,
                    sheetContent,
                    composer,
                    updatedChanged,
                    changed1
                )
            }

            // Unlike branches 0 and 1, showActions takes the modifier as its first argument.
            2 -> {
                val onClick = target as Function0<*>
                val inputState = option as InputState
                val onChange = action as Function1<*, *>
                val onSubmit = extra as Function1<*, *>
                val model = content as ContentModel
                ScreenRepository.showActions(
                    modifier,
                    onClick,
                    inputState,
                    onChange,
                    onSubmit,
                    model,
                    composer,
                    updatedChanged,
                    changed1
                )
            }

            3 -> {
                val item = target as ItemModel
                val onFirst = action as Function0<*>
                val onSecond = extra as Function0<*>
                val onThird = option as Function0<*>
                val onFourth = content as Function0<*>
                CommonUtils.renderItem(
                    item,
                    modifier,
                    onFirst,
                    onSecond,
                    onThird,
                    onFourth,
                    composer,
                    updatedChanged,
                    changed1
                )
            }

            4 -> {
                val text = target as String
                val onFirst = action as Function0<*>
                val onSecond = extra as Function0<*>
                val onThird = option as Function0<*>
                val rowContent = content as Function2<*, *, *>
                RowUi.renderRow(
                    modifier,
                    text,
                    onFirst,
                    onSecond,
                    onThird,
                    rowContent,
                    composer,
                    updatedChanged,
                    changed1
                )
            }

            5 -> {
                val text = target as String
                val keyboard = extra as KeyboardConfig
                val inputState = option as InputState
                val onChange = action as Function1<*, *>
                val onDone = content as Function0<*>
                CardUi.bindInput(
                    text,
                    modifier,
                    keyboard,
                    inputState,
                    onChange,
                    onDone,
                    composer,
                    updatedChanged,
                    changed1
                )
            }

            // Branch 6 and the fallback both need an InteractionTracker but read it from different
            // slots: extra here, option in the fallback.
            6 -> {
                val onClick = target as Function0<*>
                val buttonContent = action as Function3<*, *, *, *>
                val interaction = extra as InteractionTracker
                val onLongClick = option as Function0<*>
                val icon = content as Function2<*, *, *>
                ButtonUi.renderButton(
                    onClick,
                    modifier,
                    buttonContent,
                    interaction,
                    onLongClick,
                    icon,
                    composer,
                    updatedChanged,
                    changed1
                )
            }

            // Branch 7 reads the body as a three-argument function from option, and the header,
            // footer and overlay as two-argument functions.
            7 -> {
                val model = target as ContentModel
                val header = action as Function2<*, *, *>
                val footer = extra as Function2<*, *, *>
                val body = option as Function3<*, *, *, *>
                val overlay = content as Function2<*, *, *>
                ButtonUi.renderPanel(
                    modifier,
                    model,
                    header,
                    footer,
                    body,
                    overlay,
                    composer,
                    updatedChanged,
                    changed1
                )
            }

            else -> {
                // Any actionIndex other than 0 to 7 ends up here, and the slots are cast as chip
                // arguments.
                val palette = target as ItemPalette
                val onClick = action as Function0<*>
                val chipContent = extra as Function3<*, *, *, *>
                val interaction = option as InteractionTracker
                val icon = content as Function2<*, *, *>
                ChipUi.renderChip(
                    palette,
                    onClick,
                    modifier,
                    chipContent,
                    interaction,
                    icon,
                    composer,
                    updatedChanged,
                    changed1
                )
            }
        }
    }
}
