package kotlin.jvm.internal;

/** Kotlin's bound function reference (FunctionReference) under its short name, as lowered handlers extend it. */
public class j_2 extends FunctionReference {
    public j_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
