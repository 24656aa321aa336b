package androidx.lifecycle;

import startup.ComponentInitializer;

/**
 * Being final with no members, this compiles only because ComponentInitializer demands no method
 * implementations.
 */
public final class l_2 implements ComponentInitializer {
    // no method body needed
}
