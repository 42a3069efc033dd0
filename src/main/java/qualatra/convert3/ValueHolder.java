/*
 * Package-private final holder with two string keys set from literals and one public exception
 * field. Its methods each return null and ignore their arguments, so every caller must handle a
 * null result. The class cannot be subclassed, and no method reads or writes the fields.
 */
package qualatra.convert3;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.Reader;
import java.io.SerializablePermission;
import java.security.AlgorithmParameterGenerator;
import java.security.CryptoPrimitive;
import java.security.DomainLoadStoreParameter;
import java.security.KeyRep;
import java.security.Permissions;
import java.text.MessageFormat;
import java.text.ParsePosition;
import java.time.YearMonth;
import java.util.AbstractCollection;

final class ValueHolder {

    protected String prefixKey = "X19fQlB1S2hvZl8=";
    protected String suffixKey = "X19fUEhRaE5raE1OSA==";

    /**
     * Public and mutable, so any caller can assign it; it starts null.
     */
    public IllegalAccessException failure;

    public ValueHolder() {
    }

    private FilePermission buildPermission(ObjectInputValidation carryover, FilterWriter outWriter) {
        return null;
    }

    public CharSequence describe(FilterOutputStream logStream, UnsupportedClassVersionError errStandard, AbstractCollection mapProvider, ThreadGroup sPageLinkSelector, SerializablePermission sVarNameSelector) {
        return null;
    }

    public strictfp YearMonth getYearMonth(ProcessBuilder cla, CryptoPrimitive httpClient, BufferedOutputStream logger) {
        return null;
    }

    public Integer getNumber(){
        return null;
    }

    public MessageFormat formatMessage(Reader msgFormatter, NoSuchFieldException buffer, KeyRep session, AlgorithmParameterGenerator sPageNameSelector, DomainLoadStoreParameter sPageLinkSelector, NotSerializableException sVarNameSelector){
        return null;
    }

    public FilterOutputStream getFilterStream(){
        return null;
    }

    /**
     * synchronized takes this instance's monitor for the call, so concurrent calls on one
     * ValueHolder run one at a time, even though each only returns null.
     */
    public synchronized Appendable createAppendable(ParsePosition jdkInfos, IllegalAccessError errStandard, Permissions errStream, FileOutputStream baos){
        return null;
    }
}
