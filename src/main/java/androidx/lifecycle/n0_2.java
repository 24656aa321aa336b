package androidx.lifecycle;

import io.ktor.utils.io.I_2;

public final class n0_2 {

    /**
     * The instance is created on the first call, and later calls reuse it.
     */
    public static o0_2 a() {
        if (o0_2.sInstance == null) {
            o0_2.sInstance = new o0_2();
        }
        o0_2 instance = o0_2.sInstance;
        I_2.P(instance);
        return instance;
    }

}
