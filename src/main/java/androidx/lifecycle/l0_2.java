/*
 * Static helpers with no shared state, grouped by job. Some map small integer codes to fixed
 * names, metric keys or byte multipliers. Others serialize a constraint anchor as an array of id,
 * side name and two numbers, or add size terms around a helper call. The rest build strings and
 * builders, chain modifiers, or forward values to metrics, logging and view model factories. Each
 * call depends only on its arguments, so calls can come in any order.
 */
package androidx.lifecycle;

import android.os.Parcelable;
import android.util.Log;

import timing.MicrosecondTimer;
import composable.ComposableLambda;
import composable.ComposeLambdaFactory;
import constraint.HorizontalAnchor;
import constraint.HorizontalAnchorable;
import constraint.VerticalAnchor;
import constraint.VerticalAnchorable;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import functional.ChainedModifier;
import app.functional.Fill;
import androidx.compose.ui.Modifier;
import metrics.NetworkMetricsRecorder;
import network.NetworkMetricsUtil;
import parser.ArrayElement;
import parser.ElementList;
import parser.NumberElement;
import parser.StringElement;
import app.preview.ContentLambda;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.internal.play_billing.zzby;
import com.google.android.recaptcha.internal.zzhh;
import com.revenuecat.purchases.common.LogIntent;
import com.revenuecat.purchases.common.LogWrapperKt;

