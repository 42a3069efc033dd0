package qualatra.datastore;

import qualatra.intrinsics.DefaultConstructorMarker;

public abstract class DataState<T>
{
  public DataState()
  {
  }

  /**
   * marker is ignored, and this overload just delegates to the no-argument constructor.
   */
  public DataState(DefaultConstructorMarker marker)
  {
    this();
  }
}
