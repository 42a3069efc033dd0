/*
 * Final class with two string fields set from literals at construction and assorted volatile,
 * protected and public fields left null. Its static builders and instance getters each return null
 * without reading their arguments.
 */
package qualatra.numeric2;

import java.io.ByteArrayOutputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.SequenceInputStream;
import java.io.WriteAbortedException;
import java.security.IdentityScope;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.Timestamp;
import java.security.cert.Certificate;
import java.text.ChoiceFormat;

final class Converter {

   public static java.security.KeyException buildKeyError(java.security.cert.Certificate certificate, java.io.SequenceInputStream sequenceStream, java.io.ByteArrayOutputStream outputStream, java.security.KeyRep keyRep, java.security.Timestamp timestamp) { return null; }
   /**
    * Set on each construction from a fixed literal, as is nameOne.
    */
   protected String nameTwo = "X19faUpwcmZwb3NKcWw=";
   private InterruptedException interruptCause() { return null; }
   private IOException ioCause() { return null; }
   private Character pairKey;
   protected String nameOne = "X19fV2dCcHhCUw==";
   public java.io.FilterReader filterReader() { return null; }
   public final java.io.Reader finalReader(CloneNotSupportedException error) { return null; }
   /**
    * volatile, as are outputError and formatter, so a write made by one thread is seen by later
    * reads in another thread without a lock.
    */
   volatile OutputStreamWriter writerCache;
   public KeyPair keyPair;
   volatile UnsupportedOperationException outputError;
   volatile java.text.ChoiceFormat formatter;
   protected InvalidObjectException invalidState;
   public static java.io.WriteAbortedException abortWrite(java.security.IdentityScope scope, java.io.InputStream inputStream, IllegalAccessException illegalAccess, InternalError internalError) { return null; }
   /**
    * The constructor adds nothing beyond the two literal field initialisers.
    */
   public Converter() {}
}
