/*
 * A Writer that forwards character writes to another writer but refuses any write whose measured
 * size exceeds a SizeLimit's maximum. In that case it throws SizeLimitExceeded before anything
 * reaches the target. Flush, close and toString pass straight through.
 */
package qualatra.io;

import qualatra.limit.SizeLimit;
import qualatra.limits.SizeLimitExceeded;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

public class LimitedWriter extends Writer {

  public final Writer out;
  public final SizeLimit limit;

  public static Writer wrap(Writer out, SizeLimit limit) {
    // With a negative maximum, wrap returns the target unwrapped instead of building a limiter.
    if (limit.getMax() < 0)
      return out;
    return new LimitedWriter(out, limit);
  }

  public LimitedWriter(Writer out, SizeLimit limit) {
    // The constructor rejects what wrap skips, so direct construction needs a non-negative
    // maximum.
    if (limit.getMax() < 0)
      throw new IllegalArgumentException("maxRenderedSize should not be negative");
    this.out = out;
    this.limit = limit;
  }

  @Override
  public void write(char[] cbuf, int off, int len) throws IOException {
    if (exceedsLimit(len)) {
      // Writing more than the limit allows fails as a size-limit error naming the limit.
      throw new SizeLimitExceeded(limit.getMax());
    }
    out.write(cbuf, off, len);
  }

  @Override
  public void flush() throws IOException {
    out.flush();
  }

  @Override
  public String toString() {
    return out.toString();
  }

  @Override
  public void close() throws IOException {
    out.close();
  }

  public final boolean exceedsLimit(int lengthInChars) {
    return limit.measure(lengthInChars) > limit.getMax();
  }
}
