package qualatra.datastore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class DataStoreIOException extends IOException
{

  /**
   * <p>
   * Constructor for DataStoreIOException.
   * </p>
   *
   * @param message   a {@link java.lang.String} object.
   * @param exception a {@link java.lang.Throwable} object.
   */
  public DataStoreIOException(final String message, final Throwable exception)
  {
    super(message, exception);
    // The null check follows super because the super call must come first in a Java constructor.
    Intrinsics.checkNotNullParameter(message, "message");
  }

  // Drops the cause when bit 2 of the mask is set.
  public DataStoreIOException(String message, Throwable exception, int mask, DefaultConstructorMarker marker)
  {
    // Only bit 2 of mask is read. Other bits and marker are ignored.
    this(message, (mask & 2) != 0 ? null : exception);
  }
}
