/*
 * Holds one protected error field and a set of methods, every one of which returns null without
 * reading its arguments or any field, so callers must treat each result as absent.
 */
package qualatra.geom;

import java.io.ByteArrayOutputStream;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.text.DecimalFormatSymbols;

final class ConfigHolder {

    protected TypeNotPresentException fallbackError;

    public ConfigHolder() {}

    private ProcessBuilder createProcess() {


      return null ; 
    }

    private Runnable createTask() {


      return null ; 
    }

    private Character nextChar() {


      return null ; 
    }

    public Long getCount()     {

      return null ; 
    }

    public NoSuchMethodError getError()     {

      return null ; 
    }

    public ExceptionInInitializerError buildError(        AbstractMethodError caller ,         PrivilegedActionException exc)     {

      return null ; 
    }

    /**
     * strictfp has no effect here because the body does no floating-point arithmetic; the result
     * is null whatever exception is passed in.
     */
    public strictfp PrivateKey loadKey(        SignatureException ex)     {

      return null ; 
    }

    public KeyPairGeneratorSpi createGenerator(        ByteArrayOutputStream oos ,         SecureRandom sr ,         UnsupportedOperationException metadata ,         DecimalFormatSymbols dfs)     {

      return null ; 
    }


}
