package disposal;

/** What TaskRunner runs for a kind it does not list: the target's cleanup. */
public interface Cleanup {
    void cleanup();
}
