/*
 * Lists the targets linked from a node: the object is cast through h0_2 to SessionStore, and the
 * target of each of its linked items is added, in iteration order, to a new list presized from
 * ContentRenderer.collectionSizeOrDefault(m, 10).
 */
package node.children;

import content.ContentRenderer;

import graph.ChildProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import session.SessionStore;

import reflect.descriptors.h0_2;

public final class ChildrenMapper implements ChildProvider {
    public static final ChildrenMapper INSTANCE = new ChildrenMapper();

    @Override
    public final Iterable childrenOf(Object obj) {
        int i = ChildrenMapperSupport.initMarker;
        Collection m = ((SessionStore) ((h0_2) obj)).linkedItems();
        ArrayList arrayList = new ArrayList(ContentRenderer.collectionSizeOrDefault(m, 10));
        Iterator it = m.iterator();
        while (it.hasNext()) {
            arrayList.add(((SessionStore) it.next()).target());
        }
        return arrayList;
    }
}
