/*
 * Drives InstallReferrerFetcher.fetchReferrer against a ReferrerClient whose service is a local
 * IGetInstallReferrerService stub, so no real service is bound. The stub answers with a Bundle
 * holding the referrer string and install begin time; the fetcher records the details, writes
 * preferences and calls each registered listener. The test checks the order in which listeners
 * hear referrers, which preference keeps the latest referrer and which keeps the first, and that a
 * client not in the connected state raises IllegalStateException.
 */
package app.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.blankj.utilcode.util.Utils;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import common.AppContext;
import common.Consumer;
import common.Preferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import referrerclient.ReferrerClient;
import referrerservice.ReferrerServiceProxy;

/** The ad SDK's install referrer fetch over the Play Store's referrer service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InstallReferrerFetcherTest {

    @After
    public void idleMainLooper() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * A fetch stores the referrer and tells the listeners; "ref" keeps the first referrer seen, and
     * a client that is not connected is refused.
     */
    @Test
    public void fetchStoresTheReferrerAndKeepsTheFirstAsRef() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        InstallReferrerFetcher fetcher = new InstallReferrerFetcher(RuntimeEnvironment.getApplication());
        List<Object> heard = new ArrayList<>();
        // The listener collects each referrer string in the order it is delivered.
        fetcher.listeners.add((Consumer) heard::add);

        InstallReferrerFetcher.fetchReferrer(fetcher, connected("utm_source=first", 1700000000L));
        InstallReferrerFetcher.fetchReferrer(fetcher, connected("utm_source=second", 1700000100L));

        assertEquals(List.of("utm_source=first", "utm_source=second"), heard);
        // The details reflect only the latest fetch, so the begin time is the second fetch's
        // seconds value.
        assertEquals(1700000100, fetcher.referrerDetails.installBeginTimestamp);
        assertEquals("utm_source=second", Preferences.of(AppContext.instance.context).getString("install_referrer", null));
        // install_referrer is overwritten on each fetch, while ref keeps "utm_source=first" from
        // the first one.
        assertEquals("utm_source=first", Preferences.of(AppContext.instance.context).getString("ref", null));

        ReferrerClient closed = connected("x", 0L);
        // Moving the state away from 2, the value connected() sets, makes the fetch throw.
        closed.state = 3;
        try {
            InstallReferrerFetcher.fetchReferrer(fetcher, closed);
            fail("fetched over a closed connection");
        } catch (IllegalStateException expected) {
        }
    }

    /** A client in state 2 whose service answers referrer with install time begin. */
    private static ReferrerClient connected(String referrer, long begin) {
        ReferrerClient client = new ReferrerClient();
        client.state = 2;
        client.context = RuntimeEnvironment.getApplication();
        // Both callbacks are empty; the service is set directly below instead of arriving through
        // onServiceConnected.
        client.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // The stub's method c ignores the request Bundle and returns the referrer under
        // "install_referrer" and the begin time under "install_begin_timestamp_seconds".
        client.service = new ReferrerServiceProxy(new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle args) {
                Bundle answer = new Bundle();
                answer.putString("install_referrer", referrer);
                answer.putLong("install_begin_timestamp_seconds", begin);
                return answer;
            }
        });
        return client;
    }
}
