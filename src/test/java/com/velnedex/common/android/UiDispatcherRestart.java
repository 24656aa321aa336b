package com.velnedex.common.android;

import android.os.Handler;
import android.view.Choreographer;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Compose keeps one UI dispatcher for the whole test JVM. When a test ends, Robolectric empties the
 * main looper, and with it the dispatcher's pending handler post or frame callback; the dispatcher
 * still thinks one is scheduled and never posts again, so every later composition stalls. Before
 * each test (a Robolectric lifecycle plugin, listed in META-INF/services) the dropped posts are made
 * again: the dispatcher's queued work runs on the next idle of the looper.
 */
public final class UiDispatcherRestart implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            Class<?> type = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher");
            Field main = type.getDeclaredField("Main$delegate");
            main.setAccessible(true);
            Lazy<?> lazy = (Lazy<?>) main.get(null);
            if (!lazy.isInitialized()) {
                return;
            }
            Object dispatcher = ((CoroutineContext) lazy.getValue()).get(ContinuationInterceptor.Key);
            Object lock = field(type, dispatcher, "lock");
            synchronized (lock) {
                Object callback = field(type, dispatcher, "dispatchCallback");
                if ((Boolean) field(type, dispatcher, "scheduledTrampolineDispatch")) {
                    ((Handler) field(type, dispatcher, "handler")).post((Runnable) callback);
                }
                if ((Boolean) field(type, dispatcher, "scheduledFrameDispatch")) {
                    ((Choreographer) field(type, dispatcher, "choreographer")).postFrameCallback((Choreographer.FrameCallback) callback);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Class<?> type, Object owner, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
