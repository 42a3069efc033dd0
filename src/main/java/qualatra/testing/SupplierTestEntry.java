/*
 * A TestEntry whose tests come from a Supplier. createTest calls the factory on every call, so
 * whether each call yields a fresh TestCase depends on the supplier passed in. Name, order, kind
 * and side are fixed at construction in final fields and returned unchanged.
 */
package qualatra.testing;

import qualatra.cases.TestCase;

import java.util.function.Supplier;

public class SupplierTestEntry implements TestEntry {
    public final String name;
    public final int order;
    /**
     * The constructor does not check this for null, so a null factory only fails once createTest
     * runs.
     */
    public final Supplier<? extends TestCase<?>> factory;
    public final TestKind type;
    public final Side side;

    public SupplierTestEntry(String name, int order, Supplier<? extends TestCase<?>> factory, TestKind type, Side side) {
        this.name = name;
        this.order = order;
        this.factory = factory;
        this.type = type;
        this.side = side;
    }

    @Override // qualatra.testing.TestEntry
    public int getOrder() {
        return this.order;
    }

    @Override // qualatra.testing.TestEntry
    public Side getSide() {
        return this.side;
    }

    @Override // qualatra.testing.TestEntry
    public TestKind getType() {
        return this.type;
    }

    @Override // qualatra.testing.TestEntry
    public TestCase<?> createTest() {
        return this.factory.get();
    }

    @Override // qualatra.testing.TestEntry
    public String getName() {
        return this.name;
    }
}
