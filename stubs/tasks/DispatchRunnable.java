// Stand-in for AppBrain's activity-stopped report (ad service analytics, not rebuilt): nothing is
// reported.
package tasks;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object session;
    public final Object activity;

    public DispatchRunnable(int kind, Object session, Object activity) {
        this.kind = kind;
        this.session = session;
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
