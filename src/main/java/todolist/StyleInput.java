package todolist;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The to-do screen's navigate call (a route and its options block), as its store takes it. */
public interface StyleInput extends Function2<Object, Object, Unit> {
}
