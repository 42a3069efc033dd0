/*
 * Lets a two-argument function be written as applyChecked and used wherever a BiFunction is
 * expected. The apply method forwards to applyChecked and rethrows unchecked exceptions unchanged.
 * It wraps any other Exception in a RuntimeException. Pick offers two ready-made instances that
 * return the first or the second argument.
 */
package qualatra.functions3;

import qualatra.functional.FunctionalApi;

import java.util.function.BiFunction;

@FunctionalApi
public interface ThrowingBiFunction<A, B, R> extends BiFunction<A, B, R> {
    R applyChecked(A a, B b);

    @Override // java.util.function.BiFunction
    default R apply(A a, B b) {
        try {
            return applyChecked(a, b);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public enum Pick implements ThrowingBiFunction<Object, Object, Object> {
        FIRST {
            @Override
            public Object applyChecked(Object a, Object b) {
                return a;
            }
        },
        SECOND {
            @Override
            public Object applyChecked(Object a, Object b) {
                return b;
            }
        };

        /**
         * Builds a new array on each call, always in the order FIRST then SECOND, so a caller can
         * change it without affecting other callers.
         */
        public static Pick[] all() {
            return new Pick[]{FIRST, SECOND};
        }
    }
}
