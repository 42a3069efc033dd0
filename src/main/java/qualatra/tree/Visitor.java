package qualatra.tree;

/** Visits the items of a structure one by one (graph items hand their functions to it). */
public interface Visitor<T> {
    void visit(T item);
}
