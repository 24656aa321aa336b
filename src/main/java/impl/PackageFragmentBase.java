package impl;

import names.FqName;

import reflect.descriptors.StaticScopeOwner;

/**
 * The declarations of one package as one module holds them, known by the package's name.
 */
public abstract class PackageFragmentBase implements StaticScopeOwner {
    public final FqName fqName;

    public PackageFragmentBase(FqName fqName) {
        this.fqName = fqName;
    }
}
