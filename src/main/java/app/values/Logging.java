package app.values;

/**
 * One value of a ToStringHelper's list: an optional name, the value and the next entry.
 */
public final class Logging {
    public String name;
    public Object value;
    public Logging next;
}
