/*
 * Read-only request view exposing URL, method, attributes and b(), on top of r_2 and F_2.
 */
package http.request;

import Bd.F_2;

import Ub.j_2;

import parameters.H_2;
import parameters.r_2;
import parameters.t_2;

public interface HttpRequestDataWrapper extends r_2, F_2 {

    public H_2 getUrl();

    @Override
    public j_2 b();

    public t_2 getMethod();

    public rb.b_2 getAttributes();
}
