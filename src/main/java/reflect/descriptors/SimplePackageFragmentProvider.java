/*
 * Answers package queries by scanning a fixed collection of fragments and matching each one's
 * fqName against the requested FqName; each fragment's fqName is read after a cast to
 * PackageFragmentBase. hasPackage stops at the first match. addPackageFragments appends every
 * match to a list the caller supplies, and getPackageFragments returns every match in a new list.
 * getSubPackagesOf works over all fragments instead of only the matching ones.
 */
package reflect.descriptors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.ktor.utils.io.I_2;

import kotlin.jvm.functions.Function1;

import impl.PackageFragmentBase;

import names.FqName;

import collect.IterableOps;

import sequences.SequenceOps;

public final class SimplePackageFragmentProvider implements PackageFragmentProvider {
    public final Collection packageFragments;

    public SimplePackageFragmentProvider(ArrayList arrayList) {
        // The caller's list object itself is kept, so later additions or removals through that
        // list are seen by every query.
        this.packageFragments = arrayList;
    }

    // True when some fragment has the given fqName
    @Override
    public final boolean hasPackage(FqName fqName) {
        I_2.S(fqName, "fqName");
        Iterable iterable = this.packageFragments;
        boolean z = false;
        // An empty collection answers false without creating an iterator.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (I_2.B(((PackageFragmentBase) (StaticScopeOwner) it.next()).fqName, fqName)) {
                z = true;
                break;
            }
        }
        return z;
    }

    @Override
    public final void addPackageFragments(FqName fqName, ArrayList arrayList) {
        I_2.S(fqName, "fqName");
        // Matches are appended in collection order. The target list is neither cleared first nor
        // checked for duplicates.
        for (Object obj : this.packageFragments) {
            if (I_2.B(((PackageFragmentBase) (StaticScopeOwner) obj).fqName, fqName)) {
                arrayList.add(obj);
            }
        }
    }

    @Override
    public final List getPackageFragments(FqName fqName) {
        I_2.S(fqName, "fqName");
        Iterable iterable = this.packageFragments;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            StaticScopeOwner staticScopeOwner = (StaticScopeOwner) next;
            if (I_2.B(((PackageFragmentBase) staticScopeOwner).fqName, fqName)) {
                arrayList.add(staticScopeOwner);
            }
        }
        return arrayList;
    }

    @Override
    public final Collection getSubPackagesOf(FqName fqName, Function1 nameFilter) {
        I_2.S(fqName, "fqName");
        I_2.S(nameFilter, "nameFilter");
        // The fragments become a sequence, each one is mapped by FragmentFqNameMapper.INSTANCE,
        // the results are kept when the SubPackageFilter built from fqName accepts them, and the
        // kept results are collected into a list.
        return (Collection) SequenceOps.toList(SequenceOps.filter(SequenceOps.map(IterableOps.asSequence(this.packageFragments), FragmentFqNameMapper.INSTANCE), new SubPackageFilter(fqName, 0)));
    }
}
