/*
 * A callback that takes one value and may fail with an IOException.
 */
package qualatra.io;

import java.io.IOException;

public interface ThrowingConsumer<T> {
  void accept(T t) throws IOException;
}
