/*
 * Wraps one of many cleanup steps as a RequestParam, so that a single class can stand for every
 * kind of disposal. The stored target must be the type its case casts to, or run() fails with
 * ClassCastException. Case 0 pairs with ActivityResultLauncherStub, which refuses to unregister
 * itself.
 */
package app.activity;

import app.dispatch2.CancellableCallback;

import app.frame.RequestParam;

import app.ui.compose3.BrandIcons;

import app.ui.components.ComponentRegistry;

import app.ui.font.SessionMap;

import app.ui2.FrameHolder;
import app.ui2.RefCountedHandle;

import app.filter.FilterEntry;
import app.filter.FilterGroup;

import editor.PhotoEditorLayout;

import images.BitmapHolder;

import lifecycle.LifecycleHandle;

import kotlin.Unit;

import popup.ComposeDialogHolder;
import popup.ComposeViewHolder;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import java.util.concurrent.CopyOnWriteArrayList;

import graphics.AndroidImageBitmap;
import graphics.ImageAsset;

import parcelable.ResolutionCallback;

import todolist.ToDoListActions;

public final class DisposeAction implements RequestParam {
    public final int caseIndex;
    public final Object target;

    public DisposeAction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // app.frame.RequestParam
    public void run() {
        Unit unit = null;
        Object target = this.target;
        // The case index selects how the wrapped target is released.
        switch (this.caseIndex) {
            case 0:
                // A holder whose launcher was never set throws instead of silently doing nothing.
                ResolutionCallback launcher = ((LauncherHolder) target).launcher;
                if (launcher != null) {
                    launcher.unregister();
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized".toString());
                }
                return;
            case 1:
                // CopyOnWriteArrayList iteration walks a snapshot, so callbacks that remove
                // themselves during cancel don't disturb the loop.
                for (CancellableCallback callback : (CopyOnWriteArrayList<CancellableCallback>) ((ComposeBackCallback) target).cancellables) {
                    callback.cancel();
                }
                return;
            case 2:
                ((FrameHolder) target).current = null;
                return;
            case 3:
                // The count is read once before the loop, so changes that release makes to
                // refCount don't alter the number of calls. For example, a count of 3 gives
                // exactly three release calls.
                RefCountedHandle handle = (RefCountedHandle) target;
                int count = handle.refCount.intValue();
                for (int index = 0; index < count; ++index) {
                    handle.release();
                }
                return;
            case 4:
                ((LifecycleHandle) target).dispose();
                return;
            case 5:
                ((SessionMap) target).onDispose.invoke();
                return;
            case 6:
                ComposeDialogHolder dialogHolder = (ComposeDialogHolder) target;
                // The dialog is dismissed before its layout's composition is disposed.
                dialogHolder.dismiss();
                dialogHolder.dialogLayout.disposeComposition();
                return;
            case 7:
                ComposeViewHolder viewHolder = (ComposeViewHolder) target;
                // Composition and lifecycle owner are cleared first, and only then is the view
                // removed from the window manager synchronously.
                viewHolder.disposeComposition();
                BrandIcons.setViewLifecycleOwner(viewHolder, null);
                viewHolder.windowManager.removeViewImmediate(viewHolder);
                return;
            case 8:
                BitmapHolder holder = (BitmapHolder) target;
                Bitmap bitmapOrNull;
                AndroidImageBitmap imageBitmap = holder.imageBitmap;
                // Each bitmap is recycled only when present and convertible to an Android Bitmap.
                // Both fields are then nulled, so a repeated run finds nothing left to recycle.
                if (imageBitmap != null && (bitmapOrNull = AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap)) != null) {
                    bitmapOrNull.recycle();
                }
                ImageAsset imageAsset = holder.imageAsset;
                if (imageAsset != null && (bitmapOrNull = AndroidImageBitmap_androidKt.asAndroidBitmap(imageAsset)) != null) {
                    bitmapOrNull.recycle();
                }
                holder.imageBitmap = null;
                holder.imageAsset = null;
                return;
            case 9:
                ((FilterEntry) target).getClass();
                return;
            case 10:
                ((FilterGroup) target).getClass();
                return;
            case 11:
                // Drops the editor layout from the shared registry singleton.
                ComponentRegistry.INSTANCE.remove((PhotoEditorLayout) target);
                return;
            default:
                ((ToDoListActions) target).onClearAll.invoke();
                return;
        }

    }
}
