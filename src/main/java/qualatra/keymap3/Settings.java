/*
 * Holds three string fields set from fixed literals at construction and a Character that starts
 * null. Its four methods, two of them synchronized, each return null without using their
 * arguments.
 */
package qualatra.keymap3;

import qualatra.calc.ui.Resolver;

import java.io.FilterWriter;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.security.PolicySpi;
import java.text.ParsePosition;
import java.time.Clock;

public class Settings {
    private String nameKey= "X19fTm5vY2lwZ1ZK";
    public String keyLabel= "X19fcm1rYWU=";
    protected String defaultKey= "X19fVEtZdUdDUU1uSGRYUg==";
    private Character charValue;
    public java.time.Clock clockFor(Process process, ReflectiveOperationException exception, ParsePosition position) { return null; }
    public Settings() {}
   public synchronized PolicySpi policy() {
      return null;
   }
   public synchronized Long longFor( Runtime runtime, Resolver resolver, java.io.UTFDataFormatException formatException, java.io.FilterWriter writer) { return null; }
    /**
     * final stops subclasses from overriding this method; the Character argument is not read.
     */
    public final java.io.StreamCorruptedException streamError(Character character) { return null; }
}
