package qualatra.datastore;

import qualatra.coroutines.Continuation;
import kotlin.Unit;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <p>Serializer interface.</p>
 */
public interface Serializer<T>
{
  /**
   * Returns the default value of the data.
   *
   * @return a T object.
   */
  public abstract T getDefaultValue();

  /**
   * <p>Deserializes an object from the stream.</p>
   *
   * @param input          a {@link java.io.InputStream} object.
   * @param $completion    the continuation of the call.
   * @return a T object.
   * @throws DataStoreIOException if the data cannot be read.
   */
  public abstract Object readFrom(InputStream input, Continuation<? super T> $completion) throws DataStoreIOException;

  /**
   * <p>Serializes an object to the stream.</p>
   *
   * @param t              a {@link java.lang.Object} object.
   * @param output         a {@link java.io.OutputStream} object.
   * @param $completion    the continuation of the call.
   * @return a Unit object.
   * @throws IOException if the data cannot be written.
   */
  public abstract Object writeTo(T t, OutputStream output, Continuation<? super Unit> $completion) throws IOException;
}
