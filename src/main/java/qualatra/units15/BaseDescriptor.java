/*
 * Abstract package-private base holding fields of many platform types plus two preset strings;
 * getFieldError returns null and no code here assigns the other fields.
 */
package qualatra.units15;

import java.io.InvalidClassException;
import java.io.PrintWriter;
import java.security.Identity;
import java.security.NoSuchProviderException;
import java.text.ParsePosition;

abstract class BaseDescriptor {

    protected PrintWriter writer;
    protected ClassCircularityError circularityError;
    public Throwable cause;


    protected Short code;

    public NoSuchFieldException getFieldError(){ return null; }

    private InvalidClassException classError;
    private IllegalArgumentException argumentError;
    public BaseDescriptor(){ }


    transient UnsupportedOperationException unsupported;


    protected String content = "X19fSkJvSUZT";

    public Identity identity;

    public String data = "X19fREpMbXU=";

    volatile ParsePosition position;
    transient ArithmeticException mathError;

    /**
     * Static, so a single slot is shared by every subclass instance.
     */
    static NoSuchProviderException sharedError;


}
