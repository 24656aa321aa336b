/*
 * One-argument function whose behaviour, and the meaning of isEnabled and payload, depend on tag:
 * 0 picks a value from a list entry, 2 positions a graphics layer from scroll state, 3 appends one
 * encoded byte to a StringBuilder, and 1 or any tag above 3 installs accessibility semantics
 * through the typed invoke overload.
 */
package app.compose3

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import codec.CharSets
import kotlin.jvm.internal.Lambda
import motion.ProgressFraction
import scroll.OffsetScrollState
import selection.OffsetState
import selection.TextFieldValueAction
import app.preview.ToggleAction

class SwitchLambda(
    @JvmField val isEnabled: Boolean,
    @JvmField val payload: Any?,
    @JvmField val tag: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds the same object as the primary constructor; only the argument order differs.
     */
    constructor(payload: Any?, isEnabled: Boolean, tag: Int) : this(isEnabled, payload, tag)

    // tag に応じて処理を切り替える
    override fun invoke(p1: Any?): Any? = when (tag) {
        0 -> {
            val index = (p1 as Number).toInt()
            val list = payload as List<*>
            if (isEnabled) (list[index] as SettingsSource).enabledValue else (list[index] as SettingsSource).disabledValue
        }
        1 -> {
            // The cast gives the argument the static type SemanticsPropertyReceiver, so the typed
            // overload is chosen instead of recursing into this method.
            invoke(p1 as SemanticsPropertyReceiver)
            Unit
        }
        2 -> {
            // スクロール量に合わせて位置と透明度を変える
            with(p1 as GraphicsLayerScope) {
                val state = payload as OffsetScrollState
                val offset = state.value.floatValue
                // Example: offset 40 with a layer height of 100 gives translationY -60; the layer
                // reaches its resting place when offset equals the height.
                translationY = offset - size.height
                // When disabled or at the end, alpha and scaleY keep their previous values.
                if (isEnabled && !state.isAtEnd) {
                    // Example: value 30 of max 60 feeds 0.5 to the curve; its output, clamped to
                    // 0..1, drives both alpha and vertical scale.
                    val ratio = ProgressFraction.curve.of(state.value.floatValue / state.max.floatValue)
                    val alpha = ratio.coerceIn(0f, 1f)
                    this.alpha = alpha
                    scaleY = alpha
                }
            }
            Unit
        }
        3 -> {
            // バイトを URL エンコードして追加する
            val byte = (p1 as Number).toByte()
            // Bytes in either CharSets set are appended as characters, a space becomes '+' only
            // when isEnabled is true, and every other byte goes through CharSets.encode.
            if (CharSets.unreserved.contains(byte) || CharSets.extra.contains(byte)) {
                val sb = payload as StringBuilder
                sb.append(byte.toInt().toChar())
            } else if (isEnabled && byte == ' '.code.toByte()) {
                val sb = payload as StringBuilder
                sb.append('+')
            } else {
                val sb = payload as StringBuilder
                sb.append(CharSets.encode(byte))
            }
            Unit
        }
        else -> {
            invoke(p1 as SemanticsPropertyReceiver)
            Unit
        }
    }

    /**
     * Tag 1 marks the node invisible when disabled and adds a SetSelection action; every other tag
     * adds click and long-click actions that share the toggle callback and differ only in
     * ToggleAction's last argument.
     */
    fun invoke(scope: SemanticsPropertyReceiver) {
        if (tag == 1) {
            with(scope) {
                if (!isEnabled) {
                    set(SemanticsProperties.InvisibleToUser, Unit)
                }
                val state = payload as OffsetState
                set(
                    key = SemanticsActions.SetSelection,
                    value = AccessibilityAction(
                        label = null,
                        action = TextFieldValueAction(state, 0)
                    )
                )
            }
        } else {
            with(scope) {
                @Suppress("UNCHECKED_CAST")
                val onToggle = payload as (Boolean) -> Unit
                set(
                    key = SemanticsActions.OnClick,
                    value = AccessibilityAction(
                        label = null,
                        action = ToggleAction(isEnabled, onToggle, 0)
                    )
                )
                set(
                    key = SemanticsActions.OnLongClick,
                    value = AccessibilityAction(
                        label = null,
                        action = ToggleAction(isEnabled, onToggle, 1)
                    )
                )
            }
        }
    }
}
