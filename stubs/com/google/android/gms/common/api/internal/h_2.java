// Stand-in for the settle step of Material Components' bottom sheet, under the shrunk name
// BannerSettings gives it (Material Components is not in the build): with no drag helper there is
// nothing to settle.
package com.google.android.gms.common.api.internal;

public final class h_2 implements Runnable {
    public final Object tracker;
    public final int kind;

    public h_2(Object tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
