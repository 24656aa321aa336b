/*
 * Paints an Android Drawable in a draw scope. The painter's size comes from the drawable's
 * intrinsic width and height, or is left unspecified when either is negative. When remembered, it
 * attaches a lazily created callback, makes the drawable visible and starts it if it is
 * animatable; forgetting or abandoning undoes these steps in reverse. Each draw reads tickState,
 * sets the bounds to the scope size and draws on the native canvas between save and restore.
 */
package painter;

import app.base.DispatcherHolder;
import app.base.LazyHolder;
import app.common.CardUi;
import app.context.AlertManager;
import app.draw.DrawScope;
import app.frame.MutableStateInit;
import app.frame.PipelineConfig;
import app.frame.StateValue;
import app.geometry.Size2;
import app.graphics.Canvas;
import app.graphics.CanvasConverters;
import app.graphics.ColorFilter2;
import app.layout.LayoutDirection;
import app.providers.AppContext;
import app.settings.SettingsStore;
import app.ui.font.SurfaceComponent;
import app.util.CommonUtils;
import io.ktor.utils.io.I_2;
import graphics.painter.Painter;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public final class DrawablePainter extends Painter implements PipelineConfig {
    public final Drawable drawable;
    /**
     * Read in onDraw without its value being used; the read ties drawing to this state.
     */
    public final StateValue tickState;
    public final StateValue sizeState;
    /**
     * A lazy holder for the Drawable.Callback, first resolved in onRemembered and built from a
     * SurfaceComponent given this painter.
     */
    public final DispatcherHolder callbackState;

    public DrawablePainter(Drawable drawable) {
        super();
        I_2.S(drawable, "drawable");
        this.drawable = drawable;
        Integer initialValue = 0;
        MutableStateInit policy = MutableStateInit.INSTANCE;
        this.tickState = CardUi.createState(initialValue, policy);
        LazyHolder lazyHolder = DrawablePainterDefaults.defaultLazy;
        long size;
        // Both intrinsic dimensions must be non-negative. A drawable reporting -1 for either one
        // leaves the size unspecified.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            size = AlertManager.packSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } else {
            size = Size2.UNSPECIFIED;
        }
        this.sizeState = CardUi.createState(new Size2(size), policy);
        this.callbackState = AppContext.createLazy(new SurfaceComponent(this, 24));
        // Gives the drawable bounds matching its intrinsic size before the first draw; onDraw
        // replaces them with the scope size.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void onRemembered() {
        Drawable.Callback callback =
                (Drawable.Callback) callbackState.getValue();
        drawable.setCallback(callback);
        drawable.setVisible(true, true);
        // Only animatable drawables are started; all others just become visible.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final void onAbandoned() {
        onForgotten();
    }

    @Override
    public final void onForgotten() {
        // Stops any animation before hiding the drawable and detaching the callback, the reverse
        // of onRemembered.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public final void applyAlpha(float alpha2) {
        // Scales alpha from 0..1 to 0..255, rounds it, then clamps it. For example, 1.2 gives 306,
        // clamped to 255, and -0.1 gives about -25, clamped to 0.
        int newAlpha = CommonUtils.coerceInInt(AppContext.roundToInt(alpha2 * 255), 0, 255);
        drawable.setAlpha(newAlpha);
    }

    @Override
    public final void applyColorFilter(ColorFilter2 colorFilter) {
        android.graphics.ColorFilter newColorFilter =
                colorFilter != null ? colorFilter.nativeColorFilter : null;
        drawable.setColorFilter(newColorFilter);
    }

    @Override
    public final void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
        I_2.S(layoutDirection, "layoutDirection");
        // Ordinal 0 maps to layout direction 0 and ordinal 1 maps to 1; any other ordinal throws.
        int ordinal = layoutDirection.ordinal();
        int newLayoutDirection;
        if (ordinal != 0) {
            if (ordinal == 1) {
                newLayoutDirection = 1;
            } else {
                throw new SettingsStore(0, 0);
            }
        } else {
            newLayoutDirection = 0;
        }
        drawable.setLayoutDirection(newLayoutDirection);
    }

    @Override
    public final long getIntrinsicSize() {
        // Returns the packed size computed in the constructor, read through sizeState.
        return ((Size2) sizeState.getValue()).packedValue;
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        I_2.S(drawScope, "<this>");
        Canvas canvas = drawScope.getDrawContext().getCanvas();
        ((Number) tickState.getValue()).intValue();
        int width = AppContext.roundToInt(Size2.getWidth(drawScope.getSize()));
        int height = AppContext.roundToInt(Size2.getHeight(drawScope.getSize()));
        // The bounds follow the rounded draw-scope size on each draw, overriding the intrinsic
        // bounds set in the constructor.
        drawable.setBounds(0, 0, width, height);
        try {
            // Canvas state changed by the drawable is undone by restore in finally, even if draw
            // throws.
            canvas.save();
            Drawable drawable = this.drawable;
            android.graphics.Canvas nativeCanvas = CanvasConverters.toNativeCanvas(canvas);
            drawable.draw(nativeCanvas);
        } finally {
            canvas.restore();
        }
    }
}
