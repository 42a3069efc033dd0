package qualatra.graphs;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Base interface for a graph.
 *
 * @param <V> the graph vertex type
 * @param <E> the graph edge type
 */
public interface Graph<V, E>
{
  /**
   * Returns the set of outgoing edges of a vertex.
   *
   * @param vertex the vertex for which the outgoing edges are to be returned
   * @return a set of outgoing edges
   */
  Set<E> outgoingEdgesOf(V vertex);


  /**
   * Returns {@code true} if the specified edge exists in the graph, {@code false} otherwise.
   *
   * @param edge edge whose presence is to be tested
   * @return {@code true} if the specified edge exists in the graph, {@code false} otherwise
   */
  boolean containsEdge(E edge);

  /**
   * Get the "in" degree of a vertex.
   *
   * @param vertex vertex whose degree is to be calculated
   * @return the degree of the vertex
   */
  int inDegreeOf(V vertex);

  /**
   * Returns a set of all vertices of this graph.
   *
   * @return a set of the vertices
   */
  Set<V> vertexSet();

  /**
   * Adds the given edge between the source and target vertices.
   *
   * @param sourceVertex source vertex of the edge.
   * @param targetVertex target vertex of the edge.
   * @param edge         the edge to add.
   * @return {@code true} if the graph was changed
   */
  boolean addEdge(V sourceVertex, V targetVertex, E edge);

  /**
   * Returns a set of all edges of this graph.
   *
   * @return the edges contained in this graph
   */
  Set<E> edgeSet();

  /**
   * Returns the vertex supplier.
   *
   * @return the {@link Supplier}.
   */
  Supplier<V> getVertexSupplier();

  /**
   * Remove a vertex from this graph.
   *
   * @param vertex vertex to be removed from this graph, if present
   * @return {@code true} if the graph contained the specified vertex; {@code false} otherwise
   */
  boolean removeVertex(V vertex);

  /**
   * Returns {@code true} if an edge between the source and the target vertices exists.
   *
   * @param sourceVertex source vertex of the edge.
   * @param targetVertex target vertex of the edge.
   * @return {@code true} if an edge exists between source to target vertices, {@code false}
   * otherwise
   */
  boolean containsEdgeBetween(V sourceVertex, V targetVertex);

  /**
   * Returns the weight assigned to an edge.
   *
   * @param edge edge of interest
   * @return edge weight
   */
  double getEdgeWeight(E edge);

  /**
   * Returns the type of the graph.
   *
   * @return the type of graph
   */
  GraphType getType();

  /**
   * Returns a vertex of the graph.
   *
   * @return a vertex of the graph
   */
  V getAnyVertex();

  /**
   * Returns the edge connecting {@code sourceVertex} and {@code targetVertex}.
   *
   * @param sourceVertex source vertex of the edge.
   * @param targetVertex target vertex of the edge.
   * @return the edge connecting the source vertex to the target vertex.
   */
  E getEdge(V sourceVertex, V targetVertex);

  /**
   * Get the "out" degree of a vertex.
   *
   * @param vertex vertex whose degree is to be calculated
   * @return the degree of the vertex
   */
  int outDegreeOf(V vertex);

  /**
   * Returns the target vertex of an edge.
   *
   * @param edge edge of interest
   * @return edge target vertex
   */
  V getEdgeTarget(E edge);

  /**
   * Returns the degree of the specified vertex.
   *
   * @param vertex vertex whose degree is to be calculated
   * @return the degree of the specified vertex
   */
  int degreeOf(V vertex);

  /**
   * Finds the edge between the source and target vertices.
   *
   * @param sourceVertex source vertex of the edge.
   * @param targetVertex target vertex of the edge.
   * @return the edge between the source and target vertices
   */
  E findEdge(V sourceVertex, V targetVertex);

  /**
   * Returns the set of all edges incident to a given vertex.
   *
   * @param vertex the vertex of interest
   * @return a set of all edges incident to a given vertex
   */
  Set<E> edgesOf(V vertex);

  /**
   * Adds a vertex to the graph.
   *
   * @param vertex the vertex to add
   * @return {@code true} if the graph was changed
   */
  boolean addVertex(V vertex);

  /**
   * Returns the source vertex of an edge.
   *
   * @param edge edge of interest
   * @return edge source vertex
   */
  V getEdgeSource(E edge);

  /**
   * Returns the set of incoming edges of a vertex.
   *
   * @param vertex the vertex for which the incoming edges are to be returned
   * @return a set of incoming edges
   */
  Set<E> incomingEdgesOf(V vertex);

  /**
   * Sets the given weight on an edge.
   *
   * @param edge   edge of interest
   * @param weight the new weight
   */
  void setEdgeWeight(E edge, double weight);

  /**
   * Sets the given weight on the edge found between the source and target vertices.
   */
  default void setEdgeWeight(V source, V target, double weight)
  {
    // The edge is looked up once through findEdge and then passed to the single-edge overload.
    // Whether source and target order matters, and what happens when no edge joins them, depends
    // on those two methods.
    setEdgeWeight(findEdge(source, target), weight);
  }
}
