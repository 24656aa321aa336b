package com.velnedex.common.android

import app.defaults.OfferwallLauncher
import app.interstitial.InterstitialBuilder
import app.ui.common.AdRegistry
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Actions behind the ads, with the app started (App, then MainActivity, which attaches the
 * offerwall's interstitial request): the ad service has no ad to show, so each action goes on;
 * a refused load holds the next one back (the interstitial's load delay: one second after the
 * first failure, doubling), and the action behind it still goes on at once.
 */
@RunWith(RobolectricTestRunner::class)
class AdGateTest {
    @After
    fun stopKoin() {
        org.koin.mp.KoinPlatformTools.defaultContext().stopKoin()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun actionsGoOnWithNoAdAndRefusedLoadsBackOff() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val ran = mutableListOf<String>()
        OfferwallLauncher.showOfferwall(false, { ran.add("recognize") }, 0)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(listOf("recognize"), ran)
        val builder = AdRegistry.container!!.interstitialProvider.get() as InterstitialBuilder
        fun delay() = InterstitialBuilder.loadDelayPolicy.delayFor(builder.currentRequest.adId)
        val first = delay()
        assertTrue("$first", first in 1..2000)
        // Within the delay the interstitial is not tried again; the action goes on.
        OfferwallLauncher.showOfferwall(false, { ran.add("print") }, 0)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(listOf("recognize", "print"), ran)
        assertTrue(delay() < first)
        // Once it has passed, the next refusal doubles it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(0L, delay())
        OfferwallLauncher.showOfferwall(false, { ran.add("language") }, 0)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(listOf("recognize", "print", "language"), ran)
        assertTrue("${delay()}", delay() > 2000)
    }
}
