/*
 * Builds a Modifier from minSpan and maxSpan using the rendered height of sample text in the given
 * style. After validating the pair, the default of 1 and Int.MAX_VALUE returns the empty modifier.
 * Otherwise the style is resolved, a typeface is resolved from it, and one-line and two-line
 * sample heights are measured. Each step is remembered in its own replaceable group and recomputed
 * only when its inputs change. The heights give a per-line step that becomes pixel bounds, which
 * are converted to Dp and passed to d_2.f.
 */
package app.compose.ui

import font.FontResolver
import font.FontResolverImpl
import font.FontWeight
import functions.Function3
import kotlin.jvm.internal.Lambda
import app.functional.Modifier
import modifier.Modifiers
import platform.Locals
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.end
import runtime.Composers
import app.frame.State
import styles.Styles
import text.TextStyle
import unit.Density
import unit.LayoutDirection

class GridSpanPaddingModifier(
    @JvmField val minSpan: Int,
    @JvmField val maxSpan: Int,
    @JvmField val textStyle: TextStyle
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Only p2 is read, as the composer; p1 and p3 are ignored.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceableGroup(408240218)
        val minSpan = this.minSpan
        val maxSpan = this.maxSpan
        TextFieldHelpers.validateLines(minSpan, maxSpan)
        var modifier: Modifier = Modifiers.EMPTY
        // The unbounded default needs no measuring, so only the outer group is closed.
        if (minSpan == 1 && maxSpan == Int.MAX_VALUE) {
            composerImpl.end(false)
        } else {
            val density = composerImpl.consume(Locals.DENSITY) as Density
            val fontFamilyResolver = composerImpl.consume(Locals.FONT_RESOLVER) as FontResolver
            val layoutDirection = composerImpl.consume(Locals.LAYOUT_DIRECTION) as LayoutDirection
            composerImpl.startReplaceableGroup(-1448520213)
            val style = textStyle
            // Using or rather than || evaluates every changed() call on each pass, so the sequence
            // of calls stays the same whatever the earlier results are.
            val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
            var resolvedStyle = composerImpl.rememberedValue()
            val empty = Composers.EMPTY
            // Composers.EMPTY means nothing has been remembered yet, so the first composition
            // always computes.
            if (styleChanged || resolvedStyle === empty) {
                resolvedStyle = Styles.resolveDefaults(style, layoutDirection)
                composerImpl.updateRememberedValue(resolvedStyle)
            }
            val resolved = resolvedStyle as TextStyle
            composerImpl.end(false)
            composerImpl.startReplaceableGroup(-1448520096)
            val fontChanged = composerImpl.changed(fontFamilyResolver) or composerImpl.changed(resolved)
            var typeface = composerImpl.rememberedValue()
            if (fontChanged || typeface === empty) {
                val spanStyle = resolved.spanStyle
                val fontFamily = spanStyle.fontFamily
                val fontWeight = spanStyle.fontWeight ?: FontWeight.DEFAULT
                // Missing style and synthesis values fall back to 0 and 1 before resolving.
                val fontStyle = spanStyle.fontStyle?.value ?: 0
                val fontSynthesis = spanStyle.fontSynthesis?.value ?: 1
                typeface = (fontFamilyResolver as FontResolverImpl).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
                composerImpl.updateRememberedValue(typeface)
            }
            val typeface2 = typeface as State<*>
            composerImpl.end(false)
            // Passing the typeface State's current value to changed() makes a new resolved font
            // value re-measure both heights.
            val value = typeface2.value
            composerImpl.startReplaceableGroup(-1448519756)
            val inputsChanged = composerImpl.changed(density) or composerImpl.changed(fontFamilyResolver) or
                composerImpl.changed(style) or composerImpl.changed(layoutDirection)
            val oneLineChanged = composerImpl.changed(value) or inputsChanged
            var oneLine = composerImpl.rememberedValue()
            if (oneLineChanged || oneLine === empty) {
                // low 32 bits of the packed measured size
                oneLine = (TextMeasuring.measure(resolved, density, fontFamilyResolver, TextMeasuring.SAMPLE_TEXT, 1) and 0xffffffffL).toInt()
                composerImpl.updateRememberedValue(oneLine)
            }
            val measureLineHeight = (oneLine as Number).toInt()
            composerImpl.end(false)
            val value1 = typeface2.value
            composerImpl.startReplaceableGroup(-1448519358)
            val twoLineInputsChanged = composerImpl.changed(density) or composerImpl.changed(fontFamilyResolver) or
                composerImpl.changed(style) or composerImpl.changed(layoutDirection)
            val twoLineChanged = composerImpl.changed(value1) or twoLineInputsChanged
            var twoLine = composerImpl.rememberedValue()
            if (twoLineChanged || twoLine === empty) {
                val sample = TextMeasuring.SAMPLE_TEXT
                // The two-line sample is the same text joined by a newline, measured with a limit
                // of 2.
                twoLine = (TextMeasuring.measure(resolved, density, fontFamilyResolver, sample + "\n" + sample, 2) and 0xffffffffL).toInt()
                composerImpl.updateRememberedValue(twoLine)
            }
            val measureLineHeightTwoLine = (twoLine as Number).toInt()
            composerImpl.end(false)
            // The difference is the height each further line adds; with oneLine 20 and twoLine 44
            // it is 24.
            val firstLineHeight = measureLineHeightTwoLine - measureLineHeight
            // Height for n lines is (n - 1) times the per-line step plus one line, so minSpan 3
            // gives 2 * 24 + 20 = 68 px; minSpan of 1 or maxSpan of Int.MAX_VALUE leaves that
            // bound null, which becomes NaN instead of a Dp value.
            val minHeight: Int? = if (minSpan == 1) null else (minSpan - 1) * firstLineHeight + measureLineHeight
            val maxHeight: Int? = if (maxSpan == Int.MAX_VALUE) null else (maxSpan - 1) * firstLineHeight + measureLineHeight
            val minimum = minHeight?.let { density.toDp(it) } ?: Float.NaN
            val maximum = maxHeight?.let { density.toDp(it) } ?: Float.NaN
            modifier = androidx.compose.foundation.layout.d_2.f(modifier, minimum, maximum)
            composerImpl.end(false)
        }
        return modifier
    }
}
