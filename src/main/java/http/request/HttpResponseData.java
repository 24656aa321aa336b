/*
 * Immutable record of a received response: status, request time, headers, version, body and call
 * context, with requestTime, version, body and callContext checked by I_2.S. responseTime is not a
 * constructor argument; it comes from ub.a_2.a(null) while the object is being built.
 */
package http.request;

import Ub.j_2;

import parameters.m_2;
import parameters.u_2;
import parameters.v_2;

import io.ktor.utils.io.I_2;

public final class HttpResponseData {

    public final ub.b_2 requestTime;

    public final m_2 headers;
    public final u_2 version;
    public final Object body;
    public final j_2 callContext;
    public final ub.b_2 responseTime;

    public final v_2 status;

    public HttpResponseData(v_2 statusCode, ub.b_2 requestTime, m_2 headers, u_2 version, Object body, j_2 callContext) {

        I_2.S(requestTime, "requestTime");
        I_2.S(version, "version");
        I_2.S(body, "body");
        I_2.S(callContext, "callContext");

        this.status = statusCode;
        this.requestTime = requestTime;
        this.headers = headers;
        this.version = version;
        this.body = body;
        this.callContext = callContext;

        this.responseTime = ub.a_2.a(null);
    }

    @Override
    public String toString() {
        // Only the status is printed.
        return "HttpResponseData=(statusCode=" + this.status + ")";
    }
}
