/*
 * Public class mixing static and instance methods that each return null, with one string field set
 * to a fixed literal at construction.
 */
package qualatra.cache5;

import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.math.BigInteger;
import java.security.CodeSigner;

public class CacheSerializer {
    public static ObjectOutputStream createObjectOutputStream(
        final AbstractMethodError methodError, final Long value, final UnknownError unknownError,
        final Runtime runtime, final Writer writer
    ){
        return null;
    }

    private Error createError(){
       return null;
    }

    private Writer createWriter(){
        return null;
    }

    /**
     * Instance field set to its literal when each object is constructed; its place among the
     * methods does not affect that.
     */
    protected String encodedName = "X19fV1BlSEp1TVdtU3lNcWs=";

    private OutputStream createOutputStream(){
        return null;
    }

    public strictfp BigInteger getBigInteger(){
        return null;
    }

    public static CodeSigner createCodeSigner(){
        return null;
    }

    public Integer getInteger(){
        return null;
    }
}
