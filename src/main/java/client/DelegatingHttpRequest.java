/*
 * Request data that forwards URL, headers, method, body and execution context to a wrapped
 * request. The two constructors set mode to 0 or 1 depending on whether the owner is typed as a
 * ByteArrayHttpCall or as a PipelineContext, but every getter forwards the same way in both modes.
 * The owning call is passed in but not stored.
 */
package client;

import app.context.CoroutineContext;
import app.http.HeaderValues;
import app.http.RequestMethod;
import app.http.RequestUrl;
import app.http.content.RequestBody;
import http.request.HttpRequestDataWrapper;
import io.ktor.utils.io.I_2;

public final class DelegatingHttpRequest implements HttpRequestDataWrapper {
    public final HttpRequestDataWrapper request;
    /**
     * Set to 0 by the ByteArrayHttpCall constructor and 1 by the PipelineContext one; no getter
     * behaves differently because of it.
     */
    public final int mode;

    @Override
    public final RequestUrl getUrl() {
        switch (mode) {
            case 0:
                return request.getUrl();
            default:
                return request.getUrl();
        }
    }

    @Override
    public final HeaderValues getHeaders() {
        switch (mode) {
            case 0:
                return request.getHeaders();
            default:
                return request.getHeaders();
        }
    }

    @Override
    public final CoroutineContext getExecutionContext() {
        switch (mode) {
            case 0:
                return request.getExecutionContext();
            default:
                return request.getExecutionContext();
        }
    }

    @Override
    public final RequestMethod getMethod() {
        switch (mode) {
            case 0:
                return request.getMethod();
            default:
                return request.getMethod();
        }
    }

    @Override
    public final RequestBody getBody() {
        switch (mode) {
            case 0:
                return request.getBody();
            default:
                return request.getBody();
        }
    }

    /**
     * Used by ByteArrayHttpCall for its cached request; only the wrapped request is kept, not the
     * call.
     */
    public DelegatingHttpRequest(ByteArrayHttpCall call, HttpRequestDataWrapper request) {
        this.mode = 0;
        I_2.S(call, "call");
        this.request = request;
    }

    /**
     * A ByteArrayHttpCall argument selects the more specific constructor above through overload
     * resolution. This one therefore gets mode 1 only for other PipelineContext types, or for a
     * ByteArrayHttpCall typed statically as PipelineContext.
     */
    public DelegatingHttpRequest(PipelineContext call, HttpRequestDataWrapper request) {
        this.mode = 1;
        I_2.S(call, "call");
        this.request = request;
    }
}
