/*
 * A package-private abstract base whose public constructor does nothing and whose methods all
 * return null, so subclasses or callers must supply any real result or handle null.
 */
package qualatra.support6;

import java.io.File;
import java.math.BigInteger;
import java.security.AuthProvider;
import java.security.KeyException;
import java.security.UnrecoverableEntryException;

abstract class ProviderKeys {
    public ProviderKeys() {}

    public static UnrecoverableEntryException unwrapEntry(BigInteger bigInteger) {
        return null;
    }

    public String describeName() {
        return null;
    }

    public File locateFile() {
        return null;
    }

    public Throwable pendingThrowable() {
        return null;
    }

    /**
     * A parameter of type Void can only ever receive null.
     */
    public AuthProvider selectProvider(KeyException keyException, Void ignored) {
        return null;
    }

    public AssertionError assertionFault() {
        return null;
    }
}
