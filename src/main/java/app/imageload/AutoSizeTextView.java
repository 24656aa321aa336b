/*
 * Shrinks a TextView's text so it fits its measured width, height and line limit, starting from
 * the initial size or the one last set through setTextSize. onMeasure first measures normally,
 * then binary-searches a size with overflows, applies it through the superclass setter and
 * measures again. The result is cached against the last width and text; setMaxLines and both
 * setTextSize overrides reset lastWidth to -1 so the next measure recomputes.
 */
package app.imageload;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public final class AutoSizeTextView extends TextView {
    public float baseTextSize;
    public int lastWidth = -1, maxLines;

    public String lastText = "";
    public float cachedTextSize = -1;

    public AutoSizeTextView(Context context)
    {
        super(context);
        // Goes through the override below, so maxLines becomes 1 and is used as the line limit in
        // overflows.
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
        baseTextSize = getTextSize();
    }

    // True when the text laid out at testSize needs more lines or height than available.
    public static boolean overflows(float testSize, TextPaint paint, String text, int availableWidth, int availableHeight, int lines) {
        // Mutates the given paint, so onMeasure passes a copy instead of the view's own paint.
        paint.setTextSize(testSize);

        StaticLayout layout = new StaticLayout(
                text,
                paint,
                availableWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                0,
                false
        );

        return layout.getLineCount() > lines || layout.getHeight() > availableHeight;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float finalSize = baseTextSize;
        int availableWidth = MeasureSpec.getSize(widthMeasureSpec);

        // No usable width: fall back to the base size, remeasuring only when the current size
        // differs by more than 0.1 px.
        if (availableWidth <= 0) {
            if (Math.abs(getTextSize() - finalSize) > 0.1f) {
                super.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalSize);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
            return;
        }

        String currentText = getText().toString();
        // Cache hit check: lastWidth is -1 after any setter and widths reaching this point are
        // positive, so a reset never matches.
        if (availableWidth == lastWidth && currentText.equals(lastText)) {
            finalSize = cachedTextSize;
            if (Math.abs(getTextSize() - finalSize) > 0.1f) {
                super.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalSize);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
            return;
        }

        lastWidth = availableWidth;
        lastText = currentText;

        int height;
        int heightMeasureSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMeasureSpecMode == MeasureSpec.EXACTLY || heightMeasureSpecMode == MeasureSpec.AT_MOST) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // Unbounded height, so only width and line count can cause overflow.
            height = Integer.MAX_VALUE;
        }
        int horizontalPadding = getCompoundPaddingLeft() + getCompoundPaddingRight() + 1;
        int availableTextWidth = availableWidth - horizontalPadding;
        int verticalPadding = getCompoundPaddingTop() + getCompoundPaddingBottom() + 1;
        int availableHeight = height - verticalPadding;
        if (availableTextWidth > 0) {
            String originalText = getText().toString();
            int lines = maxLines;
            float startSize = baseTextSize;
            TextPaint basePaint = getPaint();
            Typeface currentTypeface = getTypeface();
            float minSize = DisplayUtils.dpToPx(8.0f);
            float resultSize;
            Paint paintCopy = new Paint();
            paintCopy.set(basePaint);
            TextPaint workingPaint = new TextPaint(paintCopy);
            workingPaint.setTypeface(currentTypeface);
            resultSize = startSize;
            if (overflows(startSize, workingPaint, originalText, availableTextWidth, availableHeight, lines)) {
                // binary search for the largest size that still fits
                float low = minSize;
                float high = startSize;
                // Example: start 40 px with a minimum of 16 px; mid 28 fits so low becomes 28, mid
                // 34 overflows so high becomes 34, and halving continues until the gap is at most
                // 0.5 px, keeping the last fitting size in low; if every size overflows, low stays
                // at the minimum.
                while (high - low > 0.5f) {
                    float mid = (high + low) / 2;
                    if (overflows(mid, workingPaint, originalText, availableTextWidth, availableHeight, lines)) {
                        high = mid;
                    } else {
                        low = mid;
                    }
                }
                resultSize = low;
            }
            // Sizes of 10 px and above are floored to whole pixels, e.g. 23.7 becomes 23; smaller
            // sizes keep their fraction.
            if (resultSize < 10) {
                finalSize = resultSize;
            } else {
                finalSize = (float) Math.floor(resultSize);
            }
        }
        cachedTextSize = finalSize;

        if (Math.abs(getTextSize() - finalSize) > 0.1f) {
            // Calls the superclass setter so baseTextSize and the cache stay untouched; the second
            // measure then uses the new size.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalSize);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public final void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
        // -1 never equals a width that reaches the cache check, so the next onMeasure recomputes.
        lastWidth = -1;
    }

    @Override
    public final void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        baseTextSize = getTextSize();
        lastWidth = -1;
    }

    @Override
    public final void setTextSize(float size) {
        super.setTextSize(size);
        baseTextSize = getTextSize();
        lastWidth = -1;
    }
}
