/*
 * Package-private final holder of stream-related fields and four methods that each return null
 * without touching any field. The volatile fields make an assignment from one thread visible to
 * others. findPrimitive is synchronized on the instance, so its calls take the same lock as any
 * other code synchronizing on that Bridge.
 */
package qualatra.misc;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.ObjectOutputStream;
import java.io.PipedOutputStream;
import java.security.CryptoPrimitive;

final class Bridge {

    volatile DataInput input;

    volatile PipedOutputStream pipeOut;
    volatile System system;
    private ObjectOutputStream objectOut;

    private String encodedF = "X19fR1VmcW4=";
    public String encodedG = "X19fdnhpWXY=";

    public Bridge() {
    }

    public synchronized CryptoPrimitive findPrimitive() {

        return null;
    }

    public DataOutputStream createDataOut() {


        return null;
    }

    public IllegalStateException findState() {


        return null;
    }

    public ClassNotFoundException lookupClass() {

        return null;
    }

    public ReflectiveOperationException reflectError;
}
