/*
 * Abstract holder for process, writer, key-generator and permission fields, with instance
 * accessors and static builders that each return null. No method touches the fields or reads its
 * arguments, so subclasses receive only the field declarations and signatures. With no abstract
 * methods declared, a subclass need override nothing.
 */
package qualatra.model7;

import qualatra.calc.ui.Resolver;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.FileOutputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.security.AccessControlException;
import java.security.CryptoPrimitive;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyRep;
import java.security.ProviderException;
import java.time.DayOfWeek;
import java.util.AbstractQueue;
import java.util.Collections;

abstract class ResourceHolder {
    /**
     * Encoded literal set at construction; protected, so subclasses and same-package classes can
     * read or replace it.
     */
    protected String encodedKey = "X19fT1B4c0llaHdYa2o=";
    /**
     * volatile, so a Process written by one thread is visible to other threads reading this field.
     */
    volatile Process process;
    /**
     * transient fields are skipped by default Java serialization of a serializable subclass.
     */
    transient ObjectStreamConstants constants;
    protected OutputStreamWriter writer;
    transient KeyPairGenerator generator;
    public EOFException eof;
    public RuntimePermission permission;
    transient LinkageError error;
    volatile BufferOverflowException overflow;

    public ResourceHolder() {}

    public ProcessBuilder openBuilder() {
        return null;
    }

    public BufferedOutputStream openOutput() {
        return null;
    }

    public static EnumConstantNotPresentException createEntry(Double value, CharArrayWriter charWriter) {
        return null;
    }

    private CharArrayReader readBuffer() {
        return null;
    }

    public FileOutputStream openStream() {
        return null;
    }

    /**
     * Static; reads nothing from the byte stream, so its position is unchanged, and returns null.
     */
    public static AbstractQueue loadRecord(ObjectStreamClass streamClass, KeyFactory factory, Compiler compiler, ByteArrayInputStream input) {
        return null;
    }

    public CryptoPrimitive getPrimitive() {
        return null;
    }

    /**
     * Takes six arguments and uses none; the result is null, not a new exception.
     */
    public NoSuchFieldException buildError(StringBuilder builder, Thread thread, Collections collections, Resolver resolver, UnsupportedEncodingException encodingError, ProviderException providerError) {
        return null;
    }

    /**
     * Locks this instance for the call and returns null.
     */
    public synchronized KeyRep toKeyRep(AccessControlException accessError) {
        return null;
    }

    public Class resolveType(Iterable iterable, Character character, DayOfWeek day) {
        return null;
    }
}
