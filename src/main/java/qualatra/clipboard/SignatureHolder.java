/*
 * Final package-private holder of three encoded strings set by field initializers and several
 * other fields left null. Each of its five methods returns null.
 */
package qualatra.clipboard;

import java.io.FileReader;
import java.io.SequenceInputStream;
import java.nio.FloatBuffer;
import java.security.DigestOutputStream;
import java.security.InvalidKeyException;
import java.security.SignatureSpi;
import java.util.Collections;

final class SignatureHolder {
    public String encodedF = "X19fV2dsak1VV2lUVWZ2";
    public String encodedG = "X19fT25GRVE=";
    protected Long longValue;
    protected String encodedH = "X19fVmRPWGs=";
    static IllegalAccessError accessError;
    private ClassFormatError formatError;
    volatile CloneNotSupportedException cloneError;
    transient DigestOutputStream digestStream;
    /**
     * Collections has only a private constructor, so this static field can hold nothing but null.
     */
    static Collections collections;
    public SignatureSpi signatureSpi;

    public SignatureHolder() {
    }

    /**
     * Private and returns null, so no Runnable leaves this class.
     */
    private Runnable createRunnable(){
        return null;
    }

    public ClassCircularityError createCircularityError(InvalidKeyException keyError, FileReader reader){
        return null;
    }

    public SequenceInputStream createSequenceStream(){
        return null;
    }

    public FloatBuffer createFloatBuffer(){
        return null;
    }

    public ThreadLocal createThreadLocal(){
        return null;
    }
}
