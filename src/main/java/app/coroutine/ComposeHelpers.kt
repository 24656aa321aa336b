@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutine

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import java.util.concurrent.Executor
import jalvivia.sdk.dao.PrinterEntityHolder
import serial.Serializer
import serial.SerializerBridge
import transport.BluetoothTransport
import transport.SocketTransport
import transport.Transport
import transport.UsbTransport

/**
 * Helpers of Compose, kotlinx.coroutines and kotlinx.serialization under the name the code calls
 * them by; each hands on to the library's own.
 */
object ComposeHelpers {
    /** The flow's first value (kotlinx.coroutines' first): waits for it, then stops collecting. */
    suspend fun <T> first(flow: Flow<T>): T = flow.first()

    /** Updater.set: applies setter to the node when value is new or has changed. */
    @JvmStatic
    fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) = Bd.H_2.A1(composer, value, setter)

    @JvmStatic
    fun setNode(composer: Composer, value: Any?, setter: Function2<*, *, *>) = set(composer, value, setter)

    @JvmStatic
    fun setNodeValue(composer: Composer, value: Any?, setter: Function2<*, *, *>) = set(composer, value, setter)

    @JvmStatic
    fun setValue(composer: Composer, value: Any?, setter: Function2<*, *, *>) = set(composer, value, setter)

    @JvmStatic
    fun updateNode(composer: Composer, value: Any?, setter: Function2<*, *, *>) = set(composer, value, setter)

    @JvmStatic
    fun update(composer: Composer, value: Any?, setter: Function2<*, *, *>) = set(composer, value, setter)

    /** Stores the composite key hash and sets it on the node. */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        n1.i_2.r(hash, composer, value, setter)

    /** Runs the node's modifier materializer, then opens the content group under key. */
    @JvmStatic
    fun startContent(updater: Any?, materializer: Function3<*, *, *, *>, composer: Composer, changed: Int, key: Int) =
        n1.i_2.u(updater, materializer, composer, changed, key)

    @JvmStatic
    fun materialize(changed: Int, materializer: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        n1.i_2.s(changed, materializer, updater, composer, key)

    /** Closes the content group, the node and the two layout groups. */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        n1.i_2.w(composer, first, second, third, fourth)

    @JvmStatic
    fun endLayout(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        n1.i_2.w(composer, first, second, third, fourth)

    /** An emitted node met an applier of another kind. */
    @JvmStatic
    fun invalidApplier(): Nothing = U2.f_2.w2()

    /** stringResource */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String {
        val body: @Composable () -> String = { stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> String).invoke(composer, 0)
    }

    @JvmStatic
    fun string(id: Int, composer: Composer): String = stringResource(id, composer)

    @JvmStatic
    fun resourceString(id: Int, composer: Composer): String = stringResource(id, composer)

    /** painterResource, in a replaceable group of its own (closed as a group, not a node). */
    @JvmStatic
    fun groupedPainter(composer: Composer, key: Int, id: Int, same: Composer, isNode: Boolean): Painter {
        composer.startReplaceableGroup(key)
        val body: @Composable () -> Painter = { painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        val painter = (body as (Composer, Int) -> Painter).invoke(same, 0)
        composer.endReplaceableGroup()
        return painter
    }

    /** derivedStateOf */
    @JvmStatic
    fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)

    /** The serializer of the nullable type. */
    @JvmStatic
    fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    /** Reports the required fields of descriptor missing from seen. */
    @JvmStatic
    fun throwMissingFields(seen: Int, golden: Int, descriptor: SerialDescriptor) =
        kotlinx.serialization.internal.throwMissingFieldException(seen, golden, descriptor)

    @JvmStatic
    fun throwMissingFieldException(seen: Int, golden: Int, descriptor: SerialDescriptor) =
        throwMissingFields(seen, golden, descriptor)

    /** flowOf(value) */
    @JvmStatic
    fun <T> flowOf(value: T): Flow<T> = kotlinx.coroutines.flow.flowOf(value)

    /** flowOn */
    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /** A dispatcher running on executor (Executor.asCoroutineDispatcher). */
    @JvmStatic
    fun fromExecutor(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

    /** CoroutineScope(context) */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /** handleCoroutineException */
    @JvmStatic
    fun handleException(context: CoroutineContext, exception: Throwable) =
        kotlinx.coroutines.handleCoroutineException(context, exception)

    /** coroutineScope(block), as a suspending call from a state machine. */
    @JvmStatic
    fun coroutineScope(block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val call = ::coroutineScopeOf as Function2<Any?, Continuation<*>, Any?>
        return call.invoke(block, continuation)
    }

    private suspend fun coroutineScopeOf(block: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?)
    }

    /**
     * A USB transport when the profile names a USB vendor and product id (decimal), an RFCOMM
     * connection when it names a Bluetooth address (a mac other than the all-zero default), else a
     * raw TCP socket to its host and port.
     */
    @JvmStatic
    fun createTransport(holder: PrinterEntityHolder): Transport {
        val profile = holder.entity
        val vid = profile.vid
        val pid = profile.pid
        if (!vid.isNullOrEmpty() && !pid.isNullOrEmpty()) {
            val usb = UsbTransport()
            usb.vendorId = vid.trim().toInt()
            usb.productId = pid.trim().toInt()
            return usb
        }
        val mac = profile.mac
        if (!mac.isNullOrEmpty() && mac != "00:00:00:00:00:00") {
            return BluetoothTransport(mac)
        }
        val socket = SocketTransport()
        socket.host = profile.host
        socket.port = profile.port
        return socket
    }

    /** The serializer that also writes and reads null, under the serializer name the code uses. */
    @JvmStatic
    fun nullable(serializer: Serializer): Serializer =
        SerializerBridge((serializer as KSerializer<Any>).nullable)

    /** Runs block once in the pointer input's event scope (Compose's awaitPointerEventScope). */
    suspend fun withPressUpdates(
        scope: androidx.compose.ui.input.pointer.PointerInputScope,
        block: suspend (androidx.compose.ui.input.pointer.AwaitPointerEventScope) -> Unit,
    ) = scope.awaitPointerEventScope(block)

    /** rememberSaveableStateHolder(): a holder of saved state per key, kept across the composition. */
    @JvmStatic
    fun rememberStateHolder(composer: Composer): androidx.compose.runtime.saveable.SaveableStateHolder {
        val body: @Composable () -> androidx.compose.runtime.saveable.SaveableStateHolder =
            { androidx.compose.runtime.saveable.rememberSaveableStateHolder() }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> androidx.compose.runtime.saveable.SaveableStateHolder).invoke(composer, 0)
    }

    /** An empty grey block where content is still to come: full width, 48 dp high, rounded. */
    @Composable
    fun Placeholder(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Box(
            modifier.fillMaxWidth().height(48.dp).background(
                androidx.compose.ui.graphics.Color.LightGray,
                androidx.compose.foundation.shape.RoundedCornerShape(8.dp),
            )
        )
    }

    /** kotlinx' suspending stateIn: a state flow in [scope] holding the flow's first value and each later one. */
    @JvmStatic
    suspend fun <T> stateIn(flow: Flow<T>, scope: CoroutineScope): kotlinx.coroutines.flow.StateFlow<T> =
        flow.stateIn(scope)
}
