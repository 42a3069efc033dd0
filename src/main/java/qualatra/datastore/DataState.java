/*
 * Common base for datastore load states; the marker constructor simply delegates to the no-arg
 * one.
 */
package qualatra.datastore;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DataState<T>
{
  public DataState()
  {
  }

  public DataState(DefaultConstructorMarker marker)
  {
    this();
  }
}
