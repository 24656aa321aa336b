/*
 * Package scope that can also append the fragments for a name to a list and test whether a package
 * exists.
 */
package reflect.descriptors;

import java.util.ArrayList;

import names.FqName;

public interface PackageFragmentProvider extends PackageScope {
    void addPackageFragments(FqName fqName, ArrayList arrayList);

    boolean hasPackage(FqName fqName);
}
