/*
 * Captures every argument of one RouteHosts.host call and replays it when invoked as a
 * two-argument composable. The generic invoke casts the composer and flags and calls the typed
 * overload. All three kinds there make the identical call, so kind does not change the result. The
 * flags argument is ignored: the stored changed value, with its lowest bit set and passed through
 * ChangedFlags.update, is sent along with the stored defaults.
 */
package app.faces

import callbacks.Callback1
import callbacks.Callback2
import composition.ChangedFlags
import composition.TreeBuilder
import host.RouteHosts
import kotlin.jvm.internal.Lambda
import navigation.RouteController
import navigation.RouteGraph
import results.Completed
import ui.ContentAlignment
import ui.UiModifier

class ScreenContentLambda(
    @JvmField val controller: RouteController?,
    @JvmField val graph: RouteGraph?,
    @JvmField val modifier: UiModifier?,
    @JvmField val alignment: ContentAlignment?,
    @JvmField val enterTransition: Callback1?,
    @JvmField val exitTransition: Callback1?,
    @JvmField val popEnterTransition: Callback1?,
    @JvmField val popExitTransition: Callback1?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    kind: Int
) : Lambda<Any?>(2), Callback2 {
    @JvmField
    val kind: Int = kind

    /**
     * Every kind, including values other than 0 and 1, reaches the same typed invoke, and the
     * result is always Completed.instance.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val done = Completed.instance
        when (kind) {
            0 -> {
                invoke(o as TreeBuilder, (o1 as Number).toInt())
                return done
            }
            1 -> {
                invoke(o as TreeBuilder, (o1 as Number).toInt())
                return done
            }
            else -> {
                invoke(o as TreeBuilder, (o1 as Number).toInt())
                return done
            }
        }
    }

    /**
     * Rebuilds the host from the captured fields alone, so the composer is the only input this
     * call takes from its caller.
     */
    fun invoke(composer: TreeBuilder, flags: Int) {
        when (kind) {
            0 -> {
                // The same step appears in each branch: the lowest bit of the stored changed value
                // is set before the update, and the incoming flags never reach host.
                val updated = ChangedFlags.update(changed or 1)
                RouteHosts.host(
                    controller, graph, modifier, alignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, composer, updated, defaults
                )
                return
            }
            1 -> {
                val updated = ChangedFlags.update(changed or 1)
                RouteHosts.host(
                    controller, graph, modifier, alignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, composer, updated, defaults
                )
                return
            }
            else -> {
                val updated = ChangedFlags.update(changed or 1)
                RouteHosts.host(
                    controller, graph, modifier, alignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, composer, updated, defaults
                )
                return
            }
        }
    }
}
