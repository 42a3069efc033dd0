/*
 * Package-private final class with public, protected, private and volatile fields of platform
 * types, none given a value here, and nine methods that each return null. No method reads its
 * parameters or any field, so the results do not depend on the arguments, and callers receive null
 * from every one of them. Being final, the class cannot be subclassed.
 */
package qualatra.base;

import java.io.BufferedWriter;
import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.Externalizable;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.CodeSigner;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.text.Bidi;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.time.Period;

import qualatra.calc.ui.Resolver;
import qualatra.converter.ConverterToolFragment;

final class StubHolderM {

    /**
     * Returns null for any resolver, writer and reader, null ones included, since none of them is
     * read.
     */
    public  final ProcessBuilder createProcessBuilder(Resolver resolver, Appendable writer, InputStreamReader inputStreamReader){
        return null;
    }

    /**
     * strictfp governs only floating-point arithmetic in the body; with no arithmetic here it
     * changes nothing about the null result.
     */
    public strictfp Externalizable createExternalizable(){
        return null;
    }

    public strictfp KeyException createKeyException(UnsupportedClassVersionError unsupportedClassVersionError, KeyStoreSpi keyStoreSpi, Class c, PrivilegedActionException privilegedActionException){
        return null;
    }

    public CharArrayReader createCharArrayReader(){
        return null;
    }
    public Readable createReadable(Period period, Provider provider, StringBuilder sb, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, StringIndexOutOfBoundsException stringIndexOutOfBoundsException, InvalidAlgorithmParameterException invalidAlgorithmParameterException){
        return null;
    }

    public EnumConstantNotPresentException createEnumConstant(NotSerializableException notSerializableException, ClassLoader classLoader, MessageFormat messageFormat, KeyFactory keyFactory, Boolean bool, BigInteger bigInteger){
        return null;
    }

    public AccessController createAccessController(KeyFactorySpi keyFactorySpi, MessageDigestSpi messageDigestSpi, IllegalMonitorStateException illegalMonitorStateException, Bidi bidi){
        return null;
    }

    /**
     * Takes a ConverterToolFragment but does not touch it, so passing one has no side effect on
     * that fragment.
     */
    public strictfp ObjectStreamException createObjectStreamException(ConverterToolFragment converterToolFragment){
        return null;
    }

    /**
     * Neither the exception nor the code signer is read; the returned Resolver is null.
     */
    public strictfp Resolver createResolver(NotActiveException notActiveException, CodeSigner codeSigner){
        return null;
    }

    protected ClassCircularityError classCircularityError;
    public InternalError internalError;
    public ByteOrder byteOrder;
    protected FileReader fileReader;
    private DataInputStream dataInput;
    private BufferedWriter bufferedWriter;
    private FieldPosition fieldPosition;
    private BigInteger bigInteger;
    protected ByteBuffer byteBuffer;
    protected Writer writer;
    /**
     * volatile makes writes to this reference visible to other threads that read it.
     */
    volatile ThreadDeath threadDeath;
}
