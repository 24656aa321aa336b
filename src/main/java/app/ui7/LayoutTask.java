package app.ui7;

/** A {@link TaskRunner} under the name the banner controller posts its layout step by. */
public final class LayoutTask implements Runnable {
    public final TaskRunner runner;

    public LayoutTask(Object target, int kind) {
        this.runner = new TaskRunner(target, kind);
    }

    @Override
    public void run() {
        runner.run();
    }
}
