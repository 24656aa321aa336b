/*
 * Feeds InstalledPackageStats one PackageInfo at a time with its installer name and checks the
 * counters it keeps: matched packages, recent-week and recent-month installs, and the oldest
 * install time. Install times are set relative to the current wall clock, so the week and month
 * windows are measured against real time.
 */
package app.interstitial;

import static org.junit.Assert.assertEquals;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The installed-package counts the ad SDK's device vector rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InstalledPackageStatsTest {

    @After
    public void idleMainLooper() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Only packages from a trusted installer are counted, each by its install age; a system app
     * never becomes the oldest install.
     */
    @Test
    public void countsTrustedInstallsByAgeAndSkipsSystemApps() {
        long now = System.currentTimeMillis();
        InstalledPackageStats stats = new InstalledPackageStats(0L);
        // Two days old from an accepted installer, so it counts toward both the week and the
        // month.
        stats.countPackage(pkg("a.week", now - TimeUnit.DAYS.toMillis(2), 0), "com.android.vending");
        // Twenty days old: inside the month window but outside the week.
        stats.countPackage(pkg("a.month", now - TimeUnit.DAYS.toMillis(20), 0), "com.google.android.feedback");
        // The system flag keeps its 400-day time from becoming oldestInstall, though the package
        // still counts as matched.
        stats.countPackage(pkg("a.system", now - TimeUnit.DAYS.toMillis(400), ApplicationInfo.FLAG_SYSTEM), "com.android.vending");
        // An installer outside the accepted names, and a null installer on the next line, leave
        // every counter unchanged.
        stats.countPackage(pkg("a.sideloaded", now - TimeUnit.DAYS.toMillis(900), 0), "com.example.store");
        stats.countPackage(pkg("a.unknown", now, 0), null);

        assertEquals(3, stats.matchedCount);
        assertEquals(3, stats.packages.size());
        assertEquals(2, stats.recentMonthCount);
        assertEquals(1, stats.recentWeekCount);
        assertEquals(now - TimeUnit.DAYS.toMillis(20), stats.oldestInstall);
    }

    private static PackageInfo pkg(String name, long firstInstallTime, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.firstInstallTime = firstInstallTime;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.flags = flags;
        return info;
    }
}
