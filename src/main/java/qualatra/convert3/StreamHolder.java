/*
 * Package-private final holder of three string keys set from literals, plus a list, a stream, a
 * guard and an exception field; its methods each return null. The static sharedController is one
 * slot shared by every instance and starts null.
 */
package qualatra.convert3;

import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.PrintStream;
import java.security.AccessController;
import java.security.Guard;
import java.security.SecureRandomSpi;
import java.util.AbstractList;

final class StreamHolder {

    protected String lookupKeyA = "X19fUE9uRHk=";
    protected String lookupKeyB = "X19fZXhwUmhUVmo=";

    protected AbstractList items;
    volatile FilterInputStream stream;

    public ArrayIndexOutOfBoundsException bounds;
    private String lookupKeyC = "X19fWXhGQUN3eXlq";

    static AccessController sharedController;

    public StreamHolder() {
    }

    private CharSequence createLabel(){
        return null;
    }

    public strictfp SecureRandomSpi createRandom(PrintStream authServer){
        return null;
    }

    public FilterOutputStream getStreamFilter(){
        return null;
    }

    private NoSuchFieldException createFieldError(){
        return null;
    }

    private Guard guard;

}
