/*
 * Generic single-method interface whose get returns a value of type T.
 */
package qualatra.supplier;

public interface ValueSupplier<T> {
	T get();
}
