/*
 * Static helpers that copy vertices and edges between graphs, find an edge's other endpoint, and
 * wrap a graph's vertex set in a view. addGraph adds all vertices first, then all edges. Each edge
 * also adds its own endpoints to the destination.
 */
package qualatra.graphs;

import qualatra.views.SetView;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;

public abstract class GraphUtils
{

  public static <V, E> boolean addAllEdges(
          Graph<? super V, ? super E> destination, Graph<V, E> source, Collection<? extends E> edges)
  {
    boolean modified = false;

    for (E e : edges) {
      V src = source.getEdgeSource(e);
      V dest = source.getEdgeTarget(e);

      // Ensures both endpoints exist in the destination before the edge is added to it.
      destination.addVertex(src);
      destination.addVertex(dest);
      // The flag stays true once any addEdge reports a change. Vertex additions in this loop do
      // not affect the returned result.
      modified |= destination.addEdge(src, dest, e);
    }

    return modified;
  }

  public static <V, E> boolean addAllVertices(
          Graph<? super V, ? super E> destination, Collection<? extends V> vertices)
  {
    boolean modified = false;

    for (V v : vertices) {
      modified |= destination.addVertex(v);
    }

    return modified;
  }

  public static <V, E> boolean addGraph(
          Graph<? super V, ? super E> destination, Graph<V, E> source)
  {

    boolean modified = addAllVertices(destination, source.vertexSet());
    // The result is true if either the vertex pass or the edge pass changed the destination.
    modified |= addAllEdges(destination, source, source.edgeSet());
    return modified;
  }

  public static <V, E> V getOppositeVertex(Graph<V, E> graph, E edge, V vertex)
  {
    V source = graph.getEdgeSource(edge);
    V target = graph.getEdgeTarget(edge);
    // The source is checked first, so for a self-loop the method returns the target, which is the
    // same vertex. A vertex on neither end throws.
    if (vertex.equals(source)) {
      return target;
    } else if (vertex.equals(target)) {
      return source;
    } else {
      throw new IllegalArgumentException("no such vertex: " + vertex.toString());
    }
  }

  public static <V, E> SetView<V> getVertexSetView(Graph<V, E> graph)
  {
    // A null graph fails here before the view is built.
    return new SetView<>(Objects.requireNonNull(graph).vertexSet());
  }
}
