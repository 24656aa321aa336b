/*
 * Builds WorkManager's internal pieces by hand in Robolectric: configuration, task executor,
 * database, processor and trackers. It hands them to the app's SchedulerFactory, then checks the
 * list it returns and the package manager state it leaves. The assertions fix both the count and
 * the order of the schedulers, so adding or reordering one in the factory fails this test.
 */
package work.scheduling

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.background.systemjob.SystemJobService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** WorkManager's schedulers as the app's factory makes them: the job scheduler first, then the in-process one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SchedulerFactoryTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the Compose work left on the main looper

    @Test
    fun makesTheJobSchedulerAndTheInProcessSchedulerAndEnablesTheJobService() {
        val context = RuntimeEnvironment.getApplication() as Context
        // The executor runs each task on the calling thread, so database and scheduler work
        // finishes before the assertions run.
        val configuration = Configuration.Builder().setExecutor { it.run() }.build()
        val taskExecutor = WorkManagerTaskExecutor(configuration.taskExecutor)
        val database = WorkDatabase.create(context, configuration.taskExecutor, configuration.clock, true)
        val processor = Processor(context, configuration, taskExecutor, database)

        val schedulers = SchedulerFactory(context, configuration, taskExecutor, database, Trackers(context, taskExecutor), processor)

        assertEquals(2, schedulers.size)
        assertTrue(schedulers[0] is SystemJobScheduler)
        assertTrue(schedulers[1] is GreedyScheduler)
        // The enabled state is read back from the package manager, so the test passes only if
        // building the schedulers has switched SystemJobService on.
        assertEquals(
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            context.packageManager.getComponentEnabledSetting(ComponentName(context, SystemJobService::class.java)),
        )
    }
}
