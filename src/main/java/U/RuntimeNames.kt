@file:Suppress("ClassName", "FunctionName")


package U

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope

/**
 * The Compose runtime under its short names (U.o_2, U.s_2, ...): each is the real type, and the
 * composer's members called here by letter hand on to the runtime's own.
 */
typealias o_2 = Composer
typealias s_2 = Composer
typealias f_2 = androidx.compose.runtime.Applier<*>
typealias z0_2 = ScopeUpdateScope
typealias t1_2 = androidx.compose.runtime.State<Any?>
typealias i0_2 = androidx.compose.runtime.MutableState<Any?>
typealias v0_2<T> = androidx.compose.runtime.ProduceStateScope<T>
typealias u0_2 = androidx.compose.runtime.CompositionLocalMap
typealias x0_2<T> = androidx.compose.runtime.ProvidedValue<T>
typealias P_2 = DisposableEffectScope

/** The marker of an empty slot (Composer.Empty). */
object n_2 {
    @JvmField
    val a: Any = Composer.Empty
}

/** The default policy of mutable state (structural equality). */
object w1_2 {
    @JvmField
    val a: androidx.compose.runtime.SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/** The receiver of a layout's content lambda: the composer it emits into. */
class O0_2(@JvmField val composer: Composer)

/** startReplaceableGroup */
fun Composer.Z(key: Int) = startReplaceableGroup(key)

/** startRestartGroup */
fun Composer.a0(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup */
fun Composer.x(): ScopeUpdateScope? = endRestartGroup()

/** end of a group (isNode false) or of a node (true) */
fun Composer.u(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** startMovableGroup, keyed by data */
fun Composer.b0(dataKey: Any?) = startMovableGroup(207, dataKey)

/** endMovableGroup */
fun Composer.y() = endMovableGroup()

/** startDefaults */
fun Composer.V() = startDefaults()

/** endDefaults */
fun Composer.v() = endDefaults()

/** defaultsInvalid */
fun Composer.D(): Boolean = defaultsInvalid

/** skipping */
fun Composer.E(): Boolean = skipping

/** skipToGroupEnd */
fun Composer.T() = skipToGroupEnd()

/** rememberedValue */
fun Composer.O(): Any? = rememberedValue()

/** inserting */
val Composer.O: Boolean get() = inserting

/** compoundKeyHash */
val Composer.P: Int get() = compoundKeyHash

/** applier */
val Composer.a: androidx.compose.runtime.Applier<*> get() = applier

/** updateRememberedValue */
fun Composer.i0(value: Any?) = updateRememberedValue(value)

/** changed */
fun Composer.h(value: Any?): Boolean = changed(value)

/** changedInstance */
fun Composer.j(value: Any?): Boolean = changedInstance(value)

/** changed (Int) */
fun Composer.f(value: Int): Boolean = changed(value)

/** changed (Boolean) */
fun Composer.i(value: Boolean): Boolean = changed(value)

/** changed (Long) */
fun Composer.g(value: Long): Boolean = changed(value)

/** changed (Float) */
fun Composer.e(value: Float): Boolean = changed(value)

/** currentCompositionLocalMap */
fun Composer.p(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** createNode */
fun <T> Composer.o(factory: () -> T) = createNode(factory)

/** startReusableNode */
fun Composer.c0() = startReusableNode()

/** useNode */
fun Composer.l0() = useNode()

/** consume */
fun <T> Composer.n(key: androidx.compose.runtime.CompositionLocal<T>): T = consume(key)

/** The block that restarts this scope's call: updateScope. */
var ScopeUpdateScope.d: Any?
    get() = null
    set(value) {
        @Suppress("UNCHECKED_CAST")
        updateScope(value as (Composer, Int) -> Unit)
    }

/** Effects and flags of the runtime, as lowered code calls them. */
object u_2 {
    /** updateChangedFlags */
    @JvmStatic
    fun p(flags: Int): Int = app.frame.ChangedFlagsUtil.updateChangedFlags(flags)

    /** LaunchedEffect(key) */
    @JvmStatic
    fun d(key: Any?, effect: Function2<*, *, *>, composer: Composer) =
        app.frame.EffectsBridge.launchedEffect(key, effect, composer, 0)

    /** LaunchedEffect(key1, key2) */
    @JvmStatic
    fun e(key1: Any?, key2: Any?, effect: Function2<*, *, *>, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val block = effect as suspend CoroutineScope.() -> Unit
        val body: @Composable () -> Unit = { LaunchedEffect(key1, key2, block) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** DisposableEffect(key) */
    @JvmStatic
    fun a(key: Any?, effect: Function1<*, *>, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val block = effect as DisposableEffectScope.() -> DisposableEffectResult
        val body: @Composable () -> Unit = { DisposableEffect(key, block) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
