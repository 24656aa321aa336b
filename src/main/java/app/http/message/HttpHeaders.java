/*
 * Presents a db.m_2 header store through the cb.m_2 interface. Entries are MapEntry objects that
 * read the store by index when asked. The name set is computed by a SwitchLambda on the first
 * names() call and then cached. Lookups by name query the store on each call.
 */
package app.http.message;

import Rb.A_2;

import io.ktor.utils.io.I_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.dispatch4.ProxyLambda;
import app.ocr2.SwitchLambda;

public final class HttpHeaders implements cb.m_2 {
    public final db.m_2 headers;
    public final Qb.f_2 namesLazy;

    public HttpHeaders(db.m_2 headers) {
        I_2.S(headers, "headers");
        this.headers = headers;
        this.namesLazy = c4.a_2.R2(Qb.g_2.NONE, new SwitchLambda(this, 24));
    }

    @Override // cb.m_2
    public final Set a() {
        // One MapEntry per index from 0 up to headers.b; a new set is built on every call.
        Iterable indices = U5.b_2.X0(0, this.headers.b);
        Collection arrayList = new ArrayList(Rb.q_2.I1(indices, 10));
        Iterator it = indices.iterator();
        while (it.hasNext()) {
            int index = ((A_2) it).b();
            arrayList.add(new MapEntry(this, index));
        }
        return Rb.t_2.L2(arrayList);
    }

    @Override // cb.m_2
    public final boolean e() {
        return true;
    }

    @Override // cb.m_2
    public final Set names() {
        return (Set) this.namesLazy.getValue();
    }

    @Override // cb.m_2
    public final String f(String name) {
        eb.e_2 value = this.headers.a(name);
        if (value != null) {
            return value.toString();
        }
        return null;
    }

    @Override // cb.m_2
    public final void c(ec.n_2 action) {
        Ue.e_2.G0(this, (Pa.l_2) action);
    }

    @Override // cb.m_2
    public final List b(String name) {
        I_2.S(name, "name");
        db.m_2 headerMap = this.headers;
        int nameHash = eb.k_2.b(0, name.length(), name);
        // The name's hash over its full length is handed to ProxyLambda inside the chain of sd.k_2
        // calls over the store, and v1 collects the chain's result.
        List values = sd.k_2.v1(sd.k_2.t1(sd.k_2.t1(sd.k_2.q1(sd.k_2.t1(Rb.I_2.j1(0, new db.l_2(headerMap, 0)), db.b_2.d),
                new ProxyLambda(headerMap, nameHash, 9)), new db.l_2(headerMap, 1)), db.b_2.b));
        // No match yields null rather than an empty list, which d relies on.
        if (values.isEmpty()) {
            return null;
        }
        return values;
    }

    @Override // cb.m_2
    public final boolean d(String name) {
        return b(name) != null;
    }
}
