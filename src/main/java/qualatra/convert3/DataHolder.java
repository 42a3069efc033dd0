/*
 * Public holder of a serializable payload, a KeyRep, a string key and other JDK-typed fields, with
 * methods that each return null and read none of their arguments. Only lookupKey is initialised,
 * to a fixed literal when an instance is built; the rest start null, and no method reads or writes
 * any field.
 */
package qualatra.convert3;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.Flushable;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.PushbackReader;
import java.io.Serializable;
import java.math.RoundingMode;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.BasicPermission;
import java.security.KeyFactorySpi;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.text.AttributedString;
import java.time.MonthDay;
import java.util.ArrayList;

public class DataHolder {

    transient IllegalMonitorStateException pending;
    private Serializable payload;
    protected KeyRep keyRep;
    /**
     * Protected and non-final, so a subclass or any class in this package can replace the literal
     * after construction.
     */
    protected String lookupKey = "X19fbURnbkJmU2lJWGtC";
    public System system;


    private BufferedReader openReader(){
        return null;
    }

    private NoSuchMethodError createMethodError(){
        return null;
    }

    public AttributedString createString(){
        return null;
    }

    /**
     * Declared final, so subclasses cannot override it; callers get null whatever buffer and
     * stream they pass.
     */
    public final Serializable createSerializable (MappedByteBuffer buffer, BufferedOutputStream stream){
        return null;
    }

    public ArrayList collectList(EOFException selfCam, AccessController nodeHash, Flushable sValueCount){
        return null;
    }
    public final BasicPermission createPermission(Error e, IllegalAccessError selector, PushbackReader mailAdmin, AlgorithmConstraints cmLister, KeyPairGeneratorSpi absPath, KeyFactorySpi site){
        return null;
    }

    public InvalidObjectException getInvalidObject () {
        return null;
    }


    public NotActiveException getDataException(){
        return null;
    }

    public RoundingMode getRoundingMode(AlgorithmConstraints constraints){
        return null;
    }

    public strictfp MonthDay getMonthDay(){
        return null;
    }
}
