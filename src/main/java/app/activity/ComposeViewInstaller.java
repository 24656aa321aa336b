/*
 * Puts a Compose content lambda into an activity. If the first child of the android.R.id.content
 * container is already a ComposeView, it is reused and given the new content. Otherwise a new
 * ComposeView is built, the decor view gets lifecycle, view-model-store and saved-state owners,
 * and the view becomes the content view.
 */
package app.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import app.scan.ui.ViewTreeSavedStateOwner;

import app.ui.compose3.BrandIcons;

import androidx.compose.ui.platform.ComposeView;

import viewtree.ViewTreeOwners;

import composable.ComposableLambda;

public abstract class ComposeViewInstaller {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static final void setContentInActivity(ComponentActivity activity, ComposableLambda content) {
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View oldContentView = contentView.getChildAt(0);
        ComposeView existingView = null;
        if (oldContentView instanceof ComposeView) {
            existingView = (ComposeView) oldContentView;
        }
        ComposeView composeView = existingView;

        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent((kotlin.jvm.functions.Function2) content);
        } else {
            ComposeView freshComposeView = new ComposeView(activity);
            freshComposeView.setParentCompositionContext(null);
            freshComposeView.setContent((kotlin.jvm.functions.Function2) content);
            View rootView = activity.getWindow().getDecorView();
            // Each owner is set only when the decor view has none, so owners already placed there
            // are kept rather than overwritten.
            if (BrandIcons.findViewTreeLifecycleOwner(rootView) == null) {
                BrandIcons.setViewLifecycleOwner(rootView, activity);
            }
            if (ViewTreeOwners.findViewModelStoreOwner(rootView) == null) {
                ViewTreeOwners.setViewModelStoreOwner(rootView, activity);
            }
            if (ViewTreeSavedStateOwner.findSavedStateOwner(rootView) == null) {
                ViewTreeSavedStateOwner.setSavedStateOwner(rootView, activity);
            }
            // setContentView replaces the activity's existing content with the new ComposeView.
            activity.setContentView(freshComposeView, wrapContentParams);
        }
    }
}
