// Stand-in for Material Components' BottomSheetBehavior (Material Components is not in the build):
// the reference to the sheet's view that its settle step reads, under its shrunk name.
package com.google.android.material.bottomsheet;

import java.lang.ref.WeakReference;

/** A bottom sheet's behavior. */
public class BottomSheetBehavior {
    /** The sheet's view, once laid out; none before. */
    public WeakReference U;
}
