/*
 * Casts each argument to PackageFragmentBase and returns its fqName; the shared INSTANCE holds no
 * state.
 */
package reflect.descriptors;

import impl.PackageFragmentBase;

import kotlin.jvm.functions.Function1;

/**
 * Maps a package fragment to its package's name.
 */
public final class FragmentFqNameMapper implements Function1<Object, Object> {
    public static final FragmentFqNameMapper INSTANCE = new FragmentFqNameMapper();

    @Override
    public Object invoke(Object fragment) {
        // Any other argument throws ClassCastException.
        return ((PackageFragmentBase) fragment).fqName;
    }
}
