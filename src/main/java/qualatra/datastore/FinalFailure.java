package qualatra.datastore;

import kotlin.jvm.internal.Intrinsics;

/**
 * State that carries a non-null throwable. The constructor rejects null before storing it.
 */
public final class FinalFailure<T> extends DataState<T>
{
  public final Throwable exception;

  /**
   * <p>
   * Constructor for FinalFailure.
   * </p>
   *
   * @param finalException a {@link java.lang.Throwable} object.
   */
  public FinalFailure(Throwable finalException)
  {
    super(null);
    Intrinsics.checkNotNullParameter(finalException, "finalException");
    this.exception = finalException;
  }

  public final Throwable getException()
  {
    return this.exception;
  }
}
