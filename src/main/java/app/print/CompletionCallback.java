package app.print;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The print screen's navigate call (a route and its options block), as the picture picker takes it. */
public interface CompletionCallback extends Function2<Object, Object, Unit> {
}
