package androidx.lifecycle;

/**
 * Reaches the package-private parts of LiveData that its post-value runnable uses (the code reads
 * them under shrunk names): placed in the library's package.
 */
public final class LiveDataBridge {
    private LiveDataBridge() {
    }

    /** The lock postValue and the runnable share (mDataLock). */
    public static Object dataLock(LiveData<?> data) {
        return data.mDataLock;
    }

    /** The value posted and not yet set (mPendingData), or {@link #notSet()}. */
    public static Object pendingData(LiveData<?> data) {
        return data.mPendingData;
    }

    public static void setPendingData(LiveData<?> data, Object value) {
        data.mPendingData = value;
    }

    /** The marker for "no value pending" (NOT_SET). */
    public static Object notSet() {
        return LiveData.NOT_SET;
    }

    /** LiveData.setValue (protected), as the runnable calls it. */
    @SuppressWarnings("unchecked")
    public static void setValue(LiveData<?> data, Object value) {
        ((LiveData<Object>) data).setValue(value);
    }
}
