/*
 * Holds five uninitialized fields and a no-argument constructor, with no behavior.
 */
package qualatra.calculator;

import java.time.Month;

final class MonthHolder {
    transient Month month;
    protected InstantiationError instantiationError;
    private Iterable iterable;
    private IllegalStateException stateError;
    protected NoSuchFieldError noSuchFieldError;

    public MonthHolder() {
    }
}
