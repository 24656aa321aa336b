package l2

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.binds

/**
 * Declaration block of the Android context module: binds [payload] as a single. Tag 1 binds an
 * Application under both Context and Application; any other tag binds the plain Context.
 */
class q_2(@JvmField val tag: Int, @JvmField val payload: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val module = p1 as Module
        when (tag) {
            1 -> {
                val application = payload as Application
                module.single { application } binds arrayOf(Context::class, Application::class)
            }
            else -> {
                val context = payload as Context
                module.single { context }
            }
        }
        return Unit
    }
}
