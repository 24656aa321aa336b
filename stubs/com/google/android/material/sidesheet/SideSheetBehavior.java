// Stand-in for Material Components' SideSheetBehavior (Material Components is not in the build):
// the reference to the sheet's view that its settle step reads, under its shrunk name.
package com.google.android.material.sidesheet;

import java.lang.ref.WeakReference;

/** A side sheet's behavior. */
public class SideSheetBehavior {
    /** The sheet's view, once laid out; none before. */
    public WeakReference p;
}
