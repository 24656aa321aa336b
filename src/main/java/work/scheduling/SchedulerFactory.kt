/*
 * Builds the schedulers for WorkManager from its context, configuration, task executor, database,
 * trackers and processor. It creates a SystemJobScheduler, enables SystemJobService as a component
 * and logs that step. It then returns that scheduler alongside a TrackedWorkScheduler, which gets
 * the trackers, the processor, the executor and an AnchorState built from the processor and
 * executor.
 */
package work.scheduling

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import components.ComponentSwitch
import systemjob.SystemJobScheduler
import trackedwork.TrackedWorkScheduler
import L2.a

public object SchedulerFactory : (Context, Configuration, TaskExecutor, WorkDatabase, Trackers, Processor) -> List<WorkScheduler> {

    override fun invoke(
        p1: Context,
        p2: Configuration,
        p3: TaskExecutor,
        p4: WorkDatabase,
        p5: Trackers,
        p6: Processor
    ): List<WorkScheduler> {
        val tag = ResourceTexts.TAG
        val systemJobScheduler = SystemJobScheduler(p1, p4, p2)
        ComponentSwitch.setComponentEnabled(p1, SystemJobService::class.java, true)
        L2.r_2.d().a(tag, "Created SystemJobScheduler and enabled SystemJobService")
        // asList gives a fixed-size list backed by the array, with SystemJobScheduler first.
        return arrayOf<WorkScheduler>(
            systemJobScheduler,
            TrackedWorkScheduler(p1, p2, p5, p6, AnchorState(p6, p3), p3)
        ).asList()
    }
}
