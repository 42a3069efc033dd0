/*
 * One-argument counterpart that can also serve as a Consumer. The accept method calls apply and
 * discards the result. The apply method runs applyChecked, rethrows unchecked exceptions unchanged
 * and wraps any other Exception in a RuntimeException.
 */
package qualatra.functions3;

import qualatra.functional.FunctionalApi;

import java.util.function.Consumer;
import java.util.function.Function;

@FunctionalApi
public interface ThrowingFunction<T, U> extends Function<T, U>, Consumer<T> {
    U applyChecked(T t);

    @Override // java.util.function.Consumer
    default void accept(T t) {
        // Discards the result. Exceptions still propagate in the form apply gives them.
        apply(t);
    }

    @Override // java.util.function.Function
    default U apply(T t) {
        try {
            return applyChecked(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }
}
