// Stand-in for AppBrain's after-show check of a mediated ad (ad service, not rebuilt): it checks
// nothing.
package app.mediation;

public final class ShowMediatedAdTask implements Runnable {
    public final MediatedAdEntry entry;
    public final int kind;

    public ShowMediatedAdTask(MediatedAdEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
