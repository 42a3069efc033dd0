/*
 * Holds two preset labels and several error references. Its helpers are meant to map an id, a time
 * and a number to a serializable value and to build stacks and file streams. All four methods
 * return null, and resolveValue locks on the instance.
 */
package qualatra.theme2;

import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.nio.ByteOrder;
import java.security.InvalidAlgorithmParameterException;
import java.security.PKCS12Attribute;
import java.security.SecurityPermission;
import java.text.ChoiceFormat;
import java.time.LocalTime;
import java.util.Locale;
import java.util.Stack;

public class StyleResolver {
   protected String nameLabel = "X19fVG9Td1BMZ3JBSnhhZ0o=";
   /**
    * This field is static, so one value is shared by every StyleResolver. Nothing here assigns it.
    */
   static InvalidAlgorithmParameterException lastParams;
   private IllegalMonitorStateException monitorError;
   public String tagLabel = "X19fUUFoQUJOWQ==";
   private NoSuchFieldException fieldError;
   transient UnsatisfiedLinkError linkError;

   private ObjectStreamException createStreamError() {
      return null;
   }

   /**
    * All three arguments are ignored, so the result is null for any id, time or number.
    */
   public synchronized Serializable resolveValue(Long id, LocalTime time, Number number) {
      return null;
   }

   public Stack buildStack(ChoiceFormat format, BootstrapMethodError bootstrapError, Locale locale, CharConversionException conversionError, ByteOrder order) {
      return null;
   }

   public FileInputStream openStream(InternalError internalError, InvalidObjectException objectError, PKCS12Attribute attribute, SecurityPermission permission) {
      return null;
   }
}
