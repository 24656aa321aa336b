/*
 * Sizes a banner inside a WrapperAdapter host, builds its ad view through an AdSizeChooser, and
 * forwards click and close events to that view. onProgress turns the controller's width and height
 * formats into exact pixel specs and measures the host's target. In preview the ad view is rebuilt
 * at once when the size changes; otherwise a layout task is posted. onError becomes ready in two
 * steps: the first call marks the banner ready and hands a decision to a ResultHandler, and later
 * calls report an impression and enable the controller when a loader exists.
 */
package app.interstitial;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import ads.bridge.WrapperAdapter;
import app.core.AdView;
import ads.AdFormat;
import app.adview.MeasuredView;
import app.imageload.ContextUtils;
import app.imageload.DisplayUtils;
import app.imageload.NetworkDefaults;
import app.ui7.LayoutTask;
import io.ktor.utils.io.I_2;

public final class BannerController implements BannerInsertedCallback {
   public int adHeight;
   public final LayoutTask layoutRunnable = new LayoutTask(this, 13);
   public AdView adView;
   public final ResultHandler measureRunnable = new ResultHandler(this, 1);
   public final InterstitialController listener;
   public AdSizeChooser loader;
   public boolean isReadyToDisplay;
   public int adWidth;
   public boolean isPreloading;
   public boolean isLoading;
   public final WrapperAdapter host;

   public BannerController(WrapperAdapter host, InterstitialController listener) {
      this.host = host;
      this.listener = listener;
      if (host.isPreview()) {
         Resources resources = host.getContext2().getResources();
         if (resources != null) {
            // Only in preview mode, the density is copied into the static DisplayUtils.density,
            // which every instance shares.
            DisplayUtils.density = resources.getDisplayMetrics().density;
         }
      }

   }

   @Override
   public final void onLoaded() {
      // Once ready, it only attempts an impression report. Before that, a host that is ready to
      // display or in preview goes through onError to start becoming ready.
      if (this.isReadyToDisplay) {
         this.reportImpression();
      } else {
         WrapperAdapter host = this.host;
         if (host.isReadyToDisplay() || host.isPreview()) {
            this.onError();
            return;
         }
      }

   }

   @Override
   public final void onClosed() {
      if (this.adView != null) {
         this.adView.close();
      }

   }

   @Override
   public final void onClicked() {
      if (this.adView != null) {
         this.adView.click();
      }

   }

   @Override
   public final void onError() {
      // isLoading blocks reentry. Only the ready branch clears it here.
      if (!this.isLoading) {
         this.isLoading = true;
         if (this.isReadyToDisplay) {
            this.reportImpression();
            InterstitialController listener = this.listener;
            boolean hasLoader;
            if (this.loader != null) {
               hasLoader = true;
            } else {
               hasLoader = false;
            }

            listener.setEnabled(hasLoader);
            this.isLoading = false;
         } else {
            this.isReadyToDisplay = true;
            ResultHandler handler = new ResultHandler(this, 0);
            boolean preview = this.host.isPreview();
            // Preview or an active session accepts TRUE at once, and a cached value of -1 accepts
            // FALSE without checking. Any other value runs SampleCheckTask in the background with
            // the handler.
            if (preview || SessionState.current.isActive()) {
               handler.accept(Boolean.TRUE);
            } else if (((Integer) NetworkDefaults.timedCache.get()).intValue() == -1) {
               handler.accept(Boolean.FALSE);
            } else {
               (new SampleCheckTask(this, handler)).execute(new Void[0]);
            }

         }
      }
   }

