/*
 * Load state holding a value together with a hash recorded alongside it. checkMutability later
 * compares the value's current hash with that recorded hash to detect in-place changes.
 */
package qualatra.datastore;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Data<T> extends DataState<T>
{
  public final T value;
  public final int hashCode;

  /**
   * <p>
   * Constructor for Data.
   * </p>
   *
   * @param value a T object.
   */
  public Data(T value, int hashCode)
  {
    // The marker is ignored; DataState's marker constructor only delegates to its no-arg
    // constructor.
    super((DefaultConstructorMarker)null);
    this.value = value;
    this.hashCode = hashCode;
  }

  public final void checkMutability() {
    T value = this.value;
    // A null value counts as hash 0. Any difference from the recorded hash throws, for example
    // after a list gains an element. A change that leaves the hash equal goes undetected.
    if ((value != null ? value.hashCode() : 0) != this.hashCode) {
      throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
    }
  }

  public final T getValue() {
    return this.value;
  }
}
