package app.bottomsheet

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.util.VelocityTracker
import app.ui9.Animatable2
import app.ui9.AnimationSpec2
import app.ui9.animatableOf
import app.ui9.springOf
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The state of a bottom sheet with three stops (collapsed, peeked, expanded): the offset of its top
 * from the expanded position, the height left in sight, the release velocity of the last drag and
 * the settle under way. Offsets grow downward: 0 is expanded, the sheet's height is out of sight.
 */
class ScreenRepository(
    sheetValue: SheetValue = SheetValue.Collapsed,
    /** Share of the sheet's height that a peeked sheet shows. */
    private val peekFraction: Float = 0.5f,
    /** The spring a show runs with; null runs Compose's default. */
    val springSpec: AnimationSpec2? = null,
) {
    private val sheetValue = mutableStateOf(sheetValue)
    private val visible = mutableStateOf(sheetValue != SheetValue.Collapsed)
    private val anchorState = mutableStateOf(AnchorState.None)
    private val offsetAnimatable = animatableOf(0f)
    private val offsetProvider = OffsetProvider()
    private val heightSource = mutableIntStateOf(0)
    private val velocityTracker = VelocityTracker()
    private var velocity = 0f
    private var heightIsZero: Boolean? = null

    /** The largest height the sheet may take (its container's). */
    val maxHeightProvider: MutableIntState = mutableIntStateOf(0)

    /** The show spring as the pager-style callers read it. */
    @Suppress("UNCHECKED_CAST")
    val animationSpec: AnimationSpec<Float>?
        get() = springSpec as AnimationSpec<Float>?

    /** The height in sight, which follows the offset while a settle runs. */
    class OffsetProvider {
        private val peekValue = mutableFloatStateOf(0f)

        fun getPeekValue(): Float = peekValue.floatValue

        fun setPeekValue(value: Any) {
            peekValue.floatValue = value as Float
        }
    }

    fun getOffsetAnimatable(): Animatable2 = offsetAnimatable

    fun getOffsetProvider(): OffsetProvider = offsetProvider

    /** The vertical velocity the last drag was released with (positive downward). */
    fun getOffset(): Float = velocity

    fun setOffset(value: Float) {
        velocity = value
    }

    fun getVisible(): MutableState<Boolean> = visible

    fun getAnchorState(): MutableState<AnchorState> = anchorState

    fun getSheetValue(): MutableState<SheetValue> = sheetValue

    fun currentValue(): SheetValue = sheetValue.value

    /** The sheet's measured height. */
    fun getHeightSource(): MutableIntState = heightSource

    fun setHeightIsZero(value: Boolean) {
        heightIsZero = value
    }

    /** Whether the last settle found the sheet unmeasured (null before any settle). */
    fun isHeightZero(): Boolean? = heightIsZero

    fun getVelocityTracker(): VelocityTracker = velocityTracker

    /** The height a peeked sheet shows. */
    fun peekOffset(): Int = (heightSource.intValue * peekFraction).roundToInt()

    /** True when the peek would show the whole sheet: it then goes straight between collapsed and expanded. */
    fun isExpandable(): Boolean = peekOffset() >= heightSource.intValue

    /** The offset and the height in sight at the given stop. */
    fun anchorSource(state: SheetValue): SettingsSource {
        val height = heightSource.intValue.toFloat()
        return when (state) {
            SheetValue.Collapsed -> SettingsSource(height, 0f)
            SheetValue.Peeked -> SettingsSource(height - peekOffset(), peekOffset().toFloat())
            SheetValue.Expanded -> SettingsSource(0f, height)
        }
    }

    /** Puts the sheet's top at the given offset at once. */
    suspend fun animateToAnchor(offset: Float) {
        offsetAnimatable.snapTo(offset)
    }

    /**
     * Shows the sheet. Shown without animation (isDismissed), it is placed at once at the stop whose
     * index targetValue gives; otherwise the settle that follows moves it.
     */
    suspend fun updateState(targetValue: Int, isDismissed: Boolean) {
        visible.value = true
        if (isDismissed) {
            val value = SheetValue.entries[targetValue]
            val data = anchorSource(value)
            animateToAnchor(data.offset)
            offsetProvider.setPeekValue(data.peekValue)
            sheetValue.value = value
        }
    }

    /** [updateState] under the pager callers' name. */
    suspend fun selectPage(page: Int, snap: Boolean) = updateState(page, snap)

    /** Settles at the peek height. */
    suspend fun animateOffset(animationSpec: AnimationSpec2 = springOf()) =
        settle(SheetValue.Peeked, animationSpec, 1)

    /** [animateOffset] under the pager callers' name. */
    @Suppress("UNCHECKED_CAST")
    suspend fun animate(animationSpec: AnimationSpec<Float>? = null) =
        animateOffset((animationSpec as AnimationSpec2?) ?: springOf())

    /** Settles fully open. */
    suspend fun requestExpand(animationSpec: AnimationSpec2) =
        settle(SheetValue.Expanded, animationSpec, 2)

    /** Settles out of sight; the sheet is then no longer visible. */
    suspend fun requestHide() = settle(SheetValue.Collapsed, springSpec ?: springOf(), 0)

    private suspend fun settle(target: SheetValue, animationSpec: AnimationSpec2, type: Int) {
        anchorState.value = when (target) {
            SheetValue.Collapsed -> AnchorState.Collapsing
            SheetValue.Peeked -> AnchorState.Peeking
            SheetValue.Expanded -> AnchorState.Expanding
        }
        coroutineScope {
            val job = launch { hideSheetCoroutine(this@ScreenRepository, true, target, animationSpec) }
            // The handler acts only when the settle ended where it aimed (not cancelled or overtaken).
            job.invokeOnCompletion { cause -> CompletionHandler(target, sheetValue.value, this@ScreenRepository, type)(cause) }
        }
    }
}