   @Override
   public final void onProgress(int widthSpec, int heightSpec) {
      InterstitialController listener = this.listener;
      WrapperAdapter host = this.host;
      Context context = host.getContext2();
      AdFormat widthSize = listener.onLoad;
      AdFormat resolvedWidth;
      // RESPONSIVE resolves to LARGE on large screens and to STANDARD otherwise. Widths are 320
      // dp, 480 dp, or ten times 480 dp for full screen. Any other format falls through to the
      // STANDARD width.
      if (widthSize == AdFormat.RESPONSIVE) {
         if (ContextUtils.isLargeScreen(context)) {
            resolvedWidth = AdFormat.LARGE;
         } else {
            resolvedWidth = AdFormat.STANDARD;
         }
      } else {
         resolvedWidth = widthSize;
      }

      int width;
      switch (resolvedWidth) {
         default:
            I_2.I("Non resolved banner size: ".concat(String.valueOf(widthSize)), false);
         case STANDARD:
            width = DisplayUtils.dpToPx(320.0F);
            break;
         case LARGE:
            width = DisplayUtils.dpToPx(480.0F);
            break;
         case FULL_SCREEN:
            width = DisplayUtils.dpToPx(480.0F) * 10;
            break;
      }

      // An EXACTLY parent width replaces the format width, AT_MOST (Integer.MIN_VALUE) caps it,
      // and UNSPECIFIED keeps it. Example: a 640 px format width under AT_MOST 300 gives 300.
      int widthMode = View.MeasureSpec.getMode(widthSpec);
      int widthLimit = View.MeasureSpec.getSize(widthSpec);
      if (widthMode != 1073741824) {
         if (widthMode == Integer.MIN_VALUE) {
            width = Math.min(widthLimit, width);
         }
      } else {
         width = widthLimit;
      }

      Context heightContext = host.getContext2();
      AdFormat heightSize = listener.onError;
      AdFormat resolvedHeight = AdFormat.STANDARD;
      // Heights follow the same rules, with 50 dp, 90 dp or ten times 90 dp. RESPONSIVE on a
      // smaller screen keeps the STANDARD default.
      if (heightSize == AdFormat.RESPONSIVE) {
         if (ContextUtils.isLargeScreen(heightContext)) {
            resolvedHeight = AdFormat.LARGE;
         }
      } else {
         resolvedHeight = heightSize;
      }

      int height;
      switch (resolvedHeight) {
         default:
            I_2.I("Non resolved banner size: ".concat(String.valueOf(heightSize)), false);
         case STANDARD:
            height = DisplayUtils.dpToPx(50.0F);
            break;
         case LARGE:
            height = DisplayUtils.dpToPx(90.0F);
            break;
         case FULL_SCREEN:
            height = DisplayUtils.dpToPx(90.0F) * 10;
            break;
      }

      int heightMode = View.MeasureSpec.getMode(heightSpec);
      int heightLimit = View.MeasureSpec.getSize(heightSpec);
      if (heightMode != 1073741824) {
         if (heightMode == Integer.MIN_VALUE) {
            height = Math.min(heightLimit, height);
         }
      } else {
         height = heightLimit;
      }

      int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
      int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
      MeasuredView.measure((MeasuredView)host.target, widthMeasureSpec, heightMeasureSpec);
      // In preview the ad view is rebuilt right away, and only when the measured size changed.
      // Otherwise the layout task is removed and posted again, so repeated measures leave only one
      // pending run.
      if (host.isPreview()) {
         int measuredWidth = ((MeasuredView)host.target).getMeasuredWidth();
         int measuredHeight = ((MeasuredView)host.target).getMeasuredHeight();
         if (this.adWidth != measuredWidth || this.adHeight != measuredHeight) {
            this.adWidth = measuredWidth;
            this.adHeight = measuredHeight;
            this.updateAdView();
         }

         return;
      }

      View target = (MeasuredView)host.target;
      LayoutTask task = this.layoutRunnable;
      target.removeCallbacks(task);
      ((MeasuredView)host.target).post(task);
   }

   /**
    * With no loader, or when the loader returns no ad, the host's child is cleared. Otherwise the
    * ad view is installed at exactly the stored pixel size.
    */
   public final void updateAdView() {
      AdView view;
      if (this.loader == null) {
         view = null;
      } else {
         view = this.loader.createAd(this.adWidth, this.adHeight);
      }

      this.adView = view;
      if (view == null) {
         this.host.setChildView(null, null);
      } else {
         this.listener.getClass();
         this.host.setChildView((View)this.adView.view, new FrameLayout.LayoutParams(this.adWidth, this.adHeight));
      }

   }

   public final void reportImpression() {
      // isPreloading makes this report at most once per controller. It also needs a loader, an ad
      // view, and a host that is ready to display and not in preview. The ad's sampleTag is sent
      // as "bcsample".
      if (!this.isPreloading && this.loader != null && this.adView != null && this.host.isReadyToDisplay() && !this.host.isPreview()) {
         this.isPreloading = true;
         String tag = (String)this.adView.sampleTag;
         BannerFactory.reporter.sample(tag, "bcsample");
      }

   }
}
