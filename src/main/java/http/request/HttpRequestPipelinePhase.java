/*
 * Declares five named u_2 phases, Before, State, Transform, Render and Send, and hands them to
 * wb.e_2 in that order. Each instance shares these static phase objects, and e() returns the flag
 * given to the constructor.
 */
package http.request;

import V1.u_2;

public final class HttpRequestPipelinePhase extends wb.e_2 {

    public static final u_2 before = new u_2("Before", 7);
    public static final u_2 state = new u_2("State", 7);
    public static final u_2 transform = new u_2("Transform", 7);
    public static final u_2 render = new u_2("Render", 7);
    public static final u_2 send = new u_2("Send", 7);
    public final boolean skipAfterPhase;

    public HttpRequestPipelinePhase(boolean skipAfterPhase) {

        super(before, state, transform, render, send);
        this.skipAfterPhase = skipAfterPhase;
    }

    @Override
    public boolean e() {
        return this.skipAfterPhase;
    }
}
