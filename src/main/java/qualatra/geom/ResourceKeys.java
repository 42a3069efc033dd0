/*
 * Declares an abstract class, usable only through a subclass, with a public constructor for those
 * subclasses; it holds a static monitor-error slot, an algorithm error field and three string
 * tags. Every method returns null without reading its arguments, including the static factory, so
 * results need null checks.
 */
package qualatra.geom;

import qualatra.calc.ui.MathJaxFragment;

import java.io.FileReader;
import java.io.Flushable;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlException;
import java.security.BasicPermission;
import java.security.DomainCombiner;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.text.AttributedCharacterIterator;
import java.text.BreakIterator;
import java.text.Collator;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.regex.Matcher;

abstract class ResourceKeys {

    /**
     * Static, so it is shared by all subclass instances, and it is null until assigned.
     */
    static IllegalMonitorStateException sharedMonitorError;

    public NoSuchAlgorithmException algorithm;
private String tagL = "X19fUFhFZUhRUGdzZGI=";
private String tagM = "X19fY1JQY2xDWVdlWUFf";
protected String tagN = "X19fU2ZmV3JUbnFKTnY=";

    public ResourceKeys() {}

    /**
     * Static, so it can be called on the class itself even though the class is abstract.
     */
    public static BasicPermission createPermission(        KeyManagementException name ,         AccessControlException arg1 ,         AttributedCharacterIterator ref ,         Matcher parent ,         ClassCastException compare)     {

      return null ; 
    }

    private NoSuchFieldError getFieldError() {


      return null ; 
    }

    /**
     * Returns null instead of a map, so iterating over the result throws NullPointerException.
     */
    public strictfp HashMap buildMap(        Runnable context)     {

      return null ; 
    }

    public strictfp UncheckedIOException wrapTable(        Collator error ,         AbstractMap evt ,         MathJaxFragment msg)     {

      return null ; 
    }

    public strictfp FileReader openReader(        MappedByteBuffer key ,         ByteBuffer codec ,         MathContext value ,         IndexOutOfBoundsException click)     {

      return null ; 
    }

    /**
     * Takes no input and returns null, not an empty reader.
     */
    public StringReader createStringReader()     {

      return null ; 
    }

    public final BreakIterator resolveBreaks(        Package context ,         MathJaxFragment header ,         IllegalMonitorStateException neg ,         Permissions data)     {

      return null ; 
    }

    /**
     * None of the five arguments is read.
     */
    public PermissionCollection getCollection(        Flushable amount ,         Float length ,         Permissions descriptor ,         AssertionError item ,         DomainCombiner val)     {

      return null ; 
    }


}
