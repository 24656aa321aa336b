/*
 * Bundles three callbacks in one object. The activity-result callback only casts its argument to
 * ActivityResult. The Play Services task listener reports a fixed message through ErrorReporter
 * whenever the task completes, without looking at its outcome.
 */
package app.progress;

import billing.ErrorCode2;
import app.billing.ResourceTexts;
import app.logging.ErrorReporter;
import io.ktor.utils.io.I_2;
import java.util.List;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.revenuecat.purchases.PurchasesOrchestrator;
import androidx.activity.result.ActivityResult;
import parcelable.ActivityResultListener;

public final class ReviewPurchaseListener implements OnCompleteListener,
        ActivityResultListener, ResourceTexts {
    @Override
    public void onActivityResult(Object result) {
        // A result of any other type ends in ClassCastException.
        ActivityResult activityResult = (ActivityResult) result;
        I_2.S(activityResult, "it");
    }

    @Override
    public void onComplete(Task task) {
        I_2.S(task, "it");
        ErrorReporter.instance.report("Review completely!");
    }

    @Override
    public void onPurchasesUpdated(ErrorCode2 result, List purchases) {
        PurchasesOrchestrator.Companion companion = null;
        companion.a(result, purchases);
    }
}
