/*
 * A test given by its name, an order number and the TestClass subtype it refers to.
 */
package qualatra.testing;

import qualatra.cases.TestClass;

public interface ClassTestEntry {
    int getOrder();

    Class<? extends TestClass> getTestClass();

    String getName();
}
