/*
 * Groups unrelated helpers behind one object whose kind field decides what get supplies. As a
 * layout builder it assembles a centred card: a title, two styled buttons and a gradient
 * background. Static helpers style buttons, compare strings while ignoring one pair of outer
 * parentheses, and create loaders and database configuration builders. The instance methods
 * combine and isEndToEnd merge two header sets.
 */
package app.paging;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.concurrent.Executors;

import app.imageload.AutoSizeTextView;
import app.imageload.DeviceInfo;
import app.imageload.DeviceInfoSource;
import app.interstitial.CardColors;
import app.interstitial.CardStyles;
import app.interstitial.CheckmarkDrawable;
import app.interstitial.LayoutBuilder;
import app.interstitial.ScreenLayoutParams;
import app.units.Density;
import app.loader.Loader;
import app.executor.ExecutorWrapper;
import app.tasks.TaskRunner;
import app.events.EventListener;
import app.supplier.ValueSupplier;
import app.drawable.RoundedDrawable;
import app.device.DeviceQuery;
import io.ktor.utils.io.I_2;
import de.q_2;
import td.p_2;

public final class ItemViewFactory implements LayoutBuilder, EventListener, ValueSupplier {

    public int kind;

    public ItemViewFactory(int i) {
        this.kind = i;
    }

    public static void styleButton(TextView textView, ScreenLayoutParams screenLayoutParams, Density density) {
        CardColors cardColors = screenLayoutParams.colors;
        // The last argument is 2 units passed through density.toPx, so it scales with the card's
        // density.
        RoundedDrawable background = DeviceQuery.roundedBackground(0.0f, cardColors.buttonFill, cardColors.buttonStroke, cardColors.buttonHighlight, density.toPx(2.0f));
        ((DeviceInfoSource) DeviceInfo.instance()).getClass();
        textView.setBackground(background);
        CardStyles.applyTextStyle(textView, screenLayoutParams);
        // Text size is multiplied by density.scale directly, while padding goes through toPx: 4
        // units horizontally and 8 vertically.
        textView.setTextSize(density.scale * 13.0f);
        int horizontal = density.toPx(4.0f);
        int vertical = density.toPx(8.0f);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
    }

    public static Loader createLoader(Context context) {
        I_2.S(context, "context");
        return new Loader(context);
    }

