/*
 * Runs one of two SDK start-up steps, chosen by kind, on the shared SdkState. Kind 0 starts the
 * startup object and loads the first English string. For apps not installed by the
 * com.android.vending package and not on the excluded brand, it also checks the manifest and
 * ProGuard setup. Any other kind finishes initialization.
 */
package app.interstitial;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.imageload.AndroidUtils;
import app.imageload.RequestQueue;
import app.imageload.SystemServices;
import app.util.CommonUtils;

public final class SetupCheckTask implements Runnable {

    public final int kind;

    public final SdkState owner;

    public SetupCheckTask(SdkState sdkState, int kind) {
        this.kind = kind;
        this.owner = sdkState;
    }

    @Override
    public void run() {
        int kind = this.kind;
        SdkState sdkState = this.owner;
        switch (kind) {
            case 0:
                sdkState.startup.start();
                StringResources.get(0, "en");
                if (!"com.android.vending".equals(RequestQueue.get().installerPackage) && !Build.BRAND.contains("GeneralMobile")) {

                    Context context = CommonUtils.getAppContext();
                    PackageManager packageManager = SystemServices.packageManager();
                    try {
                        try {
                            // Checks stop at the first failure, in the order activity, service,
                            // job service, then the INTERNET permission, so only one problem is
                            // reported per run.
                            packageManager.getActivityInfo(new ComponentName(context, "com.appbrain.AppBrainActivity"), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            throw new IllegalStateException("No AppBrainActivity defined in the manifest!");
                        }

                        try {
                            packageManager.getServiceInfo(new ComponentName(context, "com.appbrain.AppBrainService"), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            throw new IllegalStateException("No AppBrainService defined in the manifest!");
                        }

                        try {
                            packageManager.getServiceInfo(new ComponentName(context, "com.appbrain.AppBrainJobService"), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            throw new IllegalStateException("No AppBrainJobService defined in the manifest!");
                        }

                        // 0 is PackageManager.PERMISSION_GRANTED, so any other result means the
                        // permission is missing.
                        if (context.checkCallingOrSelfPermission("android.permission.INTERNET") != 0) {
                            throw new IllegalStateException("Add the INTERNET permission to your Android manifest!");
                        }

                        // An invalid ProGuard result is stored on the shared state and reported
                        // without throwing: an error log line, plus a toast posted to the main
                        // thread. Kind 0 of DispatchTask reads only its target, which here is the
                        // context.
                        sdkState.proguardConfigValid = SdkState.checkProguardConfig();
                        if (!sdkState.proguardConfigValid) {
                            Log.println(6, "AppBrain", "The AppBrain SDK requires changes to your ProGuard config! Please check https://bit.ly/2LjzK2N for the correct AppBrain SDK setup.");
                            AndroidUtils.postToMain(new DispatchTask(0, this, context));
                        }
                    } catch (RuntimeException ex) {
                        Log.println(6, "AppBrain", "Please check https://bit.ly/2LjzK2N for the correct AppBrain SDK setup.");
                        throw ex;
                    }
                    return;
                }
                return;
            default:
                SdkState.finishInit(sdkState);
                return;
        }
    }
}
