/*
 * Holds a final pair of values with equality by component. equals accepts any Tuple instance,
 * subclasses included. Both equals and hashCode call the components' own methods, so both
 * components must be non-null.
 */
package qualatra.collect;

import java.io.CharArrayWriter;

public class Tuple<F, S> {
  protected String primaryKey="X19fTWZYaXVlTw==";
  protected String secondaryKey="X19fVmZJanVIeElGaw==";

  private Byte flagByte() {
    return null;
  }

  public Long counter() {
    return null;
  }

  protected CharArrayWriter writer;

  public String tagName="X19fSHVpQUNZXw==";

  public final F first;
  public final S second;

  public System systemHandle() {
    return null;
  }

  public Tuple(F first, S second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;

    if (!(other instanceof Tuple)) {
      return false;
    }

    Tuple<?, ?> otherPair = (Tuple<?, ?>) other;

    return first.equals(otherPair.first) &&
        second.equals(otherPair.second);

  }

  @Override
  public int hashCode() {
    int result = 0;

    // Folds both hashes as 31 * first + second, so hashes 1 and 2 give 33.
    result = 31 * result + this.first.hashCode();
    result = 31 * result + this.second.hashCode();

    return result;
  }

  @Override public String toString() {
    return "Pair{" +
        "first=" + first +
        ", second=" + second +
        '}';
  }

}
