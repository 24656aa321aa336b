package app.imageload;

/** What holds a {@link RoundRobinCounter}; the counter keeps it as its owner. */
public interface RoundRobinOwner {
}
