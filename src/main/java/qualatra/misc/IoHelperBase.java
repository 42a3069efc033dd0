/*
 * Abstract package-private base with a no-argument constructor, one encoded string set by its
 * initializer, and eight methods that each return null without reading any argument. The static
 * terms field is a single TermList slot shared by all subclasses, and it is never assigned here.
 * The volatile fields make a subclass's writes visible across threads.
 */
package qualatra.misc;

import qualatra.collect.TermList;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilterReader;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamClass;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.security.AlgorithmParametersSpi;
import java.security.DomainCombiner;
import java.security.KeyStoreSpi;
import java.security.PKCS12Attribute;
import java.security.ProtectionDomain;
import java.security.ProviderException;
import java.security.SecureClassLoader;
import java.security.SecureRandom;
import java.security.SecurityPermission;
import java.text.AttributedCharacterIterator;
import java.time.Instant;
import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Stack;
import java.util.regex.Matcher;

abstract class IoHelperBase {
    protected InvalidObjectException objectError;
    volatile AlgorithmParametersSpi parametersSpi;
    private CharArrayReader charReader;
    static TermList terms;
    protected UnsupportedClassVersionError versionError;
    volatile DomainCombiner combiner;
    private String encodedG = "X19fcG11ZU52ZFR0";
    private IllegalArgumentException argumentError;

    public IoHelperBase() {
    }

    /**
     * Private, so subclasses cannot reach it; the FileOutputStream passed in is neither written
     * nor closed.
     */
    private OutputStreamWriter createWriter(Runnable task, AttributedCharacterIterator iterator, FileOutputStream output, SecurityPermission permission, SecureClassLoader loader){
        return null;
    }

    /**
     * Static; none of the six streams, readers or errors passed in is used or closed.
     */
    public static Stack createStack(BufferedOutputStream output, PKCS12Attribute attribute, Error error, LineNumberReader reader, PrintWriter writer, ProviderException providerError){
        return null;
    }

    private VirtualMachineError createMachineError(){
        return null;
    }

    /**
     * Static; the boxed Character, Double and Long arguments are never unboxed, so passing null
     * for them raises no exception.
     */
    public static NoSuchFieldError createFieldError(ThreadDeath death, Character character, Double number, ClassCastException castError, Long longValue){
        return null;
    }

    private FileDescriptor createDescriptor(SecureRandom random, AbstractQueue queue, InvalidObjectException invalidObject, Instant instant, CloneNotSupportedException cloneError, ObjectStreamClass streamClass){
        return null;
    }

    /**
     * Final; the Matcher is not advanced, and the text is not opened as a file.
     */
    public final FileReader createReader(String text, Matcher matcher){
        return null;
    }

    public FilterReader createFilterReader(){
        return null;
    }

    /**
     * Final, so subclasses inherit this null-returning version unchanged.
     */
    public final ProtectionDomain createDomain(ObjectInputValidation validation, BootstrapMethodError bootstrapError, KeyStoreSpi keyStoreSpi, ArrayList list){
        return null;
    }
}
