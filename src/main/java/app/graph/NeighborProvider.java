package app.graph;

/**
 * The neighbours of a node in a graph walk (for a class: its direct supertypes' classes).
 */
public interface NeighborProvider {
    Iterable collectSupertypes(Object node);
}
