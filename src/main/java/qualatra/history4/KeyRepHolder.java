/*
 * Package-private holder of one public KeyRep field, which the no-argument constructor leaves
 * null. Each of its other methods returns null and reads none of its parameters.
 */
package qualatra.history4;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedReader;
import java.io.DataOutput;
import java.io.EOFException;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.ObjectStreamField;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.security.AllPermission;
import java.security.DigestException;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.Identity;
import java.security.KeyRep;
import java.security.PKCS12Attribute;
import java.security.Principal;
import java.security.Signature;
import java.time.Clock;

final class KeyRepHolder {
    public KeyRep keyRep;

    public KeyRepHolder() {
    }

    private DataOutput unusedOutput() {
        return null;
    }

    public static ObjectStreamException createException(Clock param, ClassCircularityError param2, BufferedReader param3, InputStreamReader param4, UnitConverterFragment param5) {
        return null;
    }

    private GuardedObject unusedGuard(CharSequence param, DomainLoadStoreParameter param2, Principal param3, Identity param4) {
        return null;
    }

    private EOFException unusedEof(Serializable param, DigestException param2, SerializablePermission param3, AllPermission param4, PKCS12Attribute param5) {
        return null;
    }

    public final ObjectStreamField unusedField(FloatBuffer param, BufferedReader param2, Signature param3, FileWriter param4) {
        return null;
    }

    public ShortBuffer unusedBuffer() {
        return null;
    }

    public Reader unusedReader(SecurityException param, InvalidObjectException param2, ObjectInputStream param3) {
        return null;
    }

    public strictfp OptionalDataException unusedData(AbstractMethodError param, LinkageError param2, OutputStream param3) {
        return null;
    }

    public final ExceptionInInitializerError unusedInit() {
        return null;
    }
}
