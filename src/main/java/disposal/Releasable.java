package disposal;

/** What TaskRunner's kind 28 releases. */
public interface Releasable {
    void release();
}
