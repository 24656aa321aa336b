/*
 * Declares one callback that receives a view model instance.
 */
package androidx.lifecycle;

public abstract class p0_2 {
    public abstract void a(i0_2 viewModel);
}
