package app.cyvonor

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.converter.TypeData
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.request.HttpRequestBuilder

/*
 * Ktorfit's converter helper as CyvoNorApiImpl calls it (the form of Ktorfit 2.0): the request
 * type as a second type argument, and the base url read from the helper.
 */

/** Runs the request that [requestBuilder] describes and converts its response to [ReturnType]. */
suspend fun <ReturnType, RequestType> KtorfitConverterHelper.suspendRequest(
    typeData: TypeData,
    requestBuilder: HttpRequestBuilder.() -> Unit,
): ReturnType? = suspendRequest<ReturnType>(typeData, requestBuilder)

/** The base url of the Ktorfit instance the helper serves. */
val KtorfitConverterHelper.baseUrl: String
    get() = (KtorfitConverterHelper::class.java.getDeclaredField("ktorfit")
        .apply { isAccessible = true }.get(this) as Ktorfit).baseUrl
