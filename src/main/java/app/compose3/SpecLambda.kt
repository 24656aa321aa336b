/*
 * Two-argument function with two shared instances picked by type: type 0 returns a new StateHolder
 * around SessionTimer.createDefault(1) on each call, and other types read both position values of
 * a SheetController into a two-element list.
 */
package app.compose3

import kotlin.jvm.internal.Lambda
import settings.SettingsStoreHolder
import timers.SessionTimer

class SpecLambda(@JvmField val type: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE = SpecLambda(0)
        @JvmField
        val INSTANCE2 = SpecLambda(1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (type) {
            0 -> {
                val windowSize = p1 as WindowSize
                return StateHolder(SessionTimer.createDefault(1))
            }
            else -> {
                // 保存用に 2 つの値をリストにまとめる
                val store = p1 as SettingsStoreHolder
                // p2 must be a SheetController; the list holds the first value before the second.
                val state = p2 as SheetController
                val f1 = state.position.first.value
                val f2 = state.position.second.value
                return listOf(f1, f2)
            }
        }
    }

}
