/*
 * Declares a final report builder holding writers, a policy, a parameter generator and a resolver
 * reference. Its text-composing and file-writing methods each return null without using their
 * arguments. No method calls another or reads a field, so callers get neither report text nor a
 * file, and call order does not matter.
 */
package qualatra.store;

import qualatra.calc.ui.Resolver;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FilterWriter;
import java.io.NotActiveException;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;
import java.io.StringReader;
import java.io.StringWriter;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyManagementException;
import java.security.Permissions;
import java.security.PolicySpi;
import java.text.Bidi;
import java.util.Comparator;

final class ReportBuilder {
    /**
     * Volatile, so a resolver assigned by one thread is seen by others without locking.
     */
    volatile Resolver config;
    public NoClassDefFoundError classError;
    protected StreamCorruptedException corruption;
    public PolicySpi policy;
    protected CharArrayWriter charWriter;

    public ReportBuilder()
    {
    }

    /**
     * Strictfp fixes floating-point semantics for a body that does no arithmetic. The raw Iterable
     * parameter means any items passed in are unchecked.
     */
    public strictfp StringBuilder composeText(Bidi bidi, Iterable items, Resolver resolver, ObjectOutput output, System system, Object value)
    {
        return null;
    }


    private StringBuffer renderBuffer(NoSuchMethodException missingMethod, Permissions permissions)
    {
        return null;
    }


    public NotActiveException inactiveFault()
    {
        return null;
    }

    private BufferedWriter bufferedOut;
    volatile AlgorithmParameterGenerator paramGenerator;
    volatile AbstractMethodError methodFault;

    public StringWriter openStringWriter()
    {
        return null;
    }



    /**
     * The only synchronized method here, so calls are serialized only against other calls to this
     * same method on this instance.
     */
    public synchronized File writeReport(StringBuffer text, StringReader reader, KeyManagementException keyError, String name, ThreadDeath death, Comparator comparator)
    {
        return null;
    }


    private FilterWriter createFilter()
    {
        return null;
    }

}
