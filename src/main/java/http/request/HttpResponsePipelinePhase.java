/*
 * Has the same shape as HttpRequestPipelinePhase, with the phases Before, State, Monitoring,
 * Engine and Receive passed to wb.e_2 in that order. These phase objects are separate instances
 * from the request ones, and e() returns the constructor flag.
 */
package http.request;

import V1.u_2;

public final class HttpResponsePipelinePhase extends wb.e_2 {

    public static final u_2 before = new u_2("Before", 7);
    public static final u_2 state = new u_2("State", 7);
    public static final u_2 monitoring = new u_2("Monitoring", 7);
    public static final u_2 engine = new u_2("Engine", 7);
    public static final u_2 receive = new u_2("Receive", 7);
    public final boolean skipAfterPhase;

    public HttpResponsePipelinePhase(boolean skipAfterPhase) {

        super(before, state, monitoring, engine, receive);
        this.skipAfterPhase = skipAfterPhase;
    }

    @Override
    public boolean e() {
        return this.skipAfterPhase;
    }
}
