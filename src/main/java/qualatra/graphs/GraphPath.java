package qualatra.graphs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Representation of a path from a start vertex to an end vertex.
 *
 * @param <V> the vertex type of the graph
 * @param <E> the edge type of the graph
 */
public interface GraphPath<V, E>
{
  /**
   * Returns the underlying graph over which this path is defined.
   *
   * @return graph over which this path is defined
   */
  public abstract Graph<V, E> getGraph();

  /**
   * The vertex on which the path starts.
   *
   * @return the vertex on which the path starts
   */
  public abstract V getStartVertex();

  /**
   * The vertex on which the path ends.
   *
   * @return the vertex on which the path ends
   */
  public abstract V getEndVertex();

  /**
   * The list of traversed vertices from start to end. If the edge list is empty, the list holds
   * only the start vertex when it equals the end vertex, and is empty otherwise.
   *
   * @return the list of vertices
   */
  public default List<V> getVertexList()
  {
    // getVertexList and getEdgeList each call the other by default. An implementation must
    // override at least one of them, or a call recurses until StackOverflowError.
    List<E> edgeList = getEdgeList();
    List<V> vertexList;
    if (edgeList.isEmpty()) {
      V startVertex = getStartVertex();
      // A null start vertex gives the empty list, not a one-vertex path.
      if (startVertex != null && startVertex.equals(getEndVertex())) {
        vertexList = Collections.singletonList(startVertex);
      } else {
        vertexList = Collections.emptyList();
      }
    } else {
      Graph<V, E> graph = getGraph();
      vertexList = new ArrayList<>();
      // The walk starts at the start vertex. Each edge must touch the previous vertex, or
      // getOppositeVertex throws IllegalArgumentException. n edges give n+1 vertices.
      V oppositeVertex = getStartVertex();
      vertexList.add(oppositeVertex);

      for (E edge : edgeList) {
        oppositeVertex = GraphUtils.getOppositeVertex(graph, edge, oppositeVertex);
        vertexList.add(oppositeVertex);
      }
    }

    return vertexList;
  }

  /**
   * The list of traversed edges.
   *
   * @return the list of edges
   */
  public default List<E> getEdgeList()
  {
    List<V> vertexList = getVertexList();
    List<E> edgeList;
    // Fewer than two vertices means there are no consecutive pairs, so the edge list is empty.
    if (vertexList.size() < 2) {
      edgeList = Collections.emptyList();
    } else {
      Graph<V, E> graph = getGraph();
      edgeList = new ArrayList<>();
      Iterator<V> vertexIterator = vertexList.iterator();

      Object source, target;
      for (source = vertexIterator.next();
           vertexIterator.hasNext();
           source = target) {
        target = vertexIterator.next();
        //noinspection unchecked
        E edge = graph.findEdge((V) source, (V) target);
        edgeList.add(edge);
      }
    }

    return edgeList;
  }

  /**
   * The weight of the path.
   *
   * @return weight of the path
   */
  public double getWeight();
}
