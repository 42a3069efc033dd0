package qualatra.datastore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same shape as FinalFailure but a separate class, so the two states can be told apart by type.
 */
public final class ReadFailure<T> extends DataState<T>
{
  public final Throwable exception;

  /**
   * <p>
   * Constructor for ReadFailure.
   * </p>
   *
   * @param readException a {@link java.lang.Throwable} object.
   */
  public ReadFailure(Throwable readException)
  {
    super(null);
    Intrinsics.checkNotNullParameter(readException, "readException");
    this.exception = readException;
  }

  public final Throwable getException()
  {
    return this.exception;
  }
}
