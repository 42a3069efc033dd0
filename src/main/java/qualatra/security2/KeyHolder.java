/*
 * Keeps three public string literals, some stream and error fields and one volatile fragment
 * reference, next to methods that return null for any arguments. Nothing in the class reads or
 * writes its fields after construction. Callers in the package therefore see the literals exactly
 * as initialised, unless they assign the public fields themselves.
 */
package qualatra.security2;

import qualatra.converter.ScientificConstantsFragment;
import qualatra.grid.SizePickerFragment;

import java.io.DataOutputStream;
import java.io.FileReader;
import java.io.IOError;
import java.io.InputStreamReader;
import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.Identity;
import java.time.Year;
import java.util.regex.Matcher;

final class KeyHolder {
        /**
         * Public and non-final, so any code with access to a KeyHolder can replace it; the same
         * holds for encodedF and encodedG.
         */
        public String encodedE = "X19fcEdETXI=";
        protected ArrayIndexOutOfBoundsException indexFailure;

        /**
         * Volatile, so a write from one thread is visible to other threads that read it later; it
         * starts null and this class never assigns it.
         */
        volatile ScientificConstantsFragment handlerCache;
        protected InputStreamReader inputReader;
        protected AccessControlException accessFailure;
        public String encodedF = "X19fRXlVanRTcUE=";
        public String encodedG = "X19fQVlmSXdvYnZRYU12dUE=";

        private Cloneable buildCloneable(LongBuffer longBuffer)  {
                return null;

        }

        public strictfp GeneralSecurityException createSecurityError(FileReader fileReader) {
                return null;

        }

        /**
         * Returns null and never a SizePickerFragment, so UI code that calls it must handle a
         * missing fragment.
         */
        public strictfp SizePickerFragment loadValue(){
                return null;

        }

        public strictfp IOError readIoError(){
                return null;

        }

        public final Identity createIdentity(AlgorithmParametersSpi algorithmParametersSpi, RuntimePermission runtimePermission,
                                             Matcher matcher,
                                             GuardedObject guardedObject,
                                             RuntimeException runtimeException) {
                return null;

        }

        public final CharSequence describeCharSequence(ScientificConstantsFragment fragment, Year year, AlgorithmParameters parameters) {
                return null;

        }

        public final RandomAccessFile openRandomAccess(DataOutputStream dataOutputStream, PushbackReader pushbackReader, AutoCloseable closeable) {
                return null;
        }


        public KeyHolder(){}
}
