/*
 * Mutable request state that build turns into an HttpRequestData. build takes the URL from
 * headersBuilder.b() and the header map from parametersBuilder.b. takeFrom copies the execution
 * context, method, body, body attribute, URL parts, parameters and attributes of another builder
 * into this one, filling this builder's own final C_2, n_2 and k_2 objects instead of replacing
 * them.
 */
package http.request;

import Bd.m0_2;

import io.ktor.utils.io.I_2;

import parameters.C_2;
import parameters.H_2;
import parameters.n_2;
import parameters.o_2;
import parameters.s_2;
import parameters.t_2;

import rb.k_2;

import java.util.List;

public final class HttpRequestBuilder implements s_2 {

    public final C_2 headersBuilder = new C_2();

    public t_2 method;

    public final n_2 parametersBuilder;

    public Object body;

    public m0_2 executionContext;

    public final k_2 attributes;

    public HttpRequestBuilder() {
        this.method = t_2.b;
        this.parametersBuilder = new n_2();
        this.body = bb.b_2.a;
        this.executionContext = Bd.H_2.s();
        this.attributes = Ue.e_2.d();
    }

    public HttpRequestData build() {
        H_2 url = this.headersBuilder.b();
        t_2 method = this.method;
        o_2 headers = new o_2(this.parametersBuilder.b);
        Object currentBody = this.body;

        // Only a body that is already an fb.f_2 can be sent; any other body value makes build
        // throw IllegalStateException naming that body.
        fb.f_2 outgoingContent = currentBody instanceof fb.f_2 ? (fb.f_2) currentBody : null;
        if (outgoingContent != null) {
            return new HttpRequestData(url, method, headers, outgoingContent, this.executionContext, this.attributes);
        }

        throw new IllegalStateException(("No request transformation found: " + this.body).toString());
    }

    /**
     * Stores a non-null content under ButtonComponents.a, or removes that key when given null, so
     * the entry is never left holding null.
     */
    public void setBody(xb.a_2 outgoingContent) {
        k_2 attributes = this.attributes;
        if (outgoingContent != null) {
            attributes.e(ButtonComponents.a, outgoingContent);
        } else {
            rb.a_2 bodyKey = ButtonComponents.a;
            I_2.S(bodyKey, "key");
            attributes.c().remove(bodyKey);
        }
    }

    public void takeFrom(HttpRequestBuilder builder) {

        I_2.S(builder, "builder");

        this.executionContext = builder.executionContext;
        this.method = builder.method;
        this.body = builder.body;
        // Mirrors the source's ButtonComponents.a entry into this builder's attributes: it is
        // copied when present and removed when absent.
        rb.a_2 bodyKey = ButtonComponents.a;
        rb.b_2 sourceAttributes = builder.attributes;
        setBody((xb.a_2) sourceAttributes.d(bodyKey));

        C_2 source = builder.headersBuilder;
        C_2 target = headersBuilder;

        // Source and target go to c4.a_2.Y3 together, so this builder keeps its own C_2 instance
        // instead of sharing the source's.
        c4.a_2.Y3(target, source);

        // Reassigned through the setter, which rejects null
        List segments = target.h;
        I_2.S(segments, "<set-?>");
        target.h = segments;

        // Parameters and attributes are merged by Ue.e_2 helpers into this builder's existing
        // objects, because those fields are final and cannot be reassigned.
        Ue.e_2.j0(this.parametersBuilder, builder.parametersBuilder);
        Ue.e_2.f1(this.attributes, sourceAttributes);
    }
}
