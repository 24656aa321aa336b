package kotlin.jvm.internal;

/** Kotlin's Ref.ObjectRef (a captured, reassignable local) under its short name. */
public final class y_2 {
    public Object element;
}
