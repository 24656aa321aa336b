/*
 * Checks NotifyWork end to end under Robolectric: the app starts through MainActivity, a test
 * WorkManager runs the request on the calling thread, and the shadow NotificationManager and
 * PendingIntent are read back. The worker gets a Long id and a file uri, and the test expects a
 * notification under that id, with a large icon, opening MainActivity with the id as an extra.
 */
package com.velnedex.common.android

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The app's notification: with the app started (App, then MainActivity), a NotifyWork request
 * carrying an id and a picture's uri runs through WorkManager (its test driver, synchronous) and
 * posts the notification under that id, with the picture as large icon and MainActivity to open.
 */
@RunWith(RobolectricTestRunner::class)
class NotifyWorkTest {
    @After
    fun stopKoin() {
        // Koin's context outlives the test, so it is stopped before the next test starts App
        // again.
        org.koin.mp.KoinPlatformTools.defaultContext().stopKoin()
        // Moves the main looper's clock on by one second and runs what falls due, so posts this
        // test left run now rather than in the next test.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
    }

    @Test
    fun postsTheNotificationWithItsIdIconAndIntent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val context: Context = activity.applicationContext
        // With SynchronousExecutor the worker runs inside enqueue, so once the enqueue result
        // returns the notification is already posted.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        val picture = File(context.cacheDir, "picture.png")
        picture.outputStream().use { Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val request = OneTimeWorkRequest.Builder(NotifyWork::class.java)
            .setInputData(workDataOf("appName_notification_id" to 42L, "uri" to Uri.fromFile(picture).toString()))
            .build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request).result.get()
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get()!!.state)

        val manager = context.getSystemService(NotificationManager::class.java)
        // Returns null unless a notification was posted with id 42 and no tag.
        val notification = shadowOf(manager).getNotification(42)
        assertNotNull(notification)
        assertNotNull(notification.getLargeIcon())
        // savedIntent is the Intent the PendingIntent wraps, so its component and extras can be
        // read without sending it.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals(42, opened.getIntExtra("appName_notification_id", 0))
    }
}
