/*
 * Adapts an HttpRequestData to HttpRequestDataWrapper by copying its method, URL, headers and
 * attributes at construction and keeping the call it belongs to. b() is the only member that reads
 * the call, and it delegates to call.b() on each access.
 */
package http.request;

import Ub.j_2;

import parameters.H_2;
import parameters.m_2;
import parameters.t_2;

public final class HttpRequestDataImpl implements HttpRequestDataWrapper {

    public final Ma.d_2 call;
    public final t_2 method;
    public final H_2 url;

    public final m_2 headers;
    public final rb.b_2 attributes;

    public HttpRequestDataImpl(Ma.d_2 call, HttpRequestData request) {

        this.call = call;
        this.method = request.method;
        this.url = request.getUrl();

        this.headers = request.headers;
        this.attributes = request.attributes;
    }

    @Override
    public H_2 getUrl() {
        return this.url;
    }

    @Override
    public m_2 a() {
        return this.headers;
    }

    @Override
    public j_2 b() {
        return this.call.b();
    }

    @Override
    public t_2 getMethod() {
        return this.method;
    }

    @Override
    public rb.b_2 getAttributes() {
        return this.attributes;
    }
}
