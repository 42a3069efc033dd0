/*
 * Abstract base holding fields of JDK exception, key-pair, stream and wrapper types, plus two
 * methods that return null without reading their arguments. The empty constructor assigns nothing,
 * so every field starts null, including flag and amount, which are wrapper types rather than
 * primitives; cachedMonth is static and shared across all instances.
 */
package qualatra.convert3;

import java.io.ByteArrayInputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.security.DigestException;
import java.security.KeyPair;
import java.security.PrivilegedActionException;
import java.time.YearMonth;

abstract class BaseHolder {


    protected PrivilegedActionException actionError;
    volatile OptionalDataException optionalData;
    volatile KeyPair keyPair;

    private NotActiveException notActive;
    public RuntimeException runtimeError;
    static YearMonth cachedMonth;

    private Boolean flag;
    private ByteArrayInputStream buffer;
    private ArrayStoreException storeError;
    private String label;
    protected Double amount;

    public BaseHolder() {
    }

    public ObjectStreamException getStoreException(){
        return null;
    }


    public strictfp ByteArrayInputStream createStream(ThreadGroup resLinkSelector, DigestException pageLinkSelector, java.lang.ReflectiveOperationException sValueCount){
        return null;
    }
}
