/*
 * Declares fields of assorted I/O, security and concurrency types and three public methods, each
 * of which returns null without reading its arguments or any field. There is no constructor, so
 * apart from the three string fields every field starts as null.
 */
package qualatra.util;

import java.io.File;
import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.PipedWriter;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.StreamTokenizer;
import java.security.DomainLoadStoreParameter;
import java.security.KeyException;
import java.util.ArrayList;
import java.util.HashMap;

import qualatra.calc.ui.MathJaxFragment;

public class Archive {
    public Number number;

    static Appendable appendable;

    protected StreamTokenizer tokenizer;

    /**
     * Raw ThreadLocal held in a static field, so all instances share one reference, and values
     * read from it are untyped Objects that callers must cast.
     */
    static ThreadLocal threadState;

    public String encodedTagB = "X19fdmNiaVROUUxNXw==";


    protected NotSerializableException serialError;

    private File file;

    private PushbackReader reader;

    /**
     * Returns null for any input, so a caller must check the result before using the Package.
     */
    public Package createPackage(InputStreamReader inputStreamReader, ArrayList arrayList) {
        return null;
    }


    protected String encodedTagA = "X19fWWlkYXg=";


    /**
     * Volatile, so a write from one thread is visible to reads on other threads without locking.
     */
    volatile MathJaxFragment settings;

    public DomainLoadStoreParameter createParameter(KeyException keyException, Byte b, IndexOutOfBoundsException indexOutOfBoundsException) {
        return null;
    }

    private Throwable failure;

    protected String encodedTagC = "X19fSkFScV9zd1M=";

    private PushbackInputStream stream;

    volatile InvalidClassException classError;

    /**
     * Returns null rather than an empty string, whatever the map or streams hold.
     */
    public String formatMap(HashMap hashMap, FilterReader filterReader, PipedWriter pipedWriter, BootstrapMethodError bootstrapMethodError, Math calcMath) {
        return null;
    }
}
