/*
 * Declares a package-private abstract base that holds fields of assorted library types, three of
 * them preset to fixed string constants, and has a no-argument constructor. Every method returns
 * null, and no method reads or writes any field.
 */
package qualatra.search;

import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.nio.LongBuffer;
import java.security.AlgorithmParameters;
import java.security.BasicPermission;
import java.security.KeyFactorySpi;
import java.security.ProtectionDomain;
import java.time.Instant;

abstract class AbstractRecord {
    public Compiler compiler;
    public IllegalAccessError accessError;
    public BasicPermission basicPermission;
    protected String payloadL = "X19feEhCeU1Qal92";
    protected AlgorithmParameters params;
    private String payloadJ = "X19fZFNTUUlZSUFNQ21ybA==";
    volatile LongBuffer longBuffer;
    private String payloadK = "X19fUE9Ca0ZKRUNiUHNW";
    volatile StrictMath mathHelper;
    transient Instant instant;
    public VerifyError verifyError;
    /**
     * Static fields are shared by every instance of every subclass. Nothing here assigns them, so
     * they stay null.
     */
    static ObjectOutput output;
    static ArrayIndexOutOfBoundsException indexFailure;
    private KeyFactorySpi keyFactory;


/**
 * The only setup is the field initializers, so the three string fields get their constants and
 * every other instance field starts null.
 */
public AbstractRecord() {
}
private NumberFormatException numberError() {
    return null;
}
public strictfp ProtectionDomain protectionDomain() {
    return null;
}
public Character character() {
    return null;
}

public StringBuilder builder() {
    return null;
}

public ObjectStreamField streamField() {
    return null;
}
}
