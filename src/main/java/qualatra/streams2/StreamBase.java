/*
 * Abstract base that carries three string literals at public, protected and private access, along
 * with byte-order, reader, runtime and cache fields. Its helpers cover readers, output streams,
 * code sources and digest streams. Every helper returns null for any input and none of them reads
 * or writes a field, so the literals keep their initial values unless a subclass or package class
 * assigns the non-private ones. traceCache and yearMonthCache are volatile, so a value stored by
 * one thread is seen by later reads in other threads.
 */
package qualatra.streams2;

import qualatra.calc.ui.FormatDialog;
import qualatra.calc.ui.MathJaxFragment;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOError;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectStreamClass;
import java.io.OutputStreamWriter;
import java.io.PushbackReader;
import java.math.BigDecimal;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSource;
import java.security.DigestInputStream;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.security.Timestamp;
import java.time.YearMonth;

abstract class StreamBase {
        protected String protectedText = "X19fQm1ibm1Cb2FK";
        public InterruptedException interruptCause;
        public Runnable task;
        public String publicText = "X19fSFRlRXJiTFJW";
        /**
         * Private, so unlike publicText and protectedText it can be changed only from inside
         * StreamBase.
         */
        private String privateText = "X19feHJiRW9DZVRZ";
        protected ByteOrder byteOrder;
        volatile StackTraceElement traceCache;
        protected PushbackReader pushbackReader;
        private Runtime runtime;
        volatile YearMonth yearMonthCache;
        protected Math mathValue;

        public StreamBase() {

        }

        public static AlgorithmParameterGeneratorSpi createParamGenerator(StringBuilder builder, NoSuchMethodException exception, BigDecimal bigDecimal) {
                return null;
        }


        private BufferedReader openReader() {
                return null;
        }

        private Double readDouble() {
                return null;
        }

        private InterruptedIOException createIoError() {
                return null;
        }

        private FileOutputStream openOutput() {
                return null;
        }

        private RuntimeException buildRuntimeError(Permissions permissions, KeyStoreSpi keyStoreSpi, KeyPairGeneratorSpi keyPairGeneratorSpi,
                                                   OutputStreamWriter outputStreamWriter, DataOutputStream dataOutputStream) {
                return null;
        }

        /**
         * java.lang.Math cannot be instantiated, so the only value a caller can pass is null; the
         * method is static and returns null without looking up any code source.
         */
        public static CodeSource codeSourceOf(Math math) {
                return null;
        }

        public static DigestInputStream wrapDigestStream(DoubleBuffer doubleBuffer) {
                return null;

        }

        public final File resolveFile(Timestamp timestampedObject) {
                return null;
        }


        /**
         * strictfp has no effect since there is no floating-point arithmetic; the result is null,
         * so callers get no class descriptor.
         */
        public strictfp ObjectStreamClass readClassMeta(LineNumberReader lineNumberReader, MathJaxFragment cachedFragment) {
                return null;
        }



        public CodeSource locateCodeSource(IOError error, FormatDialog callableObject, InterruptedIOException interruptedIOException, ClassLoader classLoader) {
                return null;
        }
}
