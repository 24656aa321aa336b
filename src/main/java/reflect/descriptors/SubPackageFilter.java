package reflect.descriptors;

import kotlin.jvm.functions.Function1;

import names.FqName;

/**
 * Accepts the package names directly inside fqName ("a.b" for "a", not "a" itself nor "a.b.c").
 * kind numbers the filters sharing this name; the code passes 0.
 */
public final class SubPackageFilter implements Function1<Object, Object> {
    public final FqName fqName;
    public final int kind;

    public SubPackageFilter(FqName fqName, int kind) {
        this.fqName = fqName;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        FqName candidate = (FqName) name;
        return !candidate.isRoot() && candidate.parent().equals(fqName);
    }
}
