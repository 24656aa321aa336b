/*
 * Cycles an index through 0..size-1: from the initial -1, advance(3) gives 0, 1, 2, 0, and
 * synchronized stops concurrent steps being lost.
 */
package app.imageload;

public final class RoundRobinCounter {
    public int counter = -1;
    public final RoundRobinOwner owner;

    static {
        new BoundedMap();
    }

    public RoundRobinCounter(RoundRobinOwner owner)
    {
        this.owner = owner;
    }

    public final synchronized void advance(int size)
    {
        counter = (counter + 1) % size;
    }
}
