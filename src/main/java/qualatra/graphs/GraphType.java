package qualatra.graphs;

/**
 * Descriptor for the type of a {@link Graph}.
 */
public interface GraphType
{
  /**
   * @return {@code true} if graph is directed, {@code false} otherwise
   */
  boolean isDirected();

  /**
   * @return {@code true} if graph is undirected, {@code false} otherwise
   */
  boolean isUndirected();

  /**
   * @return {@code true} if graph is weighted, {@code false} otherwise
   */
  boolean isWeighted();

  /**
   * @return true if the graph is modifiable
   */
  boolean isModifiable();

  /**
   * @return {@code true} if self loops are allowed, {@code false} otherwise
   */
  boolean isAllowingSelfLoops();

  /**
   * @return {@code true} if multiple edges are allowed, {@code false} otherwise
   */
  boolean isAllowingMultipleEdges();

  /**
   * @return true if the graph is a multigraph
   */
  boolean isMultigraph();

  /**
   * @return {@code true} if simple graph, {@code false} otherwise
   */
  boolean isSimple();

  /**
   * Returns the undirected version of the graph type.
   *
   * @return undirected version of this type
   */
  GraphType asUndirected();
}
