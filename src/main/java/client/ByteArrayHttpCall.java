/*
 * An HTTP call whose response body is held fully in memory as a byte array. The constructor wires
 * a request that delegates to the given request data, and a response that copies its metadata from
 * the given response but serves the stored bytes.
 */
package client;

import app.http.client.Engine;
import http.request.HttpRequestDataWrapper;
import app.ui.compose3.BrandIcons;
import io.ktor.utils.io.I_2;
import app.http.response.LogRecord;

public final class ByteArrayHttpCall extends PipelineContext {
    public final byte[] content;
    public final boolean reusable;

    public ByteArrayHttpCall(Engine client, HttpRequestDataWrapper requestData, LogRecord responseData, byte[] content) {
        super(client);
        I_2.S(client, "client");
        this.content = content;
        this.request = new DelegatingHttpRequest(this, requestData);
        this.response = new ByteArrayResponseData(this, content, responseData);
        this.reusable = true;
    }

    @Override
    public final boolean isBodyReusable() {
        // Set to true in the constructor, since the body is a stored array rather than a one-shot
        // stream.
        return reusable;
    }

    @Override
    public final Object getContent() {
        // Wraps the same array the response body uses, so call content and response body expose
        // identical bytes.
        return BrandIcons.wrapBytes(content);
    }
}
