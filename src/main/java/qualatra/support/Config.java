/*
 * Package-private abstract holder of a signer and string fields. Its two methods ignore their
 * arguments and return null.
 */
package qualatra.support;

import qualatra.calc.CalcResolver;

import java.security.SignatureSpi;
import java.security.Timestamp;

abstract class Config {

    protected ClassFormatError formatFault;
    public SignatureSpi signer;

    /**
     * Static, so one Timestamp is shared by all subclass instances.
     */
    static Timestamp stamp;

    public String keyC2 = "X19fc1Vvb1g=";
    public String keyD3 = "X19fZmZRdGhEZFZPRE4=";

    /**
     * Reached only through subclass constructors.
     */
    public Config() {
    }

    public ThreadLocal localFor() {
        return null;
    }

    public NoSuchMethodException methodFor(
        final Integer staticUser,
        final CalcResolver ipAdmin,
        final NoSuchMethodError serviceSystem,
        final Number locale) {
        return null;
    }
}
