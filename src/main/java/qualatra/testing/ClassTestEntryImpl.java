/*
 * Value holder for ClassTestEntry. The constructor stores the name, order and class in final
 * fields, and each getter returns its field unchanged.
 */
package qualatra.testing;

import qualatra.cases.TestClass;

public class ClassTestEntryImpl implements ClassTestEntry {
    public final String name;
    public final int order;
    /**
     * The class returned by getTestClass. The field name differs from the getter's name.
     */
    public final Class<? extends TestClass> tag;

    public ClassTestEntryImpl(String name, int order, Class<? extends TestClass> tag) {
        this.name = name;
        this.order = order;
        this.tag = tag;
    }

    @Override // qualatra.testing.ClassTestEntry
    public int getOrder() {
        return this.order;
    }

    @Override // qualatra.testing.ClassTestEntry
    public Class<? extends TestClass> getTestClass() {
        return this.tag;
    }

    @Override // qualatra.testing.ClassTestEntry
    public String getName() {
        return this.name;
    }
}
