@file:Suppress("ClassName")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package Bd

import androidx.compose.runtime.Composer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.isActive

/** Library helpers (Compose's node updater, kotlinx.serialization's) under their short name. */
object H_2 {
    /** Updater.set: applies block to the node when value is new or has changed. */
    @JvmStatic
    fun A1(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            composer.apply(value, block as Any?.(Any?) -> Unit)
        }
    }

    /** The serializer of the nullable type (KSerializer.nullable). */
    @JvmStatic
    fun <T : Any> K0(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    /** Reports the required fields of descriptor missing from seen (throwMissingFieldException). */
    @JvmStatic
    fun S1(seen: Int, golden: Int, descriptor: SerialDescriptor) =
        throwMissingFieldException(seen, golden, descriptor)

    /** The nullable serializer of a short-named serializer, again as one (KSerializer.nullable). */
    @JvmStatic
    fun K0(serializer: Sd.KSerializer): Sd.b_2 = serial.SerializerBridge(serializer.nullable)

    /** A job whose children fail alone (kotlinx.coroutines' SupervisorJob). */
    @JvmStatic
    fun s(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob()

    /** A scope over the context, with a Job added when it has none (kotlinx.coroutines' CoroutineScope). */
    @JvmStatic
    fun e(context: kotlin.coroutines.CoroutineContext): Gd.f_2 =
        Gd.f_2(kotlinx.coroutines.CoroutineScope(context).coroutineContext)

    /** CoroutineScope.isActive: the scope's job is still active. */
    @JvmStatic
    fun V0(scope: kotlinx.coroutines.CoroutineScope): Boolean = scope.isActive

    /** SendChannel.trySendBlocking: sends element, waiting for room when the channel is full. */
    @JvmStatic
    fun <E> Y1(channel: kotlinx.coroutines.channels.SendChannel<E>, element: E) {
        channel.trySendBlocking(element)
    }

    /** CoroutineContext.cancel: cancels the context's job, with cause when one is given. */
    @JvmStatic
    fun P(context: kotlin.coroutines.CoroutineContext, cause: java.util.concurrent.CancellationException?) =
        context.cancel(cause)

    /** Json { }: a Json configured by builderAction, from the default one. */
    @JvmStatic
    fun m(builderAction: (kotlinx.serialization.json.JsonBuilder) -> Unit): kotlinx.serialization.json.Json =
        kotlinx.serialization.json.Json { builderAction(this) }

    /** CoroutineScope.cancel: cancels the scope's job, with cause when one is given. */
    @JvmStatic
    fun P(scope: kotlinx.coroutines.CoroutineScope, cause: java.util.concurrent.CancellationException?) =
        scope.cancel(cause)
}
