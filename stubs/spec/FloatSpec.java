// Stand-in for AppBrain's step that opens an offer an offerwall page's user clicked (ad service, not
// rebuilt): the stand-in offers no app, so there is nothing to open.
package spec;

public final class FloatSpec implements Runnable {
    public final Object bridge;
    public final String packageName;

    public FloatSpec(Object bridge, String packageName, String clickId, String debugData, String userAction, int appIndex) {
        this.bridge = bridge;
        this.packageName = packageName;
        // the other values go to the ad service's click tracking, which is not rebuilt
    }

    @Override
    public void run() {
    }
}
