/*
 * Holds two protected tag strings, which the constructor sets to fixed encoded literals. Every
 * other method returns null for any arguments and reads neither tag, so callers must treat every
 * result as absent.
 */
package qualatra.favorites;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.Flushable;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.io.PushbackInputStream;
import java.io.StreamTokenizer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.AllPermission;
import java.security.KeyException;
import java.security.PKCS12Attribute;
import java.security.PermissionCollection;
import java.security.Security;
import java.security.Timestamp;
import java.time.Period;

import qualatra.converter.ScientificConstantsFragment;

public class Factory {
    /**
     * Protected, so subclasses in any package can read it. It is assigned only in the constructor.
     */
    protected String firstTag;
    protected String secondTag;

    public Factory() {
        this.firstTag = "X19fWG1MR0tJRQ==";
        this.secondTag = "X19fWGltZFhsY2FnS3hG";
    }

    /**
     * synchronized on the instance, and returns null regardless of its five arguments.
     */
    public synchronized MappedByteBuffer obtainMapped(UnsupportedOperationException policy, NoSuchFieldException message, PipedOutputStream cachedClient, AccessControlException callback, PushbackInputStream client) { return null; }
    public strictfp ScientificConstantsFragment createFragment(IOException chunk, ByteArrayOutputStream response, DataOutputStream x) { return null; }
    public strictfp KeyException derive(Security availableServers, Period f, Long amount) { return null; }
    public strictfp UnsatisfiedLinkError convert(PKCS12Attribute handledClients, String currentQueue, Timestamp headersByRequest, Flushable headerLines) { return null; }
    public StringBuffer build(VirtualMachineError listener, PipedOutputStream table, AllPermission headers, PermissionCollection header) { return null; }
    /**
     * The result is a null Double, so auto-unboxing it to double throws NullPointerException.
     */
    public Double fetchValue() { return null; }
    public final Package lookupPackage(IllegalArgumentException buffer, StreamTokenizer messages) { return null; }

    /**
     * Reads nothing from the stream and returns null.
     */
    public strictfp PermissionCollection readPermissions(DataInputStream center) {
        return null;
    }
}
