package app.http.util;

/** OkHttp's internal constants under the names the call dispatcher reads. */
public final class Util {
    private Util() {
    }

    public static final byte[] EMPTY_BYTE_ARRAY = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
    /** "OkHttp", the prefix of OkHttp's thread names. */
    public static final String THREAD_NAME_PREFIX = okhttp3.internal.Util.okHttpName;
}
