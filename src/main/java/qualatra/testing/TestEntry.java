/*
 * A test descriptor giving its name, order, side and kind, and a way to create the TestCase it
 * runs.
 */
package qualatra.testing;

import qualatra.cases.TestCase;

public interface TestEntry {
    Side getSide();

    TestKind getType();

    int getOrder();

    TestCase<?> createTest();

    String getName();
}
