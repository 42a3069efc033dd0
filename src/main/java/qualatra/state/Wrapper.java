/*
 * Package-private and final; every method ignores its arguments and returns null, and every field
 * except encodedValue starts null.
 */
package qualatra.state;

import qualatra.collect.CellMatrix;

import java.io.Closeable;
import java.io.ObjectStreamException;
import java.security.AllPermission;
import java.security.KeyException;
import java.security.KeyPairGeneratorSpi;

final class Wrapper {

    transient Closeable closeable;
    public String encodedValue = "X19fQVBwRG8=";

    public Wrapper() {}

    volatile AllPermission permission;
    public ArrayIndexOutOfBoundsException getIndexError() { return null; }

    volatile KeyPairGeneratorSpi generator;

    public ObjectStreamException getStreamError() { return null; }
    public NumberFormatException getNumberError() { return null; }
    public InstantiationError getInstantiationError() { return null; }
    /**
     * synchronized takes the instance's lock, though the body reads nothing.
     */
    public synchronized KeyException buildKey(CellMatrix matrix) { return null; }

}
