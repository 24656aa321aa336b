/*
 * Looks up package fragments by FqName and lists the sub-packages of an FqName, narrowed by a
 * function argument.
 */
package reflect.descriptors;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import names.FqName;

public interface PackageScope {
    List getPackageFragments(FqName fqName);

    Collection getSubPackagesOf(FqName fqName, Function1 function1);
}
