/*
 * Runs an HTTP request and turns its outcome into the caller's expected result through a resolver
 * chosen from the TypeResolver config. The execution result or exception is wrapped as Success or
 * Failure, so the resolver decides how failures surface. When no resolver matches, fallbacks
 * receive the first argument's descriptor, and a DefaultResolvers handler is used only if every
 * fallback returns null.
 */
package app.net.request

import app.resolve.TypeResolver
import app.defaults.DefaultResolvers
import app.http.call.PreparedRequest
import app.resolve.Failure
import app.resolve.Outcome
import app.resolve.Success
import http.request.RequestBuilder

class RequestExecutor(private val config: TypeResolver) {
    private val engine = config.engine
    private val baseUrl = config.name

    suspend fun execute(
        request: Request,
        builder: RequestBuilder.() -> Unit
    ): Any? {
        try {
            // A PreparedRequest result type gets the built request back unexecuted, so the caller
            // decides when to send it.
            if (request.descriptor.type == PreparedRequest::class) {
                return PreparedRequest(RequestBuilder().apply(builder), engine)
            }
            val handler = config.findResolver(request)
            if (handler == null) {
                val argumentType = request.arguments.firstOrNull()?.descriptor
                // The first non-null fallback result wins, so the order of config.fallbacks
                // matters.
                for (fallback in config.fallbacks) {
                    val result = fallback.convert(argumentType)
                    if (result != null) return result
                }
                val defaultHandler = DefaultResolvers(1).create(request, config)
                val outcome: Outcome = try {
                    Success(PreparedRequest(RequestBuilder().apply(builder), engine).execute())
                } catch (exception: Exception) {
                    Failure(exception)
                }
                return defaultHandler.resolve(outcome)
            }
            val outcome: Outcome = try {
                Success(PreparedRequest(RequestBuilder().apply(builder), engine).execute())
            } catch (exception: Exception) {
                Failure(exception)
            }
            return handler.resolve(outcome)
        } catch (exception: Exception) {
            // A nullable result type turns the failure into null instead of rethrowing it
            val kType = request.descriptor.kType
            if (kType == null || !kType.isNullable) throw exception
            return null
        }
    }
}
