package collections;

import java.util.List;

/** A list of ints that hands out an element unboxed. */
public interface IntList extends List<Integer> {
    int getInt(int index);
}
