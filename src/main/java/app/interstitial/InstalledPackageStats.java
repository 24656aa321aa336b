package app.interstitial;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.view.CardUi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * Accumulates statistics over packages passed in one at a time.
 */
public final class InstalledPackageStats {
  public final ArrayList<PackageInfo> packages = new ArrayList<PackageInfo>();

  // total number of packages from a trusted installer.
  public int matchedCount;

  // number of those packages installed in the last 30 days.
  public int recentMonthCount;

  // number of those packages installed in the last 7 days.
  public int recentWeekCount;

  /**
   * A start value at or below the threshold in countPackage counts as unset and is replaced by the
   * first qualifying install.
   */
  public long oldestInstall;

  /**
   * Both thresholds are fixed at construction, so a long-lived instance measures against that
   * moment.
   */
  public final long monthAgoMillis;
  public final long weekAgoMillis;

  // counts[0] is the number of packages whose name hash is in KnownCodes
  public final int[] counts = new int[2];

  public static final HashSet<String> TRUSTED_INSTALLERS = new HashSet<>(Arrays.asList(
      "com.android.vending",
      "com.google.android.feedback"
  ));

  public InstalledPackageStats(long oldestInstall) {
    this.oldestInstall = oldestInstall;

    // Thresholds for the last 30 days and the last 7 days.
    monthAgoMillis = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30);
    weekAgoMillis = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7);
  }

  /**
   * Counts the package if it comes from a trusted installer, and checks its name hash against
   * {@link KnownCodes}.
   */
  public final void countPackage(PackageInfo packageInfo, String installer) {
    // A null or other installer leaves the counts and the package list unchanged.
    if (TRUSTED_INSTALLERS.contains(installer)) {
      matchedCount++;
      long firstInstallTime = packageInfo.firstInstallTime;
      packages.add(packageInfo);

      // Strictly after the threshold; each package counted for the week is also counted for the
      // month.
      if (firstInstallTime > monthAgoMillis) {
        recentMonthCount++;
      }

      if (firstInstallTime > weekAgoMillis) {
        recentWeekCount++;
      }

      // Remember the earliest install time after Jan 1, 2008 among non-system apps.
      if (firstInstallTime > 1199145600000L
          && (firstInstallTime < oldestInstall || oldestInstall <= 1199145600000L)) {
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        // System apps and packages without applicationInfo never set oldestInstall.
        if (applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
          oldestInstall = firstInstallTime;
        }
      }
    }

    // Runs for every package regardless of installer; counts[1] is not touched here.
    if (KnownCodes.KNOWN_CODES.contains((int) CardUi.hashPackage(packageInfo.packageName))) {
      counts[0]++;
    }
  }
}
