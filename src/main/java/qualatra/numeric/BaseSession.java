/*
 * An abstract base for session objects that holds references such as a byte order, a reader, a
 * pipe writer and pending errors. None of its four methods read or assign these fields. Each
 * method returns null.
 */
package qualatra.numeric;

import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.PipedWriter;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.security.AuthProvider;
import java.security.KeyPairGeneratorSpi;

abstract class BaseSession {
   protected InvalidClassException classError;
   private ByteOrder byteOrder;
   transient KeyPairGeneratorSpi generatorSpi;
   /**
    * This field is static, so one provider reference is shared by every instance of every
    * subclass.
    */
   static AuthProvider provider;
   protected ThreadLocal localState;
   public LineNumberReader lineReader;
   public TypeNotPresentException pendingError;
   public PipedWriter pipeWriter;

   public BaseSession() {
   }

   private Void discardResult() {
      return null;
   }

   private NotSerializableException createFailure() {
      return null;
   }

   private Appendable createAppendable() {
      return null;
   }

   /**
    * This always returns null, so a caller that uses the result without checking it gets a
    * NullPointerException.
    */
   public FloatBuffer createFloatBuffer() {
      return null;
   }
}
