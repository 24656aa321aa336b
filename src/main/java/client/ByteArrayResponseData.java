/*
 * A response snapshot for ByteArrayHttpCall. Status, version, headers, and request and response
 * times are copied once from the original response at construction. The body is served from the
 * given byte array instead of the original. The call context is the original's context plus a new
 * dispatcher from AppContext.
 */
package client;

import app.http.HeaderValues;
import app.http.HttpVersion;
import app.http.ResponseHeaders;
import app.http.response.LogRecord;
import app.coroutine.CoroutineDispatcher;
import app.ui.compose3.BrandIcons;
import app.context.CoroutineContext;
import time.gmt.GMTDate;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.I_2;
import app.providers.AppContext;

public final class ByteArrayResponseData extends LogRecord {
    public final ByteArrayHttpCall call;
    public final byte[] bodyBytes;
    /**
     * Despite its name, this holds the call's coroutine context, which getCallContext returns.
     */
    public final CoroutineContext headers;

    public final HttpVersion version;
    /**
     * Despite its name, this holds the response headers, which getHeaders returns.
     */
    public final ResponseHeaders callContext;
    public final GMTDate requestTime;
    public final GMTDate responseTime;
    public final HeaderValues statusCode;

    public ByteArrayResponseData(ByteArrayHttpCall call, byte[] bodyBytes, LogRecord response) {
        super();
        I_2.S(call, "call");
        this.call = call;
        this.bodyBytes = bodyBytes;
        // A new dispatcher is created for each response and added to the original call context at
        // the end of the constructor.
        CoroutineDispatcher dispatcher = AppContext.newDispatcher();
        this.version = response.getVersion();
        this.callContext = response.getHeaders();
        this.requestTime = response.getRequestTime();
        this.responseTime = response.getResponseTime();
        this.statusCode = response.getStatusCode();
        this.headers = response.getCallContext().plus(dispatcher);
    }

    public final HeaderValues getStatusCode() {
        return statusCode;
    }

    public final CoroutineContext getCallContext() {
        return headers;
    }

    public final PipelineContext getCall() {
        return call;
    }

    public final ByteReadChannel getBody() {
        // The body is wrapped from bodyBytes on every call; the original response's body is never
        // consulted.
        return BrandIcons.wrapBytes(bodyBytes);
    }

    public final GMTDate getRequestTime() {
        return requestTime;
    }

    public final GMTDate getResponseTime() {
        return responseTime;
    }

    public final HttpVersion getVersion() {
        return version;
    }

    public final ResponseHeaders getHeaders() {
        return callContext;
    }
}
