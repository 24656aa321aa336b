package app.strings;

import java.util.Arrays;

import app.values.Logging;

/**
 * Builds "ClassName{a=1, b}" from the values appended to its list (Guava's ToStringHelper); tail is
 * the last entry, callers link new ones after it.
 */
public final class ToStringHelper {
    private final String className;
    private final Logging head = new Logging();
    public Logging tail = head;

    /** flags is unused (always 0). */
    public ToStringHelper(String className, int flags) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(32).append(className).append('{');
        String separator = "";
        for (Logging entry = head.next; entry != null; entry = entry.next) {
            sb.append(separator);
            separator = ", ";
            if (entry.name != null) {
                sb.append(entry.name).append('=');
            }
            Object value = entry.value;
            if (value != null && value.getClass().isArray()) {
                String array = Arrays.deepToString(new Object[] {value});
                sb.append(array, 1, array.length() - 1);
            } else {
                sb.append(value);
            }
        }
        return sb.append('}').toString();
    }
}