import io.ktor.utils.io.I_2;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class l0_2 {

    /**
     * Code 1, 2 or 3 picks a name; any other code, including 0, returns the four-letter text
     * "null", not a null reference. B, C and D follow the same rule, with D using codes 1 to 7.
     */
    public static String A(int themeModeCode) {
        return switch (themeModeCode) {
            case 3 -> "DARK";
            case 2 -> "LIGHT";
            case 1 -> "SMART";
            default -> "null";
        };
    }

    public static String B(int displayModeCode) {
        return switch (displayModeCode) {
            case 3 -> "SINGLE_APP";
            case 2 -> "MORE_APPS";
            case 1 -> "SMART";
            default -> "null";
        };
    }

    public static String C(int toggleModeCode) {
        return switch (toggleModeCode) {
            case 3 -> "ON";
            case 2 -> "OFF";
            case 1 -> "FROM_DASHBOARD";
            default -> "null";
        };
    }

    public static String D(int adStateCode) {
        return switch (adStateCode) {
            case 7 -> "SHOWING_WITH_PENDING_PRELOAD";
            case 6 -> "SHOWING_WITHOUT_PRELOAD";
            case 5 -> "SHOWING";
            case 4 -> "PRELOAD_SCHEDULED";
            case 3 -> "PRELOADED";
            case 2 -> "PRELOADING";
            case 1 -> "CLOSED";
            default -> "null";
        };
    }

    // The extras are not used; creation goes through the single-argument factory method.
    public static i0_2 a(m0_2 factory, Class modelClass, CreationExtras extras) {
        return factory.create(modelClass);
    }

    /**
     * If inner is Fill.INSTANCE, outer is returned as it is and no chain node is made; otherwise
     * outer comes first and inner second in the new ChainedModifier.
     */
    public static Modifier b(Modifier outer, Modifier inner) {
        return inner != Fill.INSTANCE ? new ChainedModifier(outer, inner) : outer;
    }

    /**
     * @param traceType
     * @return metric name (_fstec, _fsntc, _tsns, _fr_tot, _fr_slo or _fr_fzn)
     */
    public static String c(int traceType) {
        // Unlike A to D, an unknown code throws here: `throw null` raises a NullPointerException,
        // as it does in d, e and f.
        return switch (traceType) {
            case 1 -> "_fstec";
            case 2 -> "_fsntc";
            case 3 -> "_tsns";
            case 4 -> "_fr_tot";
            case 5 -> "_fr_slo";
            case 6 -> "_fr_fzn";
            default -> throw null;
        };
    }

    /**
     * @param traceType
     */
    public static String d(int traceType) {
        return switch (traceType) {
            case 1 -> "_as";
            case 2 -> "_astui";
            case 3 -> "_astfd";
            case 4 -> "_asti";
            case 5 -> "_fs";
            case 6 -> "_bs";
            default -> throw null;
        };
    }

    public static String e(int actorType) {
        return switch (actorType) {
            case 4 -> "groups";
            case 3 -> "anonymous_people";
            case 2 -> "people";
            case 1 -> "events";
            default -> throw null;
        };
    }

    /**
     * Each code step down from 5 multiplies by 1024: 5 gives 1, 4 gives 1024, 3 gives 1024², 2
     * gives 1024³ and 1 gives 1024⁴ = 1099511627776, so the result fits in a long with no
     * overflow.
     */
    public static long f(int unitCode) {
        return switch (unitCode) {
            case 5 -> 1L;
            case 4 -> 1024L;
            case 3 -> 1048576L;
            case 2 -> 1073741824L;
            case 1 -> 1099511627776L;
            default -> throw null;
        };
    }

    public static void g(HorizontalAnchorable anchorable, HorizontalAnchor anchor, float offset, int mask) {
        // If bit 2 of mask is set, offset is ignored and 0 is stored; for example mask 3 with
        // offset 8 stores 0, and mask 1 stores 8.
        float bias = (mask & 2) != 0 ? 0 : offset;
        float secondOffset = 0;
        int index = anchor.index;
        String anchorName = "top";
        // Index 0 keeps "top" and 1 gives "bottom"; any other index is logged and still written as
        // "top".
        if (index != 0) {
            if (index != 1) {
                Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index");
            } else {
                anchorName = "bottom";
            }
        }
        // The array is built in a fixed order: anchor id, side name, the chosen offset, then a
        // constant 0. It is put into the container under the anchorable's own key.
        ElementList array = new ArrayElement(new char[0]);
        array.add(StringElement.from(anchor.id.toString()));
        array.add(StringElement.from(anchorName));
        array.add(new NumberElement(bias));
        array.add(new NumberElement(secondOffset));
        anchorable.container.put(anchorable.key, array);
    }

    public static void h(VerticalAnchorable anchorable, VerticalAnchor anchor, float offset, int mask) {
        // The mask rule is the same as in g: bit 2 set means the offset is written as 0.
        float bias = (mask & 2) != 0 ? 0 : offset;
        float secondOffset = 0;
        int index = anchor.index;
        String anchorName = "start";
        // Index -2 maps to "start", -1 to "end", 0 to "left" and 1 to "right"; any other index
        // logs an error and keeps "start".
        if (index != -2) {
            if (index != -1) {
                if (index == 0) {
                    anchorName = "left";
                } else if (index != 1) {
                    Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index");
                } else {
                    anchorName = "right";
                }
            } else {
                anchorName = "end";
            }
        }
        ElementList array = new ArrayElement(new char[0]);
        array.add(StringElement.from(anchor.id.toString()));
        array.add(StringElement.from(anchorName));
        array.add(new NumberElement(bias));
        array.add(new NumberElement(secondOffset));
        anchorable.container.put(anchorable.key, array);
    }

    /**
     * Math.round rounds halves up, so value 0.2, offset 0.05 and scale 2 give 0.5, which becomes
     * 1.
     */
    public static int i(float value, float offset, float scale) { return Math.round((value + offset) * scale); }

    public static int j(int prefixSize, int messageSize, int fieldSize) {
        // Adds two sizes to the helper's result for prefixSize; k and y use the same shape with
        // other helpers.
        return zzby.zzw(prefixSize) + messageSize + fieldSize;
    }

    public static int k(int fieldTag, int contentSize, int headerSize, int footerSize) {
        return com.google.protobuf.j_2.v(fieldTag) + contentSize + headerSize + footerSize;
    }

    public static long l(long priceMicros, long bytesPerUnit, long baseBytes, long unitsRemaining) {
        // Uses plain long arithmetic with no overflow check, so a large product wraps. For
        // example, price 2, bytes 3, base 4 and 5 units give (2*3+4)*5 = 50.
        return (priceMicros * bytesPerUnit + baseBytes) * unitsRemaining;
    }

    public static ComposableLambda m(Function2 content, int index, ComposerImpl composer, int flags) {
        // content and index are wrapped in a ContentLambda before the factory gets the composer
        // and flags.
        return ComposeLambdaFactory.create(composer, flags, new ContentLambda(content, index));
    }

    public static String n(String prefix, String argValue, String argSuffix) {
        return new StringBuilder(prefix).append(argValue).append(argSuffix).toString();
    }

    /**
     * Appends to the caller's builder, which keeps the added text after the call.
     */
    public static String o(StringBuilder sb, int arg, char suffix) {
        sb.append(arg);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * p, q and r return the builder itself, not a String, so callers can keep appending.
     */
    public static StringBuilder p(String prefix, int number, String suffix) { 
        StringBuilder sb = new StringBuilder(prefix).append(number);
        return sb.append(suffix);
    }

    public static StringBuilder q(String param1, String param2, String param3) {
        return new StringBuilder(param1).append(param2).append(param3);
    }

    public static StringBuilder r(String param1, String param2, String param3, String param4, String param5) {
        StringBuilder sb1 = new StringBuilder(param1);
        sb1.append(param2);
        sb1.append(param3);
        sb1.append(param4);
        sb1.append(param5);
        return sb1;
    }

    public static void s() { }

    /**
     * A null argument returns normally; any non-null argument throws ClassCastException. v applies
     * the same rule to any Object.
     */
    public static void t(Parcelable bundle) {
        if (bundle != null) {
            throw new ClassCastException();
        }
    }

    public static void u(MicrosecondTimer timer, NetworkMetricsRecorder builder, NetworkMetricsRecorder parent) {
        // The elapsed time is recorded on builder before parent is reported.
        builder.recordTime(timer.elapsedMicros());
        NetworkMetricsUtil.report(parent);
    }

    public static void v(Object parcelable) {
        if (parcelable != null) { throw new ClassCastException(); }
    }

    public static void w(String string, String event, ArrayList result, String string1, String target) {
        // Two pairs are appended in order: (string, event) first, then (string1, target).
        result.add(I_2.u1(string, event));
        result.add(I_2.u1(string1, target));
    }

    public static void x(Object[] args, int length, String format, LogIntent logIntent) {
        // Arrays.copyOf cuts args to length or pads it with nulls, which format prints as "null".
        // A negative length throws NegativeArraySizeException, and too few values for the format
        // throws.
        String formatted = String.format(format, Arrays.copyOf(args, length));
        LogWrapperKt.log(logIntent, formatted);
    }

    public static int y(int baseSize, int headerSize, int argCount) {
        return zzhh.zzy(baseSize) + headerSize + argCount;
    }

    public static String z(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

}
