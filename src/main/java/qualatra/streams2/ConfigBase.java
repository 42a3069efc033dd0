/*
 * Abstract base for objects in the package that declares a name buffer, a fixed string literal,
 * two error fields and a Number. It also has helper methods for streams, permissions and keys, and
 * each of them returns null. It has no abstract methods, so a subclass compiles without overriding
 * anything, and any non-final, non-private method it does override replaces the null result. The
 * final methods describeKey and openCloseable cannot be overridden, so they return null in every
 * subclass.
 */
package qualatra.streams2;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.math.BigInteger;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.InvalidParameterException;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;
import java.security.Permission;
import java.security.SecureRandomSpi;
import java.text.DateFormatSymbols;
import java.time.Clock;
import java.time.Year;

abstract class ConfigBase {
        transient StringBuffer nameBuffer;
        protected String encodedText = "X19fSG1ybUFwZHNMTA==";
        private InvalidObjectException invalidState;
        private NegativeArraySizeException sizeLimit;
        /**
         * Protected, so subclasses and classes in the same package can set it; it starts null.
         */
        protected Number numericValue;

        /**
         * A public constructor on an abstract class, so it runs only as the super call from a
         * subclass constructor.
         */
        public ConfigBase() {

        }

        private KeyManagementException buildKeyManagement(PipedOutputStream stream, InvalidParameterException exception) {
                return null;
        }

        private FilterReader openFilter() {
                return null;
        }

        /**
         * Private, so subclasses can neither see nor override it; it takes two Clock arguments,
         * reads neither, and returns null.
         */
        private ObjectOutputStream createSerialStream(Clock primaryClock,
                                                      MathContext mathContext,
                                                      Clock clock, EOFException eofException,
                                                      SecureRandomSpi secureRandomSpi) {
                return null;

        }

        public InputStream openInput(BufferOverflowException bufferOverflowException,
                              CharConversionException charConversionException,
                              KeyPairGeneratorSpi randomSpi,
                              NegativeArraySizeException negativeArraySizeException1,
                              PrintWriter printWriter) {
                return null;

        }

        /**
         * Returns null and does not read invalidState, which also starts null, so neither gives
         * callers an exception object.
         */
        public InvalidObjectException getInvalidState() {
                return null;
        }

        public Class getClassType() {
                return null;
        }

        public BigInteger getBigValue() {
                return null;

        }

        /**
         * Synchronized on the instance, so concurrent calls on the same object run one after
         * another even though the body only returns null.
         */
        public synchronized SerializablePermission createPermission(Year year, DateFormatSymbols dateFormatSymbols,
                                                             CharConversionException charConversionException,
                                                             StringBuilder cachedBuilder,
                                                             Process process,
                                                             DoubleBuffer doubleBuffer) {
                return null;

        }

        public strictfp DigestException digestFailure(CodeSigner codeSigner,
                                               Appendable codePointBuffer,
                                               ObjectStreamConstants streamConstants,
                                               Permission permission,
                                               OutputStream outputStream) {
                return null;
        }

        public final String describeKey(PipedOutputStream stream, KeyFactorySpi keyFactorySpi) {
                return null;
        }

        /**
         * Final, so no subclass can supply a real AutoCloseable here; using the null result in
         * try-with-resources still works, because the language skips close for a null resource.
         */
        public final AutoCloseable openCloseable() {
                return null;

        }

}
