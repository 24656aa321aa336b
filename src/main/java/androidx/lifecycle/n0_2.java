/*
 * Creates one shared NewInstanceFactory through the bridge on first use and returns that stored
 * instance on later calls.
 */
package androidx.lifecycle;

import io.ktor.utils.io.I_2;

public final class n0_2 {

    public static ViewModelProvider.NewInstanceFactory a() {
        if (NewInstanceFactoryBridge.instance() == null) {
            NewInstanceFactoryBridge.setInstance(new ViewModelProvider.NewInstanceFactory());
        }
        ViewModelProvider.NewInstanceFactory instance = NewInstanceFactoryBridge.instance();
        I_2.P(instance);
        return instance;
    }

}
