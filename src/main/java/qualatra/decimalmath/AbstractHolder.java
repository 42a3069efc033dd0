/*
 * Holds package-private abstract state and nothing else: a protection domain, an error field, two
 * string labels and two transient fields, with no methods.
 */
package qualatra.decimalmath;

import java.util.Comparator;

abstract class AbstractHolder {

    protected java.security.ProtectionDomain domain;

    public InstantiationError creator;

    public AbstractHolder() {

    }

    protected String labelA = "X19fX2lCSG9oSWV2V0VOcEE=";
    protected String labelB = "X19fV1VmTE9NTW5rT2RNaGs=";

    transient Comparator comparator;

    transient Character symbol;
}
