/*
 * Holds stateless static helpers: code-to-name lookups, hash and scaling arithmetic, StringBuilder
 * appends, and wrappers that drive a composer's group stack. The composer helpers keep no state of
 * their own; each call starts or ends groups on the ComposerImpl or Composer passed in, in a fixed
 * order, so callers must balance them. For example, rememberValue starts two groups and ends none,
 * while readStateValue ends two and starts none. Many members forward to the same call with the
 * same arguments, so changing one target changes all the names that reach it. The opt-in
 * annotation covers every declaration in the file.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.util2

import androidx.recyclerview.widget.RecyclerView
import app.compose.lambda.ComposableLambda
import app.compose.lambda.ComposeLambdaFactory
import app.compose.tooltip.TooltipState
import app.content.ContentWrapper
import app.frame.ComposerImpl
import app.frame.endGroup
import app.frame.startGroup
import app.frame.ComposerUpdater
import runtime.MutableState as MutableState2
import app.keys.FixedKey
import app.node.NodeSetter
import koin.compose.TooltipCompose
import androidx.compose.ui.graphics.painter.Painter

object Helpers {
    /**
     * Maps 1 to 3 to a theme name; any other code, 0 and negatives included, returns the text
     * "null" rather than a null reference.
     */
    @JvmStatic
    fun themeName(value: Int) = when (value) {
        1 -> "Light"
        2 -> "Dark"
        3 -> "System"
        else -> "null"
    }

    /**
     * Same scheme for work status: 4 gives "RUNNING", 5 gives "null".
     */
    @JvmStatic
    fun workStatusName(value: Int) = when (value) {
        1 -> "IDLE"
        2 -> "QUEUING"
        3 -> "QUEUED"
        4 -> "RUNNING"
        else -> "null"
    }

    /**
     * Unknown codes give the text "null"; kindName maps the same four codes but throws instead.
     */
    @JvmStatic
    fun descriptorKindName(value: Int) = when (value) {
        1 -> "DECLARATION"
        2 -> "FAKE_OVERRIDE"
        3 -> "DELEGATION"
        4 -> "SYNTHESIZED"
        else -> "null"
    }

    /**
     * Codes 1 to 6 map in order; 7 gives "null".
     */
    @JvmStatic
    fun nodeTypeName(value: Int) = when (value) {
        1 -> "START_DEFINITION"
        2 -> "LABEL"
        3 -> "DESTINATION"
        4 -> "START_TITLE"
        5 -> "TITLE"
        6 -> "PARAGRAPH"
        else -> "null"
    }

    /**
     * Only 1 and 2 have names.
     */
    @JvmStatic
    fun animationOrderName(value: Int) = when (value) {
        1 -> "Together"
        2 -> "Sequentially"
        else -> "null"
    }

    /** Maps the 1-based [index] to its 0-based long value. */
    @JvmStatic
    fun indexToLong(index: Int): Long = when (index) {
        // Each case subtracts one, so index 3 gives 2L; 0 or 6 throw NullPointerException instead
        // of returning.
        1 -> 0L
        2 -> 1L
        3 -> 2L
        4 -> 3L
        5 -> 4L
        else -> throw NullPointerException()
    }

    /**
     * Shifts by min, scales by range and adds base: value 5, min 1, range 2 and base 10 give (5 -
     * 1) * 2 + 10 = 18. With range 0, every value maps to base.
     */
    @JvmStatic
    fun scaleAndOffset(value: Float, min: Float, range: Float, base: Float): Float =
        (value - min) * range + base

    /**
     * Folds the float's bit pattern, so 0.0f and -0.0f hash differently, while toBits gives all
     * NaNs one pattern. For example, 0.0f with hash 5 and multiplier 31 gives 155, and Int
     * overflow wraps.
     */
    @JvmStatic
    fun hashFloat(value: Float, hash: Int, multiplier: Int): Int =
        (value.toBits() + hash) * multiplier

    /**
     * Appends key.value(source) to list, then returns the counter advanced by step: remaining 3
     * and step 2 return 5, whatever value was added.
     */
    @JvmStatic
    fun addValueToList(
        key: FixedKey,
        source: Long,
        list: ArrayList<Any?>,
        remaining: Int,
        step: Int
    ): Int {
        val value = key.value(source)
        list.add(value)
        return remaining + step
    }

    /**
     * Uses the same fold as combineHash, with the function's own hashCode.
     */
    @JvmStatic
    fun hashCombine(function: Function<*>, middle: Int, end: Int): Int =
        (function.hashCode() + middle) * end

    @JvmStatic
    fun rememberTooltipState(
        composer: ComposerImpl,
        key: Int,
        stateComposer: ComposerImpl,
        innerKey: Int,
        flag: Boolean
    ): TooltipState {
        // Starts the key group before the rememberState call, so the state is obtained inside that
        // group.
        composer.startGroup(key)
        val result = TooltipCompose.rememberState(stateComposer)
        // Two groups are started here but only one endGroup call follows, so the caller must issue
        // the remaining end.
        composer.startGroup(innerKey)
        composer.endGroup(flag)
        return result
    }

    /**
     * Wraps block and flags in a ContentWrapper and passes it to ComposeLambdaFactory with the
     * composer first and the key second.
     */
    @JvmStatic
    fun rememberComposableLambda(
        block: (ComposerImpl, Int) -> Unit,
        flags: Int,
        composer: ComposerImpl,
        key: Int
    ): ComposableLambda =
        ComposeLambdaFactory.rememberLambda(composer, key, ContentWrapper(block, flags))

    @JvmStatic
    fun rememberValue(
        composer: ComposerImpl, outerKey: Int, innerKey: Int
    ): Any? {
        // Both groups stay open after return; the caller must end them, and readStateValue makes
        // two endGroup calls.
        composer.startGroup(outerKey)
        composer.startGroup(innerKey)
        // Reads the composer's remembered value at the inner group's position.
        return composer.rememberedValue()
    }

    @JvmStatic
    fun rememberValueChanged(
        composer: ComposerImpl,
        flag: Boolean,
        key: Int
    ): Any? {
        // One end followed by one start, so the number of groups the caller must close is
        // unchanged.
        composer.endGroup(flag)
        composer.startGroup(key)
        return composer.rememberedValue()
    }

    /**
     * Ends two groups before reading state.value, so the read comes after both endGroup calls.
     */
    @JvmStatic
    fun readStateValue(
        composer: ComposerImpl,
        first: Boolean,
        second: Boolean,
        state: MutableState2
    ): Any? {
        composer.endGroup(first)
        composer.endGroup(second)
        return state.value
    }

    @JvmStatic
    fun appendViewText(view: RecyclerView, builder: StringBuilder): String {
        // Mutates the caller's builder; the return is its whole accumulated text, not only what
        // view.B() added.
        builder.append(view.B())
        return builder.toString()
    }

    /**
     * For example, concat("ab", "c") returns "abc".
     */
    @JvmStatic
    fun concat(a: String, b: String): String = StringBuilder(a).append(b).toString()

    /**
     * A builder holding "w=" with 1.5f and ')' becomes and returns "w=1.5)", and it keeps the
     * added text.
     */
    @JvmStatic
    fun appendFloatChar(builder: StringBuilder, floatVal: Float, char: Char): String {
        builder.append(floatVal).append(char)
        return builder.toString()
    }

    /**
     * For example, "on=" with true and ';' gives "on=true;".
     */
    @JvmStatic
    fun appendBoolChar(builder: StringBuilder, boolVal: Boolean, char: Char): String {
        builder.append(boolVal).append(char)
        return builder.toString()
    }

    /**
     * Returns the builder rather than a String, so callers can keep appending.
     */
    @JvmStatic
    fun newBuilderWith(prefix: String, suffix: String): StringBuilder =
        StringBuilder().append(prefix).append(suffix)

    @JvmStatic
    fun rememberPainter(
        composer: ComposerImpl,
        key: Int,
        id: Int,
        painterComposer: ComposerImpl,
        flag: Boolean
    ): Painter {
        // Puts the l_2.v call between one start and one end, so the groups stay balanced.
        composer.startGroup(key)
        val result = kotlin.jvm.internal.l_2.v(id, painterComposer)
        composer.endGroup(flag)
        return result
    }

    /**
     * Calls a_2.a once per argument, first to fifth, and discards the results.
     */
    @JvmStatic
    fun consumeKeys(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
        androidx.compose.ui.input.key.a_2.a(first)
        androidx.compose.ui.input.key.a_2.a(second)
        androidx.compose.ui.input.key.a_2.a(third)
        androidx.compose.ui.input.key.a_2.a(fourth)
        androidx.compose.ui.input.key.a_2.a(fifth)
    }

    @JvmStatic
    fun applyNodeSetter(key: Int, composer: ComposerImpl, event: Int, setter: NodeSetter) {
        // Starts a node under key and leaves it open after applying setter with event.
        composer.startNode(key)
        composer.apply(event, setter)
    }

    @JvmStatic
    fun invokeBlockWithKey(
        source: Int,
        block: ComposableLambda,
        updater: ComposerUpdater,
        scope: ComposerImpl,
        groupKey: Int
    ) {
        // Runs the block with updater, scope and source, then starts groupKey on scope and leaves
        // it open.
        block.invoke(updater, scope, source)
        scope.startGroup(groupKey)
    }

    @JvmStatic
    fun invokeBlockWithFlags(source: Int, block: (ComposerImpl, Int) -> Unit,
                             scope: ComposerImpl, first: Boolean,
                             second: Boolean) {
        // Runs the block first, then ends two groups in argument order.
        block.invoke(scope, source)
        scope.endGroup(first)
        scope.endGroup(second)
    }

    @JvmStatic
    fun invokeWrapped(composer: ComposerImpl, block: ComposableLambda,
                      composer2: ComposerImpl, source: Int?, blockKey: Int) {
        // Builds a fresh ComposerUpdater around composer on each call.
        val reusableScope = ComposerUpdater(composer)
        block.invoke(reusableScope, composer2, source)
        // Starts the group on composer, not on composer2, which the block received.
        composer.startGroup(blockKey)
    }

    /**
     * Ends three groups in argument order; no flag is stored anywhere.
     */
    @JvmStatic
    fun setThreeFlags(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean) {
        composer.endGroup(first)
        composer.endGroup(second)
        composer.endGroup(third)
    }

    /**
     * Makes four endGroup calls in argument order.
     */
    @JvmStatic
    fun setFourFlags(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.endGroup(first)
        composer.endGroup(second)
        composer.endGroup(third)
        composer.endGroup(fourth)
    }

    @JvmStatic
    fun changedWithKey(composer: ComposerImpl,
                       flag: Boolean, key: Int, value: Any?) : Boolean {
        composer.endGroup(flag)
        composer.startGroup(key)
        // Returns the composer's answer on whether value differs from what it holds at the newly
        // started key group.
        return composer.changed(value)
    }

    /**
     * Unlike descriptorKindName, an unknown code throws NullPointerException instead of returning
     * "null".
     */
    @JvmStatic
    fun kindName(value: Int) = when (value) {
        1 -> "DECLARATION"
        2 -> "FAKE_OVERRIDE"
        3 -> "DELEGATION"
        4 -> "SYNTHESIZED"
        else -> throw NullPointerException()
    }

    /**
     * Codes 1 to 7 map in order: 4 gives "Oval" and 8 gives "null".
     */
    @JvmStatic
    fun shapeName(value: Int) = when (value) {
        1 -> "Rect"
        2 -> "RoundedRect"
        3 -> "CutCorner"
        4 -> "Oval"
        5 -> "Polygon"
        6 -> "Custom"
        7 -> "ImageMask"
        else -> "null"
    }

    /** Stores the composite key hash and sets it on the node (see n1.i_2.r). */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<*, *, *>) =
        n1.i_2.r(hash, composer, value, setter)

    /** Runs the node's modifier materializer, then opens the content group under key (see n1.i_2.u). */
    @JvmStatic
    fun materialize(updater: Any?, materializer: Function3<*, *, *, *>, composer: androidx.compose.runtime.Composer, changed: Int, key: Int) =
        n1.i_2.u(updater, materializer, composer, changed, key)

    /** Closes the content group, the node and the two layout groups (see n1.i_2.w). */
    @JvmStatic
    fun endGroups(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        n1.i_2.w(composer, first, second, third, fourth)

    /** Runs the node's modifier materializer through its updater, then opens the content group under key (see n1.i_2.s). */
    @JvmStatic
    fun materialize(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: androidx.compose.runtime.Composer, key: Int) =
        n1.i_2.s(changed, materializer, updater, composer, key)

    /**
     * Same target and argument order as the first materialize overload.
     */
    @JvmStatic
    fun startContent(updater: Any?, materializer: Function3<*, *, *, *>, composer: androidx.compose.runtime.Composer, changed: Int, key: Int) =
        n1.i_2.u(updater, materializer, composer, changed, key)

    /**
     * Same target and argument order as the second materialize overload, as are startNodeContent,
     * emitComposableGroup and reusableComposeNode below.
     */
    @JvmStatic
    fun startContent(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: androidx.compose.runtime.Composer, key: Int) =
        n1.i_2.s(changed, materializer, updater, composer, key)

    @JvmStatic
    fun startNodeContent(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: androidx.compose.runtime.Composer, key: Int) =
        n1.i_2.s(changed, materializer, updater, composer, key)

    @JvmStatic
    fun emitComposableGroup(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: androidx.compose.runtime.Composer, key: Int) =
        n1.i_2.s(changed, materializer, updater, composer, key)

    @JvmStatic
    fun reusableComposeNode(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: androidx.compose.runtime.Composer, key: Int) =
        n1.i_2.s(changed, materializer, updater, composer, key)

    /** Updater.set: applies setter to the node when value is new or has changed (see Bd.H_2.A1). */
    @JvmStatic
    fun update(composer: androidx.compose.runtime.Composer, value: Any?, setter: Function2<*, *, *>) = Bd.H_2.A1(composer, value, setter)

    /**
     * Same call as update, with the same arguments.
     */
    @JvmStatic
    fun updateNode(composer: androidx.compose.runtime.Composer, value: Any?, setter: Function2<*, *, *>) = Bd.H_2.A1(composer, value, setter)

    /** The composite key hash stored and set on the node (see n1.i_2.r), under its other names. */
    @JvmStatic
    fun updateNode(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<*, *, *>) = n1.i_2.r(hash, composer, value, setter)

    /**
     * Forwards to r exactly as updateCompositeKeyHash does, as do applyKeyHash,
     * applyCompositionKey, updateIfChanged, updateHash and applyNode below.
     */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<*, *, *>) = n1.i_2.r(hash, composer, value, setter)

    @JvmStatic
    fun applyKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<*, *, *>) = n1.i_2.r(hash, composer, value, setter)

    @JvmStatic
    fun applyCompositionKey(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<*, *, *>) = n1.i_2.r(hash, composer, value, setter)

    @JvmStatic
    fun updateIfChanged(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<*, *, *>) = n1.i_2.r(hash, composer, value, setter)

    @JvmStatic
    fun updateHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<*, *, *>) = n1.i_2.r(hash, composer, value, setter)

    @JvmStatic
    fun applyNode(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Function2<*, *, *>) = n1.i_2.r(hash, composer, value, setter)

    /** The content group, the node and the two layout groups closed (see n1.i_2.w), under their other names. */
    @JvmStatic
    fun endLayout(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        n1.i_2.w(composer, first, second, third, fourth)

    /**
     * Forwards to w with unchanged arguments, as do endContent, endNodeGroups, endNodeContent and
     * closeNodeGroups below.
     */
    @JvmStatic
    fun endNode(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        n1.i_2.w(composer, first, second, third, fourth)

    @JvmStatic
    fun endContent(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        n1.i_2.w(composer, first, second, third, fourth)

    @JvmStatic
    fun endNodeGroups(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        n1.i_2.w(composer, first, second, third, fourth)

    @JvmStatic
    fun endNodeContent(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        n1.i_2.w(composer, first, second, third, fourth)

    @JvmStatic
    fun closeNodeGroups(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        n1.i_2.w(composer, first, second, third, fourth)

    /** Ends three groups in argument order (see setThreeFlags). */
    @JvmStatic
    fun closeGroups(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean) = setThreeFlags(composer, first, second, third)

    /** Ends the current group (a node when [isNode]), then opens the group under [key]. */
    @JvmStatic
    fun endAndStart(composer: ComposerImpl, isNode: Boolean, key: Int) {
        // Makes the same two calls that open rememberValueChanged and changedWithKey, without
        // reading anything after.
        composer.endGroup(isNode)
        composer.startGroup(key)
    }

    /** Runs the content with the changed bits, then ends two groups (see invokeBlockWithFlags). */
    @JvmStatic
    fun emitContentGroup(source: Int, block: (ComposerImpl, Int) -> Unit, scope: ComposerImpl, first: Boolean, second: Boolean) =
        invokeBlockWithFlags(source, block, scope, first, second)

    /**
     * Same as emitContentGroup.
     */
    @JvmStatic
    fun composeContent(source: Int, block: (ComposerImpl, Int) -> Unit, scope: ComposerImpl, first: Boolean, second: Boolean) =
        invokeBlockWithFlags(source, block, scope, first, second)

    /** stringResource(id) */
    @JvmStatic
    fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String = app.coroutine.ComposeHelpers.stringResource(id, composer)

    /**
     * Same delegate and argument order as stringResource.
     */
    @JvmStatic
    fun string(id: Int, composer: androidx.compose.runtime.Composer): String = app.coroutine.ComposeHelpers.stringResource(id, composer)

    /** painterResource(id) in its own group (see rememberPainter). */
    @JvmStatic
    fun painter(composer: ComposerImpl, key: Int, id: Int, painterComposer: ComposerImpl, flag: Boolean): Painter =
        rememberPainter(composer, key, id, painterComposer, flag)

    /** (value's hash + hash) * multiplier, wrapping on overflow, as data classes fold their fields. */
    @JvmStatic
    fun combineHash(value: Any, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    /**
     * Same formula as combineHash: a value whose hashCode is 2, with hash 3 and multiplier 31,
     * gives 155.
     */
    @JvmStatic
    fun mixHash(value: Any, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier

    /** Appends the float and the char; returns the builder's whole contents (see appendFloatChar). */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, floatVal: Float, char: Char): String = appendFloatChar(builder, floatVal, char)
}
