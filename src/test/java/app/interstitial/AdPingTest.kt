package app.interstitial

import adserver.AdServer
import android.app.Application
import app.imageload.AppSettings
import app.imageload.PrefsEditor
import app.imageload.PrefsFactory
import app.net.ResponseCacheBase
import app.proto.PingMessage
import app.proto.PingRecord
import app.proto.PingStat
import com.blankj.utilcode.util.Utils
import java.util.concurrent.TimeUnit
import model.Impression
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The ad code's pings against the ad server stand-in: sampled records are rate limited and go out
 * with the next ping, whose answer (the server's remote settings) is applied; a ping the server
 * did not take is kept and tried again later; stats of a limited type are queued only while the
 * type has sends left; an offerwall impression's config fetch applies the settings the server
 * answers with, and with no answer the stored settings stay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AdPingTest {
    private val server = AdServer()

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        PingScheduler.instance = null
        PrefsEditor(PrefsFactory.getPrefs(AppSettings.instance.source)).putLong("update_ping_deadline", Long.MAX_VALUE).commit()
        // A record of this stat is sampled one time in 2^0: always.
        PrefsEditor(PrefsFactory.get(AppSettings.instance.configStore)).putString("stat_bits", "0").commit()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ResponseCacheBase.SERVER_SETTING)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun waitUntil(done: () -> Boolean): Boolean {
        repeat(200) {
            if (done()) return true
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        return done()
    }

    private fun pings() = server.received.filter { it.path == "up" }.map { it.message as PingMessage }

    @Test
    fun sampledRecordsAreRateLimitedAndSentWithThePingWhoseSettingsApply() {
        server.settings["nbp"] = "0.25"
        server.start()
        val sampler = RateLimitedSampler()
        sampler.logSampled("first", "stat_bits")
        // Within 30 seconds of the last try the sampler drops what it is given.
        sampler.logSampled("second", "stat_bits")
        assertTrue(waitUntil { Prefs.getDouble("nbp", 0.0) == 0.25 })
        assertEquals(listOf("first"), pings().single().records.map { (it as PingRecord).name })
        assertEquals(0, (pings().single().records.single() as PingRecord).value)
        // The sent ping is gone from the store; past 30 seconds the sampler takes a record again.
        assertEquals(null, PingScheduler.readPing())
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        sampler.logSampled("third", "stat_bits")
        assertTrue(waitUntil { pings().size == 2 })
        assertEquals(listOf("third"), pings()[1].records.map { (it as PingRecord).name })
    }

    @Test
    fun aPingTheServerDidNotTakeIsKeptAndTriedAgainLater() {
        // No server answers: the ping stays stored and the next try waits a minute.
        val scheduler = PingScheduler.getInstance()
        scheduler.executor.execute(PingRecordTask(scheduler, "kept", 5))
        assertTrue(waitUntil { scheduler.retryDelay == 66000L })
        assertEquals(listOf("kept"), PingScheduler.readPing()!!.records.map { (it as PingRecord).name })
        server.start()
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS)
        assertTrue(pings().isEmpty())
        // Once taken, the next failure waits a minute again.
        assertTrue(waitUntil { scheduler.retryDelay == 60000L })
        assertEquals(listOf("kept"), pings().single().records.map { (it as PingRecord).name })
    }

    @Test
    fun statsOfALimitedTypeAreQueuedWhileItHasSendsLeft() {
        val scheduler = PingScheduler.getInstance()
        // Type 4 may be queued once; other types are not limited.
        repeat(2) { scheduler.submitEvent(PingScheduler.createPingRecord(4)) }
        repeat(2) { scheduler.submitEvent(PingScheduler.createPingRecord(2)) }
        assertTrue(waitUntil { PingScheduler.readPing()?.records?.size == 3 })
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf(4, 2, 2), PingScheduler.readPing()!!.records.map { (it as PingStat).type })
    }

    @Test
    fun theConfigFetchAppliesTheServersSettingsOnlyWhenItAnswers() {
        // No server: the fetch gets no answer and the stored settings stay.
        val unanswered = FetchConfigTask(Impression.DEFAULT_INSTANCE)
        unanswered.executeTask()
        assertTrue(waitUntil { unanswered.finished.get() })
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("none", Prefs.getString("ow_cfg", "none"))
        server.settings["ow_cfg"] = "7"
        server.start()
        FetchConfigTask(Impression.DEFAULT_INSTANCE).executeTask()
        assertTrue(waitUntil { Prefs.getString("ow_cfg", "none") == "7" })
        assertEquals(listOf("ai"), server.received.map { it.path })
    }
}
