package app.util;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.Closeable;
import java.io.File;
import java.util.Set;

import kotlin.coroutines.Continuation;

/**
 * Helpers of the Kotlin standard library (results, coroutines, ranges, resources) under the name
 * the code calls them by.
 */
public final class CommonUtils {
    private CommonUtils() { }

    /** Throws the exception a failed coroutine result holds; a success passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A coroutine result that failed with the given exception. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object createFailure(Throwable exception) {
        return failure(exception);
    }

    /** The continuation as its dispatcher runs it. */
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** Closes the resource; an error while closing is added to cause, when there is one. */
    public static void closeWithSuppressed(Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }

    /** value within [min, max]. */
    public static int coerceInInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return coerceInInt(value, min, max);
    }

    /** value within [min, max] (Kotlin's coerceIn). */
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** value within [min, max]. */
    public static float coerceInFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return coerceInFloat(value, min, max);
    }

    /** value, at least min. */
    public static float maxFloat(float value, float min) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, min);
    }

    /** value, at most max. */
    public static float minFloat(float value, float max) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, max);
    }

    /** Snapshot state holding value, compared under policy (mutableStateOf). */
    public static <T> androidx.compose.runtime.MutableState<T> linkedSetOf(T value, androidx.compose.runtime.SnapshotMutationPolicy<T> policy) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** A set keeping the order the elements are given in. */
    @SafeVarargs
    public static <T> Set<T> linkedSetOf(T... elements) {
        return kotlin.collections.SetsKt.linkedSetOf(elements);
    }

    /** The file a content or file uri stands for. */
    public static File uriToFile(Uri uri) {
        return UriUtils.uri2File(uri);
    }

    /** The larger of two longs (Kotlin's maxOf, as the unsigned helpers call it). */
    public static long maxLong$UnsignedKt(long a, long b) {
        return Math.max(a, b);
    }

    /** The application's context (common.AppContext.getApp). */
    public static android.content.Context getAppContext() {
        return common.AppContext.getApp();
    }

    /** The Play in-app update client of the app the context belongs to. */
    public static app.update.UpdateClient getClientInstance(android.content.Context context) {
        return new app.update.UpdateClient(context);
    }

    /**
     * The material picker: main materials as tabs, the selected one's sub-materials below
     * (app.material.MaterialPicker). defaults bit 4 leaves the modifier out.
     */
    public static void TabbedMaterialPicker(int selectedIndex, Object onMainClick, Object onSubClick,
            java.util.List materials, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The callbacks come as Kotlin's own function types, which Kotlin callers can't hand to a
        // Java parameter typed as a function: they are taken as objects.
        app.material.MaterialPicker.show(selectedIndex, (kotlin.jvm.functions.Function1) onMainClick, (kotlin.jvm.functions.Function1) onSubClick,
                materials, modifier, composer, defaults);
    }

    /** Shows the string resource as a short toast. */
    public static void showToast(int resId) {
        android.widget.Toast.makeText(common.AppContext.getApp(), resId, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The route pattern of the route type the serializer describes (see U5.b_2.a0). */
    public static String routeOf(kotlinx.serialization.KSerializer serializer) {
        return U5.b_2.a0(serializer);
    }

    /**
     * Asks for permissions (blankj's PermissionUtils): onGranted runs once all are granted, onDenied
     * when any is refused. When the system asks for a rationale, showRationale picks between
     * running onRationale and stopping the request there, or asking again at once.
     */
    public static void requestPermissions(String[] permissions, boolean showRationale, kotlin.jvm.functions.Function0 onRationale,
            kotlin.jvm.functions.Function0 onDenied, kotlin.jvm.functions.Function0 onGranted) {
        com.blankj.utilcode.util.PermissionUtils.permission(permissions)
                .rationale((activity, shouldRequest) -> {
                    if (showRationale) {
                        onRationale.invoke();
                        activity.finish();
                    } else {
                        shouldRequest.again(true);
                    }
                })
                .callback(new com.blankj.utilcode.util.PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        onGranted.invoke();
                    }

                    @Override
                    public void onDenied() {
                        onDenied.invoke();
                    }
                })
                .request();
    }

    /** The toast for data over its countdown (see app.theme.ThemeProvider.toast). */
    public static void toast(app.preview.SnackbarData data, androidx.compose.runtime.Composer composer, int changed) {
        app.theme.ThemeProvider.toast(data, composer, changed);
    }

    /** The toast's frame around content (see app.theme.ThemeProvider.timedToast). */
    public static void timedToast(kotlin.time.Duration duration, Object onDismiss, Object onPress, Object onRelease, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.theme.ThemeProvider.timedToast(duration, onDismiss, onPress, onRelease, content, composer, changed, defaults);
    }

    /** The toast's message row (see app.theme.ThemeProvider.toastRow). */
    public static void toastRow(androidx.compose.foundation.layout.ColumnScope scope, String message, app.model.SnackbarType icon,
            String actionLabel, String contentDescription, Object performAction, Object pause, Object resume,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.theme.ThemeProvider.toastRow(scope, message, icon, actionLabel, contentDescription, performAction, pause, resume,
                composer, changed, defaults);
    }

    /**
     * Content that shows nothing but takes the room its modifier gives (an empty Box); bit 0 of
     * defaults leaves the modifier out.
     */
    public static void EmptyContent(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.compose.foundation.layout.BoxKt.Box(
                (defaults & 1) != 0 ? androidx.compose.ui.Modifier.Companion : modifier, composer, changed & 14);
    }

    /** Whether the type is a plain type that stands for a type parameter (T, not List<T>). */
    public static boolean isPlainTypeParameter(reflect.types.ResolvedType type) {
        return type instanceof reflect.types.PlainType
                && type.getConstructor().getClassifier() instanceof reflect.descriptors.TypeParameterDescriptor;
    }

    /**
     * The type kept as it is but carrying its enhanced form, which only warnings read; a null or
     * identical enhancement leaves the type alone.
     */
    public static reflect.types.ResolvedType substituteType(reflect.types.ResolvedType type, reflect.types.ResolvedType enhancement) {
        if (type instanceof reflect.types.EnhancedType) {
            return substituteType(((reflect.types.EnhancedType) type).origin, enhancement);
        }
        if (enhancement == null || enhancement.equals(type)) {
            return type;
        }
        return new reflect.types.EnhancedType(type, enhancement);
    }

    /** Shows the string resource, formatted with args, as a short toast. */
    public static void showToast(int resId, Object... args) {
        android.app.Application app = common.AppContext.getApp();
        android.widget.Toast.makeText(app, app.getString(resId, args), android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The PDF document itself, drawn by Pdf-Viewer's view, which onView gets (see app.ui.compose3.PdfViews.Preview). */
    public static void PdfPreview(android.net.Uri uri, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onView, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui.compose3.CardUi.PdfPreview(uri, modifier, onView, composer, changed, defaults);
    }
}
