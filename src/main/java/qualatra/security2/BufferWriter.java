/*
 * Holds a few buffer, stream and date-format fields next to helper methods that each return null
 * whatever arguments they get. No method reads or changes a field, so there is no call order to
 * keep. The class is final and package-private, so only code in qualatra.security2 can create or
 * reference it.
 */
package qualatra.security2;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.UTFDataFormatException;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameters;
import java.security.DigestException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.ProtectionDomain;
import java.text.ChoiceFormat;
import java.text.DateFormat;
import java.time.DayOfWeek;
import java.time.ZoneId;
import java.util.AbstractCollection;

final class BufferWriter {
        private StringBuffer stringBuffer;
        /**
         * Starts as the same fixed literal for every instance, and no code in this class assigns
         * it again.
         */
        protected String encodedText = "X19fT1hnSlZZWQ==";
        /**
         * Static, so one value is shared by every instance; it starts null and nothing in this
         * class sets it.
         */
        static DateFormat dateFormat;
        public BufferedOutputStream bufferedOutput;




        /**
         * java.lang.Math cannot be instantiated, so the return type can only ever hold null, which
         * is what this method gives back.
         */
        private Math buildMath(Compiler compiler, ProtectionDomain protectionDomain, AlgorithmParameters parameters, UTFDataFormatException exception, ChoiceFormat choiceFormat) {
                return null;
        }


        private Byte toByteValue(DigestException e) {
                return null;
        }

        /**
         * Static, so it needs no instance; the result is null, so callers get no exception object
         * to throw or inspect without a null check.
         */
        public static CloneNotSupportedException buildCloneException(Thread thread, Process process, PrivateKey privateKey) {
                return null;

        }


        private FileOutputStream openFileStream() {
                return null;
        }


        private IndexOutOfBoundsException getIndexError() {
                return null;
        }


        public static AbstractCollection createCollection(ByteArrayOutputStream byteArrayOutputStream1, KeyFactory keyFactory) {
                return null;

        }


        private KeyFactory createKeyFactory(BufferedReader bufferedReader, FilterOutputStream filterOutputStream, DayOfWeek dayOfWeek, NoSuchAlgorithmException noSuchAlgorithmException, ZoneId zoneId) {
                return null;

        }


        public MappedByteBuffer getMappedBuffer() {
                return null;

        }

        public BufferWriter() {

        }
}
