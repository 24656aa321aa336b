@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import androidx.navigation.NavController
import com.kiwi.navigationcompose.typed.setResultImpl
import kotlinx.serialization.KSerializer

/**
 * Hands [data] back to the previous screen (kiwi's typed navigation result: stored, encoded by
 * [serializer], in the previous back-stack entry's saved state, where its result effect reads it).
 */
fun <R : Any> NavController.putResult(serializer: KSerializer<R>, data: R) = setResultImpl(serializer, data)
