/*
 * Holds either banner settings read from the RequestQueue extras or the state of a sheet-offset
 * callback, depending on its constructor, and both uses share the same fields. The no-argument
 * constructor, used by the lazily created getInstance singleton, parses child-directed, border
 * size, border color and job id values and accepts several value types for each. buildPurchaseInfo
 * checks those values and copies them into a PurchaseInfo. The sheet constructors store a
 * BottomSheetBehavior or SideSheetBehavior and a runnable. onSheetOffset records each offset and
 * posts the runnable on the sheet's view while no post is marked.
 */
package app.interstitial;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.banner.BorderSize;
import app.billing.PurchaseInfo;
import app.dispatch2.TaskRunner;
import app.imageload.RequestQueue;
import app.viewutil.ViewSupport;
import app.widget.BehaviorFields;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Locale;
import java.util.WeakHashMap;

public final class BannerSettings {
   public static BannerSettings instance;
   public Object borderSize;
   public boolean childDirected;
   public int borderColor;
   public Object jobId;
   /**
    * 0 means settings, 1 comes from the int constructor, 2 means bottom sheet and 3 side sheet.
    * onSheetOffset treats 1 and any unknown value like a side sheet.
    */
   public int state = 0;

   /**
    * The method is synchronized, so simultaneous first calls still create a single instance.
    */
   public static synchronized BannerSettings getInstance() {
      if (instance == null) {
         instance = new BannerSettings();
      }

      return instance;
   }

   public final PurchaseInfo buildPurchaseInfo() {
      boolean present = true;
      boolean hasOldPurchase;
      // True only when the token in borderSize is non-empty. The second operand is null, which
      // TextUtils.isEmpty treats as empty.
      if (TextUtils.isEmpty((String)this.borderSize) && TextUtils.isEmpty((CharSequence)null)) {
         hasOldPurchase = false;
      } else {
         hasOldPurchase = true;
      }

      boolean hasExternalId;
      if (!TextUtils.isEmpty((String)this.jobId)) {
         hasExternalId = present;
      } else {
         hasExternalId = false;
      }

      // Supplying both a token and an external id throws. Supplying neither throws unless
      // childDirected is set.
      if (hasOldPurchase && hasExternalId) {
         throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
      } else if (!this.childDirected && !hasOldPurchase && !hasExternalId) {
         throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
      } else {
         PurchaseInfo info = new PurchaseInfo();
         info.token = (String)this.borderSize;
         info.color = this.borderColor;
         info.externalId = (String)this.jobId;
         return info;
      }
   }

   public BannerSettings() {
      RequestQueue queue = RequestQueue.getInstance();
      String sizeName = null;
      boolean directed;
      if (queue.extras != null) {
         // Accepts Boolean true, Integer 1, or the string "1" or "true" in any letter case. Any
         // other value, or no extras at all, means false.
         Object value = queue.extras.get("appbrain.child_directed");
         if (value instanceof Boolean) {
            directed = (Boolean)value;
         } else if (value instanceof Integer) {
            directed = (Integer)value == 1;
         } else if (value instanceof String) {
            if (!"1".equals(value) && !Boolean.parseBoolean((String)value)) {
               directed = false;
            } else {
               directed = true;
            }
         } else {
            directed = false;
         }
      } else {
         directed = false;
      }

      this.childDirected = directed;
      Object size;
      if (queue.extras == null) {
         size = null;
         sizeName = null;
      } else {
         sizeName = queue.extras.getString("appbrain.border_size");
         size = sizeName;
      }

      // The value must name a BorderSize constant and is upper-cased with Locale.US, so its case
      // doesn't matter. An unknown name is logged at WARN priority (5) and leaves borderSize null.
      if (size != null) {
         try {
            size = BorderSize.valueOf(sizeName.toUpperCase(Locale.US));
         } catch (IllegalArgumentException e) {
            Log.println(5, "AppBrain", "Invalid value for appbrain.border_size: " + sizeName);
            size = null;
         }
      } else {
         size = null;
      }

      this.borderSize = size;
      int color;
      if (queue.extras != null) {
         // An Integer is used as is, and a String goes through Color.parseColor, which throws on
         // text it can't parse. With no value the color is 0.
         Object colorValue = queue.extras.get("appbrain.border_color");
         if (colorValue instanceof Integer) {
            color = (Integer)colorValue;
         } else if (colorValue instanceof String) {
            color = Color.parseColor((String)colorValue);
         } else {
            color = 0;
         }
      } else {
         color = 0;
      }

      this.borderColor = color;
      Object job;
      if (queue.extras == null) {
         job = null;
      } else {
         // An Integer is kept as is, and a String is parsed with Integer.parseInt, which throws
         // NumberFormatException on non-numeric text.
         Object jobValue = queue.extras.get("appbrain.job_id");
         if (jobValue instanceof Integer) {
            job = (Integer)jobValue;
         } else if (jobValue instanceof String) {
            job = Integer.parseInt((String)jobValue);
         } else {
            job = null;
         }
      }

      this.jobId = job;
   }

   public BannerSettings(int mode) {
      this.state = 1;
      this.borderColor = 0;
   }

   public BannerSettings(BottomSheetBehavior behavior, int flags) {
      this(behavior);
   }

   public BannerSettings(BottomSheetBehavior behavior) {
      this.state = 2;
      this.jobId = behavior;
      // In the sheet states, jobId holds the behavior, borderSize the runnable, borderColor the
      // latest offset and childDirected whether a post is pending.
      this.borderSize = new com.google.android.gms.common.api.internal.h_2(this, 4);
   }

   public BannerSettings(SideSheetBehavior behavior) {
      this.state = 3;
      this.jobId = behavior;
      this.borderSize = new TaskRunner(this, 22);
   }

   /**
    * Does nothing until the behavior's view reference exists and its view is still alive. Then it
    * stores the offset, and it posts the runnable on the next animation frame only when
    * childDirected is false, setting childDirected so that no other post happens while it stays
    * set.
    */
   public final void onSheetOffset(int offset) {
      switch (this.state) {
         case 1:
         default:
            if (BehaviorFields.viewRef(SideSheetBehavior.class, this.jobId) != null && BehaviorFields.viewRef(SideSheetBehavior.class, this.jobId).get() != null) {
               this.borderColor = offset;
               if (!this.childDirected) {
                  WeakHashMap cache = ViewSupport.viewCache;
                  ((View)BehaviorFields.viewRef(SideSheetBehavior.class, this.jobId).get()).postOnAnimation((Runnable)this.borderSize);
                  this.childDirected = true;
               }
            }
            break;
         case 2:
            if (BehaviorFields.viewRef(BottomSheetBehavior.class, this.jobId) != null && BehaviorFields.viewRef(BottomSheetBehavior.class, this.jobId).get() != null) {
               this.borderColor = offset;
               if (!this.childDirected) {
                  WeakHashMap cache = ViewSupport.viewCache;
                  ((View)BehaviorFields.viewRef(BottomSheetBehavior.class, this.jobId).get()).postOnAnimation((Runnable)this.borderSize);
                  this.childDirected = true;
               }
            }
      }

   }
}
