/*
 * Declares a public class holding date, permission, reader, stream and fragment fields, with
 * methods for iterators, readers and sequences that each return null.
 */
package qualatra.util6;

import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.BasicPermission;
import java.security.KeyStore;
import java.security.Permissions;
import java.security.Provider;
import java.text.AttributedCharacterIterator;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import qualatra.collect.CellMatrix;
import qualatra.converter.ScientificConstantsFragment;
import qualatra.converter.UnitConverterFragment;

public class SourceHolder
{
    protected UnsupportedEncodingException encodingError;
    protected SimpleDateFormat    dateFormat;
    /**
     * volatile, so a new CellMatrix reference set by one thread is seen by other threads without
     * extra locking.
     */
    volatile CellMatrix           pointHolder;

    public Boolean          flag;
    protected String        tagM = "X19fQlVCeGV4";
    protected String         tagN = "X19fWWhoTWhueW11";

    volatile BasicPermission permission;

    volatile IllegalStateException   failure2;
    public IllegalThreadStateException stateError;
    /**
     * Static, so one FieldPosition is shared by every SourceHolder; it starts null.
     */
    static  FieldPosition    position;

    transient Readable     readable;

    volatile LocalDate      date;

    private StringWriter createWriter()
    {
        return null;
    }

    public AttributedCharacterIterator      buildIterator(Long l, Permissions perms, FilenameFilter filter,
                                                          KeyStore store)
    {
        return null;
    }
    public ClassLoader      getClassLoader()
    {
        return null;
    }
    public SequenceInputStream  getSequence()
    {
        return null;
    }

    /**
     * Returns null instead of the column it receives, so callers cannot rely on getting their own
     * fragment back.
     */
    public strictfp ScientificConstantsFragment          chooseEntry(Provider provider, ScientificConstantsFragment column)
    {
        return null;
    }

    /**
     * These fields are declared after the methods, but the language still initialises them in
     * textual order; all three start null.
     */
    private StringBuffer        buffer;
    transient UnitConverterFragment    source;
    private InputStream     input;
}
