/*
 * Immutable request produced by HttpRequestBuilder.build, holding the URL, method, headers, an
 * fb.f_2 body, the execution context and the attributes. The constructor looks up a map stored in
 * attributes under Oa.f_2.a and keeps its key set as attributeKeys. getAttribute reads single
 * values from that same map on each call.
 */
package http.request;

import Bd.m0_2;

import io.ktor.utils.io.I_2;

import parameters.H_2;
import parameters.m_2;
import parameters.o_2;
import parameters.t_2;

import Rb.x_2;

import java.util.Map;
import java.util.Set;

import rb.k_2;

public final class HttpRequestData {

    public final H_2 url;
    public final t_2 method;
    public final m_2 headers;

    public final fb.f_2 body;

    public final m0_2 executionContext;

    public final rb.b_2 attributes;

    public final Set attributeKeys;

    public HttpRequestData(H_2 url, t_2 method, o_2 headers, fb.f_2 body, m0_2 executionContext, k_2 attributes) {
        Set emptySet;

        I_2.S(method, "method");
        I_2.S(executionContext, "executionContext");
        I_2.S(attributes, "attributes");

        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.executionContext = executionContext;
        this.attributes = attributes;

        Map map = (Map) attributes.d(Oa.f_2.a);

        // When no map is stored, or its key set is null, attributeKeys falls back to x_2.a instead
        // of being left null.
        if (map == null || (emptySet = map.keySet()) == null) {
            emptySet = x_2.a;
        }

        this.attributeKeys = emptySet;
    }

    public Object getAttribute(Oa.e_2 key) {
        I_2.S(key, "key");
        rb.a_2 mapKey = Oa.f_2.a;
        rb.b_2 attributes = this.attributes;

        Map map = (Map) attributes.d(mapKey);
        // Returns null both when no map is stored and when the map has no entry for key.
        return map != null ? map.get(key) : null;
    }

    public H_2 getUrl() {

        return this.url;
    }

    @Override
    public String toString() {
        // Only the URL and method are printed.
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ")";
    }
}
