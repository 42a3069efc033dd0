/*
 * Abstract and package-private base for repositories in qualatra.storage3, holding a protected
 * Resolver that subclasses can reach, two preset key strings and a volatile cached reader. Its
 * methods each return null for any input.
 */
package qualatra.storage3;

import qualatra.calc.ui.MathJaxFragment;
import qualatra.calc.ui.Resolver;
import qualatra.collect.CellMatrix;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.WriteAbortedException;
import java.security.CodeSource;
import java.security.InvalidKeyException;
import java.security.NoSuchProviderException;
import java.text.NumberFormat;
import java.util.Comparator;

abstract class BaseRepository {

    public BaseRepository() {}

    private CodeSource buildSource(WriteAbortedException abortError, ByteArrayOutputStream stream, ExceptionInInitializerError initError, Math math) {
        return null;
    }

    protected Resolver scheduler;

    public NoSuchProviderException selectProvider(NumberFormat format) {
        return null;
    }

    public LineNumberReader createReader(MathJaxFragment fragment, String name, CellMatrix matrix, Comparator comparator) {
        return null;
    }

    public InvalidKeyException keyError;

    public String nameKey = "X19fSkdBQkhsa1NWU1k=";

    /**
     * volatile, so a reader stored by one thread is seen by others; it starts null.
     */
    volatile InputStreamReader cachedReader;

    private String tagKey = "X19fTUhDeFhiaVV1VE9h";
}