    /** True if current equals s, or is one pair of enclosing parentheses whose trimmed content equals s. */
    public static boolean equalsIgnoringParentheses(String current, String s) {
        I_2.S(current, "current");
        if (I_2.B(current, s)) {
            return true;
        }
        // This check must come before the scan: with an empty string the loop never runs, depth
        // stays 0, and substring(1, -1) would throw.
        if (current.length() == 0) {
            return false;
        }
        // depth counts open parentheses. A close that brings it back to 0 before the last
        // character means the first '(' does not wrap the whole string, so "(a)(b)" fails at index
        // 2.
        int depth = 0;
        for (int index = 0; index < current.length(); index++) {
            char charAt = current.charAt(index);
            if (index == 0 && charAt != '(') {
                return false;
            }
            if (charAt == '(') {
                depth++;
            } else if (charAt == ')') {
                depth--;
                if (depth == 0 && index != current.length() - 1) {
                    return false;
                }
            }
        }
        // Unbalanced input such as "((a)" ends with depth 1 and is rejected.
        if (depth != 0) {
            return false;
        }
        // Only one layer is removed before trimming: "( x )" matches "x", but "((x))" leaves "(x)"
        // and does not.
        String substring = current.substring(1, current.length() - 1);
        I_2.R(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return I_2.B(p_2.K2(substring).toString(), s);
    }

    @Override
    public final void onEvent(String str) {
    }

    /** Combines two header sets: end-to-end headers of the second replace those of the first, 1xx warnings are dropped. */
    public final q_2 combine(q_2 base, q_2 other) {
        de.p_2 headersBuilder = new de.p_2();
        int size = base.size();
        for (int i = 0; i < size; i++) {
            String name = base.g(i);
            String value = base.k(i);
            // A base header is dropped if it is a 1xx Warning, or if it is an end-to-end header
            // other than the three content headers and other also carries it. For example, base
            // Cache-Control is dropped when other has one.
            if ((!p_2.Y1("Warning", name) || !p_2.z2(value, "1", false)) && (p_2.Y1("Content-Length", name) || p_2.Y1("Content-Encoding", name) || p_2.Y1("Content-Type", name) || !isEndToEnd(name) || other.e(name) == null)) {
                headersBuilder.b(name, value);
            }
        }
        int size2 = other.size();
        for (int i6 = 0; i6 < size2; i6++) {
            String name = other.g(i6);
            // From other, only end-to-end headers are added, and never the three content headers,
            // so those always come from base. In the example, other's Cache-Control takes the
            // place of the dropped one.
            if (!p_2.Y1("Content-Length", name) && !p_2.Y1("Content-Encoding", name) && !p_2.Y1("Content-Type", name) && isEndToEnd(name)) {
                headersBuilder.b(name, other.k(i6));
            }
        }
        return headersBuilder.c();
    }

    /** False for hop-by-hop headers. */
    public final boolean isEndToEnd(String str) {
        // Any name outside these eight counts as end-to-end, so unknown headers take part in the
        // merge.
        return (p_2.Y1("Connection", str) || p_2.Y1("Keep-Alive", str) || p_2.Y1("Proxy-Authenticate", str) || p_2.Y1("Proxy-Authorization", str) || p_2.Y1("TE", str) || p_2.Y1("Trailers", str) || p_2.Y1("Transfer-Encoding", str) || p_2.Y1("Upgrade", str)) ? false : true;
    }

    @Override
    public final Object get() {
        // Each call builds a new object; for kind 28 that means a new single-thread executor on
        // every call.
        switch (this.kind) {
            case 28:
                return new ExecutorWrapper(Executors.newSingleThreadExecutor(), 2);
            default:
                return new TaskRunner(1);
        }
    }

    @Override // app.interstitial.LayoutBuilder
    public final RelativeLayout createLayout(Context context, ScreenLayoutParams screenLayoutParams) {
        Density density = screenLayoutParams.density(100, 200);
        int margin = density.toPx(4.0f);
        AutoSizeTextView autoSizeTextView = new AutoSizeTextView(context);
        autoSizeTextView.setText(screenLayoutParams.title);
        // Cards at most 90 dp wide allow five title lines instead of four.
        autoSizeTextView.setMaxLines(screenLayoutParams.width > DeviceInfo.dpToPx(90.0f) ? 4 : 5);
        autoSizeTextView.setTypeface(Typeface.SANS_SERIF);
        autoSizeTextView.setTextSize(density.scale * 16.0f);
        autoSizeTextView.setTextColor(screenLayoutParams.colors.textColor);
        // 17 is Gravity.CENTER; the -1 and -2 below are MATCH_PARENT and WRAP_CONTENT.
        autoSizeTextView.setGravity(17);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        layoutParams.bottomMargin = density.toPx(20.0f);
        AutoSizeTextView autoSizeTextView2 = new AutoSizeTextView(context);
        TextView textView = new TextView(context);
        // Both buttons get the same styling; only the second is limited to three lines.
        styleButton(autoSizeTextView2, screenLayoutParams, density);
        styleButton(textView, screenLayoutParams, density);
        textView.setMaxLines(3);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams2.gravity = 17;
        layoutParams2.leftMargin = margin;
        layoutParams2.rightMargin = margin;
        int markWidth = density.toPx(40.0f);
        int i = screenLayoutParams.width;
        CheckmarkDrawable checkmarkDrawable = new CheckmarkDrawable(screenLayoutParams.colors, markWidth, density.toPx(40.0f), i / 2, -density.toPx(7.0f), i, density.toPx(33.0f));
        // LayerDrawable draws in array order, so the checkmark is painted over the gradient.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{screenLayoutParams.colors.startColor, screenLayoutParams.colors.endColor}), checkmarkDrawable});
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(1);
        linearLayout.setGravity(17);
        ((DeviceInfoSource) DeviceInfo.instance()).getClass();
        linearLayout.setBackground(layerDrawable);
        linearLayout.addView(autoSizeTextView, layoutParams);
        linearLayout.addView(autoSizeTextView2, layoutParams2);
        return CardStyles.wrapLayout(linearLayout, autoSizeTextView2, textView);
    }

    /**
     * Kind 3 and out-of-range values become 0, which get treats like every kind other than 28.
     */
    public ItemViewFactory(int i, int ignored) {
        // Kinds 1, 2 and 4 to 20 are kept as given; every other value becomes 0.
        this(i >= 1 && i <= 20 && i != 3 ? i : 0);
    }

    /**
     * Fixes kind at 23, so get returns a TaskRunner.
     */
    public ItemViewFactory(Object ignored) {
        this(23);
    }

    /** Starts the open-helper configuration of a Room database on context. */
    public static A2.d_2 configurationBuilder(Context context) {
        return new A2.d_2(context);
    }
}
