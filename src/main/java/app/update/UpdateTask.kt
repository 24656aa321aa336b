package app.update

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/**
 * A request to the Play update service, run on the connection's thread; its result (Play's
 * AppUpdateInfo) or failure completes [source].
 * Made two ways: (service, source, package name, source) asks the service for the package's
 * update info; (connection, source, source, request) runs that request over the connection.
 */
class UpdateTask(private val owner: Any, private val source: TaskCompletionSource<Any?>, private val arg: Any, private val next: Any) : Runnable {
    override fun run() {
        try {
            if (owner is UpdateService) {
                AppUpdateManagerFactory.create(owner.context).appUpdateInfo.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        source.trySetResult(task.result)
                    } else {
                        source.trySetException(task.exception ?: IllegalStateException("update info"))
                    }
                }
            } else {
                (next as Runnable).run()
            }
        } catch (e: Exception) {
            source.trySetException(e)
        }
    }
}
