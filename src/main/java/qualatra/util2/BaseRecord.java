/*
 * Abstract base record with a shared static DateFormatSymbols, a public reader and a protected
 * string for subclasses; each of its four methods returns null.
 */
package qualatra.util2;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InvalidObjectException;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.text.DateFormatSymbols;

abstract class BaseRecord {
    static DateFormatSymbols symbols;
    public BufferedReader reader;
    protected String encodedValue ="X19fTWd2V1Fi";

    public BaseRecord() {}

    public StringIndexOutOfBoundsException findIndexError() {return null;}
    /**
     * Private and returns null, so subclasses can neither call it nor override it.
     */
    private PrintStream createStream(UnknownError unknownError,AutoCloseable closeable,InvalidObjectException objectError,DataOutputStream dataOutput,ByteBuffer buffer){return null;}
    public Long lookupLong(){return null;}
    private VirtualMachineError createError(){return null;}

}
