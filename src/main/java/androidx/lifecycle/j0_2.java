package androidx.lifecycle;

// Two distinct key instances, told apart by identity.
public final class j0_2 implements androidx.lifecycle.viewmodel.CreationExtras.Key {
    /**
     * The class has no fields, so a and b differ only by reference; compare them with ==.
     */
    public static final j0_2 a = new j0_2();
    public static final j0_2 b = new j0_2();
}
