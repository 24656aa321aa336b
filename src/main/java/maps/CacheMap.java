package maps;

import java.util.LinkedHashMap;

/**
 * The cache's entries by key, in the order they were put.
 */
public class CacheMap extends LinkedHashMap {
}
