/*
 * Abstract base with error, buffer and enum fields and three label strings. computeInteger,
 * circularityError, createBufferedOutput and createMarkError each return null.
 */
package qualatra.calc3;

import java.io.BufferedOutputStream;
import java.io.ObjectStreamException;
import java.nio.InvalidMarkException;
import java.security.GeneralSecurityException;

abstract class StateErrorHolder {
    private ObjectStreamException streamError;


    /**
     * The boxed Integer result is null, so unboxing it into an int would throw
     * NullPointerException.
     */
    public Integer computeInteger()
    {
        return null;
    }

    public String labelE = "X19fZWluTlllX0VjcG1z";

    public ClassCircularityError circularityError() {
        return null;
    }

    public BufferedOutputStream createBufferedOutput() {
        return null;
    }

    protected StringBuffer builder;


    protected String labelF = "X19fUWxWY0pWbQ==";

    protected GeneralSecurityException securityError;

    public InvalidMarkException createMarkError() {
        return null;
    }

    protected Enum state;


    protected String labelG = "X19fb3JBeW94Tw==";


    public StateErrorHolder() {
    }

}
