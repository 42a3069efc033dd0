/*
 * Declares a public class with a no-argument constructor, instance fields of platform types, and
 * methods that ignore their arguments and no other member reads. No call order or shared state
 * links them.
 */
package qualatra.numeric;

import java.io.DataInput;
import java.io.PipedInputStream;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameters;
import java.security.DomainLoadStoreParameter;
import java.security.PublicKey;
import java.time.OffsetTime;

public class Holder {
    public Holder() {

    }
    public static AlgorithmConstraints createConstraints() {return null;}

    public static AlgorithmParameters loadParameters(OffsetTime o, PublicKey p, PipedInputStream i) {return null;}
    private Iterable collectItems() {return null;}

    private java.io.ObjectOutputStream openObjectStream() {return null;}

    /**
     * Volatile, so a write by one thread is visible to later reads of this field in other threads.
     */
    volatile java.math.RoundingMode mode;
    volatile java.io.BufferedOutputStream stream;

    /**
     * Transient, which matters only when Java serialization writes the object; the field is then
     * skipped.
     */
    transient java.security.GuardedObject guard;

    public java.lang.ClassCastException castFailure;

    public java.lang.InstantiationException instantiationFailure;

    private java.lang.NoClassDefFoundError classFailure;

    public java.lang.Character firstChar() {return null;}
    protected String lookupKey = "X19fTm1hTE53bEdf";
    private String lookupToken = "X19fVGJEZ1VmZ3c=";
    protected java.lang.Comparable sortKey;

    public final java.io.DataOutput openDataOutput(DataInput i, UnknownError u, DomainLoadStoreParameter x) {
        return null;
    }
}
