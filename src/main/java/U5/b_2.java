package U5;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.kiwi.navigationcompose.typed.RoutingKt;

import kotlin.ResultKt;
import kotlinx.serialization.KSerializer;

/** Library helpers as the code calls them: Kotlin's result helpers, Play's in-app update manager. */
public final class b_2 {
    private b_2() {
    }

    /** A failed result holding the exception (Kotlin's createFailure). */
    public static Object Y(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Play's in-app update manager of the app. */
    public static AppUpdateManager W(Context context) {
        return AppUpdateManagerFactory.create(context);
    }

    /** The route pattern of the route type [serializer] describes (the typed navigation's createRoutePattern). */
    public static String a0(KSerializer serializer) {
        return RoutingKt.createRoutePattern(serializer);
    }

    /** Throws the exception a failed result holds (Kotlin's throwOnFailure); a success passes. */
    public static void R0(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
